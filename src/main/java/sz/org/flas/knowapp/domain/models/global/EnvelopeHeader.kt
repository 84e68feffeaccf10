/*
 * Serializable, Gson-mapped message header that holds two separate sets of fields. One set covers
 * the transaction details: id, description, timestamp, device, type, user, serial number and
 * methodToCall. The other covers the transaction counts, call type, participant and client tag.
 * Each constructor fills only one set. In the other set, the lateinit Strings stay unset and throw
 * if read, and the Int and Long fields keep zero.
 */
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
     * The only nullable field, so it reads as null instead of throwing when no constructor sets
     * it.
     */
    @SerializedName("userId")
    var userId: String? = null

    @SerializedName("serialNo")
    lateinit var serialNo: String

    /**
     * The header EnrolmentHelper sends. Its String fields stay unset, and throw if read, on a
     * header built by the constructors above it.
     */
    @SerializedName("transactionId")
    var transactionId = 0L

    @SerializedName("callType")
    lateinit var callType: String

    @SerializedName("transactionTimestamp")
    lateinit var transactionTimestamp: String

    @SerializedName("noOfConcurrentTransactions")
    var noOfConcurrentTransactions = 0

    @SerializedName("noOfTransactions")
    var noOfTransactions = 0

    @SerializedName("participantId")
    lateinit var participantId: String

    @SerializedName("clientTag")
    lateinit var clientTag: String

    /**
     * Sets nothing, so every lateinit field must be assigned by the caller, or by Gson when it
     * deserializes, before it is read.
     */
    constructor() {}
    /**
     * Fills the transaction-details set only. methodToCall and the second set's Strings stay
     * unset, and the counts and transactionId stay zero.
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
     * Takes the transaction details' fields and sets methodToCall.
     */
    constructor(methodToCall: String, transactionDetailsViewModel: TransactionDetailsViewModel) : this(
        transactionDetailsViewModel.id, transactionDetailsViewModel.description, transactionDetailsViewModel.timeStamp,
        transactionDetailsViewModel.deviceDetailsId, transactionDetailsViewModel.transactionTypeId,
        transactionDetailsViewModel.userId, transactionDetailsViewModel.serialNo) {

        // Runs after the delegated constructor has copied the seven detail fields. The result
        // holds those seven plus methodToCall, with the second set still empty.
        this.methodToCall = methodToCall
    }

    /**
     * The form EnrolmentHelper builds, always by parameter name. transactionId is a Long so this
     * constructor's JVM signature differs from the seven-argument one above.
     */
    constructor(
        transactionId: Long,
        callType: String,
        transactionTimestamp: String,
        noOfConcurrentTransactions: Int,
        noOfTransactions: Int,
        participantId: String,
        clientTag: String
    ) {
        // Writes only the second set. id, deviceDetailsId and transactionTypeId stay zero, userId
        // stays null, and description, timeStamp, methodToCall and serialNo stay unset.
        this.transactionId = transactionId
        this.callType = callType
        this.transactionTimestamp = transactionTimestamp
        this.noOfConcurrentTransactions = noOfConcurrentTransactions
        this.noOfTransactions = noOfTransactions
        this.participantId = participantId
        this.clientTag = clientTag
    }
}
