/*
 * Request body holding a single parentId, which Gson writes under that key. The no-arg constructor
 * leaves it null, and Gson's default settings then omit it.
 */
package sz.org.flas.knowapp.domain.models.requests

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SubCategoryRequest : Serializable {

    @SerializedName("parentId")
    var parentId: Int ?= null

    constructor(parentId: Int?) {
        this.parentId = parentId
    }

    constructor()
}
