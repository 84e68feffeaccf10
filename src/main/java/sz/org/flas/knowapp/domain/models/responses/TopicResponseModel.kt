package sz.org.flas.knowapp.domain.models.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One discussion topic nested in a category's Topics.
 */
class TopicResponseModel : Serializable {
    @SerializedName("Topic")
    var topic: String? = null
}
