package sz.org.flas.knowapp.domain.models.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One body development change; same keys as GrowthChangesResponseModel.
 */
class DevelopmentChangesResponseModel : Serializable {
    @SerializedName("Change")
    var change: String? = null
    @SerializedName("HTMLContent")
    var htmlView: String? = null
}
