package sz.org.flas.knowapp.domain.models.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One dashboard banner: a title over the image at imagePath.
 */
class BannerResponseModel : Serializable {
    @SerializedName("Title")
    var title: String? = null
    @SerializedName("ImagePath")
    var imagePath: String? = null
}
