package sz.org.flas.knowapp.domain.models.global

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Outcome of a call. Requests carry EnvelopeFooter(false, null, null); a refused reply sets
 * exceptionThrown and puts its reason in exceptionMessage and responseMessage, since screens read
 * one or the other.
 */
class EnvelopeFooter : Serializable {
    @SerializedName("exceptionThrown")
    var exceptionThrown = false

    @SerializedName("exceptionMessage")
    var exceptionMessage: String? = null

    @SerializedName("responseMessage")
    var responseMessage: String? = null

    constructor() {}
    constructor(exceptionThrown: Boolean, exceptionMessage: String?, responseMessage: String?) {
        this.exceptionThrown = exceptionThrown
        this.exceptionMessage = exceptionMessage
        this.responseMessage = responseMessage
    }
}
