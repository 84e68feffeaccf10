/*
 * Gson fills these fields from the reply's capitalized keys; a key missing from the reply leaves
 * its field null.
 */
package sz.org.flas.knowapp.domain.models.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One participant as the participants/ endpoints answer it. Every field may be null.
 */
class UserResponse : Serializable {
    @SerializedName("ParticipantId")
    var participantId: String? = null
    @SerializedName("Name")
    var name: String? = null
    @SerializedName("Email")
    var email: String? = null
    @SerializedName("Contact")
    var contact: String? = null
    @SerializedName("Gender")
    var gender: String? = null
    @SerializedName("Address")
    var address: String? = null
    /**
     * The key DateOfBirth lands in dob, the name AuthActivity.signIn reads when it copies the
     * participant into CurrentLoggedUserData.
     */
    @SerializedName("DateOfBirth")
    var dob: String? = null
    @SerializedName("Sexuality")
    var sexuality: String? = null
}
