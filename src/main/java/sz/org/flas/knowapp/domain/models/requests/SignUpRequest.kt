package sz.org.flas.knowapp.domain.models.requests

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The sign-up form sends the contact in email as well, so either can serve as the username later.
 */
class SignUpRequest : Serializable {

    @SerializedName("name")
    var name: String ?= null

    @SerializedName("contact")
    var contact: String ?= null

    @SerializedName("password")
    var password: String ?= null

    @SerializedName("email")
    var email: String ?= null

    constructor(name: String?, contact: String?, password: String?, email: String?) {
        this.name = name
        this.contact = contact
        this.password = password
        this.email = email
    }

    constructor()
}
