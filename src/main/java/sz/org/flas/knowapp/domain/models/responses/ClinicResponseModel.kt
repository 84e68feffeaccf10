package sz.org.flas.knowapp.domain.models.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One clinic. coordinates is "latitude,longitude" in decimal degrees, e.g. "-26.3167,31.1333".
 */
class ClinicResponseModel : Serializable {
    @SerializedName("Clinic")
    var clinic: String? = null
    @SerializedName("Address")
    var address: String? = null
    @SerializedName("Coordinates")
    var coordinates: String? = null
}
