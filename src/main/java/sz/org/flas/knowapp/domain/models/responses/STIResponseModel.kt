/*
 * Gson target for one sexually transmitted infection, mirroring DiseaseResponseModel. The
 * difference is that the name comes from the Sti key, while still landing in the field named
 * disease.
 */
package sz.org.flas.knowapp.domain.models.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class STIResponseModel : Serializable {

    @SerializedName("Id")
    var diseaseId: Int? = 0
    @SerializedName("Sti")
    var disease: String? = null
    @SerializedName("Description")
    var description: String? = null
    @SerializedName("Type")
    var type: String? = null
    @SerializedName("Common")
    var common: String? = null
    @SerializedName("Catch")
    var catch: String? = null
    @SerializedName("NonSexual")
    var nonSexual: String? = null
    @SerializedName("MenSymptoms")
    var menSymptoms: String? = null
    @SerializedName("WomenSymptoms")
    var womenSymptoms: String? = null
    @SerializedName("Booking")
    var booking: String? = null
    @SerializedName("Treatment")
    var treatment: String? = null
    @SerializedName("Recurrence")
    var recurrence: String? = null
    @SerializedName("UntreatedRisk")
    var untreatedRisk: String? = null
    @SerializedName("PregnancyEffect")
    var pregnancyEffect: String? = null
    @SerializedName("WhenToTest")
    var whenToTest: String? = null
    @SerializedName("HowToTest")
    var howToTest: String? = null
    @SerializedName("TestActions")
    var testActions: String? = null
    @SerializedName("HTMLContent")
    var htmlView: String? = null
}
