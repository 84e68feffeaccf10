package sz.org.flas.knowapp.domain.models.global

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class EnvelopeHeader : Serializable {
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

    @SerializedName("methodToCall")
    lateinit var methodToCall: String

    /**
     * The only String field allowed to be null, so a header may have no user.
     */
    @SerializedName("userId")
    var userId: String? = null

    @SerializedName("serialNo")
    lateinit var serialNo: String

    constructor() {}
    /**
     * Leaves methodToCall unset, so reading it afterward throws.
     */
    constructor(
        id: Int,
        description: String,
        timeStamp: String,
        deviceDetailsId: Int,
        transactionTypeId: Int,
        userId: String?,
        serialNo: String
    ) {
        this.id = id
        this.description = description
        this.timeStamp = timeStamp
        this.deviceDetailsId = deviceDetailsId
        this.transactionTypeId = transactionTypeId
        this.userId = userId
        this.serialNo = serialNo
    }

    /**
     * Sets only methodToCall; timeStamp, description and serialNo stay unset and throw if read.
     */
    constructor(methodToCall: String, transactionDetailsViewModel: TransactionDetailsViewModel) {

        this.methodToCall = methodToCall
    }
}
