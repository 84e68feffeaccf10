package sz.org.flas.knowapp.domain.models.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One article nested in a category's Articles.
 */
class ArticleResponseModel : Serializable {
    @SerializedName("Title")
    var title: String? = null
}
