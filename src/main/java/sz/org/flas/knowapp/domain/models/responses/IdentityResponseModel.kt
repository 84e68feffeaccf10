/*
 * Gson target for one sexual-identity entry. Its toString yields the label, so the object can be
 * shown directly as text.
 */
package sz.org.flas.knowapp.domain.models.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class IdentityResponseModel : Serializable {
    @SerializedName("Id")
    var identityId: Int? = 0
    @SerializedName("Sexuality")
    var sexuality: String? = null
    @SerializedName("Description")
    var description: String? = null
    @SerializedName("HTMLContent")
    var htmlView: String? = null

    /**
     * Gson builds through this no-arg constructor, so identityId stays 0 when Id is absent.
     */
    constructor()//Default constructor

    /**
     * Builds an entry in code; the arguments must be non-null even though the fields accept null.
     */
    constructor(id: Int, sexuality: String, description: String, htmlView: String) {
        this.identityId = id
        this.sexuality = sexuality
        this.description = description
        this.htmlView = htmlView
    }

    /**
     * Returns sexuality, or an empty string when it is null, so toString never returns null.
     */
    override fun toString(): String {
        if (sexuality != null) {
            return sexuality!!
        }
        return ""
    }
}
