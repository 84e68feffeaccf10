package sz.org.flas.knowapp.domain.models.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Both ids start at 0, so a response without CategoryId leaves categoryId at 0 rather than the
 * parsed Id.
 */
class ForumResponseModel : Serializable {
    @SerializedName("Id")
    var topicId: Int? = 0
    // Starts out with the topic's id until the CategoryId from the json replaces it
    @SerializedName("CategoryId")
    var categoryId: Int? = topicId
    @SerializedName("Discussion")
    var discussion: String? = null
    @SerializedName("Description")
    var description: String? = null
    @SerializedName("Status")
    var status: Int? = null
}
