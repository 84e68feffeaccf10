/*
 * Holds process-wide session state in one singleton: profile strings, an auth token, coordinates,
 * fetched lookup lists and the current selection for each list. It has no methods and no locking,
 * so callers set and read the fields directly. Every reader must handle null before a value has
 * been assigned.
 */
package sz.org.flas.knowapp.domain.global.helpers

import sz.org.flas.knowapp.domain.models.responses.CategoryResponseModel
import sz.org.flas.knowapp.domain.models.responses.ChildStageResponseModel
import sz.org.flas.knowapp.domain.models.responses.ClinicResponseModel
import sz.org.flas.knowapp.domain.models.responses.ContraceptiveResponseModel
import sz.org.flas.knowapp.domain.models.responses.DevelopmentChangesResponseModel
import sz.org.flas.knowapp.domain.models.responses.DiseaseResponseModel
import sz.org.flas.knowapp.domain.models.responses.GrowthChangesResponseModel
import sz.org.flas.knowapp.domain.models.responses.IdentityResponseModel
import sz.org.flas.knowapp.domain.models.responses.OrientationResponseModel
import sz.org.flas.knowapp.domain.models.responses.PregnancyStageResponseModel
import sz.org.flas.knowapp.domain.models.responses.STIResponseModel
import sz.org.flas.knowapp.domain.models.responses.ServiceResponseModel
import sz.org.flas.knowapp.domain.models.responses.SubServiceResponseModel

/** Current Logged In User Data */
object CurrentLoggedUserData {

    /**
     * Profile and session strings start as null, and nothing here validates or clears them.
     */
    var name: String? = null
    var email: String? = null
    var contact: String? = null
    var address: String? = null
    var gender: String? = null
    var dob: String? = null
    var otp: String? = null
    var sexuality: String? = null
    var participantId: String? = null
    var authToken: String? = null
    var profileEditTarget: String? = null
    /**
     * Coordinates are nullable Doubles, so a missing location reads as null rather than 0.0.
     */
    var latitudes: Double? = null
    var longitudes: Double? = null
    var servicesList: List<ServiceResponseModel>? = null
    var subServicesList: List<SubServiceResponseModel>? = null
    var categoryList: List<CategoryResponseModel>? = null
    /**
     * Unlike the other lists, this one is typed as a mutable ArrayList, so anyone holding the
     * reference can add or remove entries in place.
     */
    var sexualitiesList: ArrayList<IdentityResponseModel>? = null
    var contraceptivesList: List<ContraceptiveResponseModel>? = null
    var clinicsList: List<ClinicResponseModel>? = null
    var selectedService: ServiceResponseModel? = null
    var selectedSubService: SubServiceResponseModel? = null
    var selectedCategory: CategoryResponseModel? = null
    var selectedGrowthStage: GrowthChangesResponseModel? = null
    var selectedDevelopmentStage: DevelopmentChangesResponseModel? = null
    var selectedOrientation: OrientationResponseModel? = null
    var selectedIdentity: IdentityResponseModel? = null
    var selectedPregnancyStage: PregnancyStageResponseModel? = null
    var selectedChildStage: ChildStageResponseModel? = null
    var selectedDisease: DiseaseResponseModel? = null
    var selectedSTIs: STIResponseModel? = null
    /**
     * This shares the IdentityResponseModel type with selectedIdentity but is a separate field, so
     * setting one leaves the other unchanged.
     */
    var selectedSexuality: IdentityResponseModel? = null
    var selectedContraceptive: ContraceptiveResponseModel? = null
    /**
     * Each index starts at -1, which no list position can equal. It is stored apart from its
     * selected object, so the two can disagree unless callers update both.
     */
    var selectedServiceIndex = -1
    var selectedSubServiceIndex = -1
    var selectedCategoryIndex = -1
    var selectedGrowthStageIndex = -1
    var selectedDevelopmentStageIndex = -1
    var selectedOrientationIndex = -1
    var selectedIdentityIndex = -1
    var selectedPregnancyStageIndex = -1
    var selectedChildStageIndex = -1
    var selectedDiseaseIndex = -1
    var selectedSTIIndex = -1
}
