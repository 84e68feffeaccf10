/*
 * Serializable, Gson-mapped record of one transaction's id, description, timestamp, device, type,
 * user and serial number. EnvelopeHeader's methodToCall constructor copies all seven fields into a
 * header.
 */
package sz.org.flas.knowapp.domain.models.global

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class TransactionDetailsViewModel : Serializable {
    @SerializedName("id")
    var id = 0

    @SerializedName("timeStamp")
    lateinit var timeStamp: String

    @SerializedName("transactionTypeId")
    var transactionTypeId = 0

    @SerializedName("deviceDetailsId")
    var deviceDetailsId = 0

    @SerializedName("description")
    lateinit var description: String

    @SerializedName("userId")
    var userId: String? = null

    @SerializedName("serialNo")
    lateinit var serialNo: String

    constructor() {}
    /**
     * Sets every field. After the empty constructor, description, timeStamp and serialNo stay
     * unset and throw if read before they are assigned.
     */
    constructor(id: Int, description: String, timeStamp: String, deviceDetailsId: Int, transactionTypeId: Int, userId: String?,serialNo:String
    ) {
        this.id = id

        this.description = description

        this.timeStamp = timeStamp

        this.deviceDetailsId = deviceDetailsId
        this.transactionTypeId = transactionTypeId
        this.userId = userId
        this.serialNo = serialNo
    }
}
