/*
 * Gson target for one category record. It holds scalar fields plus nested lists of forums,
 * articles, topics and subcategories, and each list element is decoded into its own model. Every
 * key on the wire is capitalised except categoriesCount.
 */
package sz.org.flas.knowapp.domain.models.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CategoryResponseModel : Serializable {
    @SerializedName("Id")
    var categoryId: Int? = 0
    @SerializedName("Category")
    var category: String? = null
    @SerializedName("Description")
    var description: String? = null
    @SerializedName("IconSource")
    var iconPath: String? = null
    @SerializedName("Status")
    var status: Int? = null
    @SerializedName("categoriesCount")
    var categoriesCount: Int? = null
    @SerializedName("Forums")
    var forums: List<ForumResponseModel>? = null
    @SerializedName("Articles")
    var articles: List<ArticleResponseModel>? = null
    @SerializedName("Topics")
    var topics: List<TopicResponseModel>? = null
    @SerializedName("Subcategories")
    var subcategories: List<SubcategoryResponseModel>? = null
}
