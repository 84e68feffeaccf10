package sz.org.flas.knowapp.domain.models.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One adolescent growth change: its title and the HTML shown when it is picked.
 */
class GrowthChangesResponseModel : Serializable {
    @SerializedName("Change")
    var change: String? = null
    @SerializedName("HTMLContent")
    var htmlView: String? = null
}
