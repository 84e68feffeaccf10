/*
 * Carries a participant's profile as a Gson request body; the full constructor fills all seven
 * fields in order, while the empty one leaves every field null.
 */
package sz.org.flas.knowapp.domain.models.requests

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * participantId picks the account to update; every other field is its new value.
 */
class ProfileRequest : Serializable {

    /**
     * Keys here are lower camelCase, while UserResponse answers with capitalized keys such as
     * ParticipantId.
     */
    @SerializedName("participantId")
    var participantId: String ?= null

    @SerializedName("name")
    var name: String ?= null

    @SerializedName("contact")
    var contact: String ?= null

    @SerializedName("gender")
    var gender: String ?= null

    @SerializedName("address")
    var address: String ?= null

    @SerializedName("dateOfBirth")
    var dateOfBirth: String ?= null

    @SerializedName("sexuality")
    var sexuality: String ?= null

    /**
     * Arguments are positional and all String?, so swapping two, such as gender and sexuality,
     * still compiles but sends the wrong values.
     */
    constructor(
        participantId: String?,
        name: String?,
        contact: String?,
        gender: String?,
        address: String?,
        dateOfBirth: String?,
        sexuality: String?
    ) {
        this.participantId = participantId
        this.name = name
        this.contact = contact
        this.gender = gender
        this.address = address
        this.dateOfBirth = dateOfBirth
        this.sexuality = sexuality
    }

    constructor()
}
