/*
 * Serializable Gson model for one sub-service record. Each property is filled from the JSON key
 * named in its annotation, not from its Kotlin name. Id defaults to 0 and every other field to
 * null when its key is absent.
 */
package sz.org.flas.knowapp.domain.models.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SubServiceResponseModel:Serializable {
    @SerializedName("Id")
    var serviceId: Int? = 0;
    /**
     * The "Services" key is read into status.
     */
    @SerializedName("Services")
    var status: Int? = null;
    @SerializedName("Service")
    var service: String? = null;
    @SerializedName("Description")
    var description: String? = null;
    @SerializedName("Content")
    var content: String? = null;
    @SerializedName("IconPath")
    var iconPath: String? = null;
    @SerializedName("BannerPath")
    var bannerPath: String? = null;
    @SerializedName("Benefits")
    var benefits: String? = null;
    @SerializedName("SideEffects")
    var sideEffects: String? = null;
    @SerializedName("Myths")
    var myths: String? = null;
    /**
     * The "HTMLContent" key is stored under viewContent.
     */
    @SerializedName("HTMLContent")
    var viewContent: String? = null;
}
