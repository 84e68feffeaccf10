/*
 * Gson target for one contraceptive method. Nearly every attribute, including rates, minimum age
 * and price range, arrives as a string and is stored exactly as given, so callers must parse any
 * number themselves. Only the id is numeric, and only myths is a nested list.
 */
package sz.org.flas.knowapp.domain.models.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ContraceptiveResponseModel : Serializable {
    @SerializedName("Id")
    var contraceptiveId: Int? = 0
    @SerializedName("Contraceptive")
    var contraceptive: String? = null
    @SerializedName("Description")
    var description: String? = null
    @SerializedName("Type")
    var type: String? = null
    @SerializedName("FailureRate")
    var failureRate: String? = null
    @SerializedName("SuccessRate")
    var successRate: String? = null
    @SerializedName("Scope")
    var scope: String? = null
    @SerializedName("Prescription")
    var prescription: String? = null
    @SerializedName("ForEmergency")
    var forEmergency: String? = null
    @SerializedName("Popularity")
    var popularity: String? = null
    @SerializedName("AgeMin")
    var ageMin: String? = null
    @SerializedName("FollowUps")
    var followUps: String? = null
    @SerializedName("Contraindications")
    var contraindications: String? = null
    @SerializedName("FertilityImpact")
    var fertilityImpact: String? = null
    @SerializedName("ReligionBarrier")
    var religionBarrier: String? = null
    @SerializedName("CultureBarrier")
    var cultureBarrier: String? = null
    @SerializedName("GenderNotes")
    var genderNotes: String? = null
    @SerializedName("LgbtqNotes")
    var lgbtqNotes: String? = null
    @SerializedName("PriceRange")
    var priceRange: String? = null
    @SerializedName("Sources")
    var sources: String? = null
    @SerializedName("Myths")
    var myths: List<MythResponseModel>? = null

    @SerializedName("HTMLContent")
    var htmlView: String? = null
}
