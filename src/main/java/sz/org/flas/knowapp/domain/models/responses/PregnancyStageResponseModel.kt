package sz.org.flas.knowapp.domain.models.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One pregnancy stage: its title and the HTML shown when it is picked.
 */
class PregnancyStageResponseModel : Serializable {
    @SerializedName("Stage")
    var stage: String? = null
    @SerializedName("HTMLContent")
    var htmlView: String? = null
}
