/*
 * Gson target for one service. It holds an integer id, text fields for content, benefits, side
 * effects and myths, image paths for an icon and a banner, and an HTML body.
 */
package sz.org.flas.knowapp.domain.models.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ServiceResponseModel : Serializable {
    @SerializedName("Id")
    var serviceId: Int? = 0
    @SerializedName("Service")
    var service: String? = null
    @SerializedName("Description")
    var description: String? = null
    @SerializedName("Content")
    var content: String? = null
    @SerializedName("Benefits")
    var benefits: String? = null
    @SerializedName("SideEffects")
    var sideEffects: String? = null
    @SerializedName("Myths")
    var myths: String? = null
    @SerializedName("IconPath")
    var iconPath: String? = null
    @SerializedName("BannerPath")
    var bannerPath: String? = null
    @SerializedName("Services")
    var status: Int? = null
    @SerializedName("HTMLContent")
    var viewContent: String? = null
}
