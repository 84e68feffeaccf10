package sz.org.flas.knowapp.domain.models.requests

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Sent by login, account verification and password reset alike. username is the contact or email
 * given at sign-up; coordinates are "latitude,longitude". Unset fields stay null and default Gson
 * settings leave them out of the JSON.
 */
class SignInRequest : Serializable {

    @SerializedName("username")
    var username: String ?= null

    @SerializedName("password")
    var password: String ?= null

    @SerializedName("coordinates")
    var coordinates: String ?= null

    constructor(username: String?, password: String?, coordinates: String?) {
        this.username = username
        this.password = password
        this.coordinates = coordinates
    }

    constructor()
}
