package sz.org.flas.knowapp.domain.models.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One promotion, shown as the image at imagePath.
 */
class PromotionResponseModel : Serializable {
    @SerializedName("ImagePath")
    var imagePath: String? = null
}
