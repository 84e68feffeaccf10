/*
 * Serializable, Gson-mapped wrapper that carries an EnvelopeHeader, a list of body items of type T
 * and an EnvelopeFooter.
 */
package sz.org.flas.knowapp.domain.models.global

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Envelope<T> : Serializable {
    @SerializedName("envelopeHeader")
    lateinit var envelopeHeader: EnvelopeHeader

    @SerializedName("envelopeBody")
    lateinit var envelopeBody: List<T>

    @SerializedName("envelopeFooter")
    lateinit var envelopeFooter: EnvelopeFooter

    /**
     * Leaves all three lateinit fields unset, so each must be assigned before it is read or it
     * throws.
     */
    constructor() {}
    constructor(
        envelopeHeader: EnvelopeHeader,
        envelopeBody: List<T>,
        envelopeFooter: EnvelopeFooter
    ) {
        this.envelopeHeader = envelopeHeader
        this.envelopeBody = envelopeBody
        this.envelopeFooter = envelopeFooter
    }
}
