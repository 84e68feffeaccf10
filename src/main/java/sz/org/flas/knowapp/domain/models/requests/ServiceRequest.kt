/*
 * Request body that pairs a service id with a device id for Gson serialization. With Gson's
 * default settings, null fields are left out, so ServiceRequest(5, null) becomes {"serviceId":5}.
 */
package sz.org.flas.knowapp.domain.models.requests

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ServiceRequest : Serializable {

    @SerializedName("serviceId")
    var serviceId: Int ?= null

    @SerializedName("deviceId")
    var deviceId: String ?= null

    constructor(serviceId: Int?, deviceId: String?) {
        this.serviceId = serviceId
        this.deviceId = deviceId
    }

    constructor()
}
