/*
 * Request body carrying only a device id, which Gson writes under the key deviceId. The no-arg
 * constructor leaves the id null.
 */
package sz.org.flas.knowapp.domain.models.requests

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DefaultRequest : Serializable {

    @SerializedName("deviceId")
    var deviceId: String ?= null

    constructor(deviceId: String?) {
        this.deviceId = deviceId
    }

    constructor()
}
