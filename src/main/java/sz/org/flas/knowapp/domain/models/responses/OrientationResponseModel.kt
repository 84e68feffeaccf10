package sz.org.flas.knowapp.domain.models.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One sexual orientation: its name and the HTML shown when it is picked.
 */
class OrientationResponseModel : Serializable {
    @SerializedName("Sexuality")
    var sexuality: String? = null
    @SerializedName("HTMLContent")
    var htmlView: String? = null
}
