/*
 * Declares the app's remote calls as a Retrofit interface. Each method posts a JSON body wrapped
 * in Envelope to a path relative to the Retrofit base URL, and returns an unexecuted Call whose
 * response body is also an Envelope. Retrofit builds the implementation at runtime, for example
 * through ApiBaseServiceBuilder.buildApiService(IApiService::class.java), which supplies the base
 * URL and the Gson converter that turns Envelope objects to and from JSON. The caller must execute
 * or enqueue each returned Call, and a Call runs only once, so a retry needs clone().
 */
package sz.org.flas.knowapp.domain.models.business.contract

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

import sz.org.flas.knowapp.domain.models.global.Envelope
import sz.org.flas.knowapp.domain.models.requests.DefaultRequest
import sz.org.flas.knowapp.domain.models.requests.ProfileRequest
import sz.org.flas.knowapp.domain.models.requests.ServiceRequest
import sz.org.flas.knowapp.domain.models.requests.SignInRequest
import sz.org.flas.knowapp.domain.models.requests.SignUpRequest
import sz.org.flas.knowapp.domain.models.requests.SubCategoryRequest
import sz.org.flas.knowapp.domain.models.responses.BannerResponseModel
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
import sz.org.flas.knowapp.domain.models.responses.PromotionResponseModel
import sz.org.flas.knowapp.domain.models.responses.STIResponseModel
import sz.org.flas.knowapp.domain.models.responses.ServiceResponseModel
import sz.org.flas.knowapp.domain.models.responses.SubServiceResponseModel
import sz.org.flas.knowapp.domain.models.responses.SubcategoryResponseModel
import sz.org.flas.knowapp.domain.models.responses.UserResponse

/**
 * Methods return Call rather than being suspend functions, so nothing is sent until the caller
 * runs execute(), which blocks and is not allowed on the Android main thread, or enqueue(), which
 * reports through a callback.
 */
interface IApiService {

    //auth
    @Headers("Content-Type: application/json")
    @POST("participants/login")
    fun participantLogin(@Body envelope: Envelope<SignInRequest>): Call<Envelope<UserResponse>>

    /**
     * Registration shares the UserResponse envelope with login, profile update, password reset and
     * account verification, so a change to UserResponse affects all five calls.
     */
    @Headers("Content-Type: application/json")
    @POST("participants/register")
    fun registerParticipant(@Body envelope: Envelope<SignUpRequest>): Call<Envelope<UserResponse>>

    @Headers("Content-Type: application/json")
    @POST("participants/profile")
    fun updateProfile(@Body envelope: Envelope<ProfileRequest>): Call<Envelope<UserResponse>>

    @Headers("Content-Type: application/json")
    @POST("categories/getCategories")
    fun getCategoriesList(@Body envelope: Envelope<DefaultRequest>): Call<Envelope<CategoryResponseModel>>

    /**
     * This call sends the same DefaultRequest and parses the same CategoryResponseModel as
     * getCategoriesList; only the server path differs, so the server decides which categories each
     * one returns.
     */
    @Headers("Content-Type: application/json")
    @POST("categories/getAllCategories")
    fun getAllCategoriesList(@Body envelope: Envelope<DefaultRequest>): Call<Envelope<CategoryResponseModel>>

    @Headers("Content-Type: application/json")
    @POST("categories/getContraceptives")
    fun getAllContraceptivesList(@Body envelope: Envelope<DefaultRequest>): Call<Envelope<ContraceptiveResponseModel>>

    @Headers("Content-Type: application/json")
    @POST("categories/getClinicsList")
    fun getClinicsList(@Body envelope: Envelope<DefaultRequest>): Call<Envelope<ClinicResponseModel>>

    @Headers("Content-Type: application/json")
    @POST("categories/getServices")
    fun getServicesList(@Body envelope: Envelope<DefaultRequest>): Call<Envelope<ServiceResponseModel>>

    @Headers("Content-Type: application/json")
    @POST("categories/getSTIs")
    fun retrieveSTIsList(@Body envelope: Envelope<DefaultRequest>): Call<Envelope<STIResponseModel>>

    /**
     * Unlike the plain list calls, this one takes a SubCategoryRequest, so the body carries
     * whatever that request holds rather than a DefaultRequest.
     */
    @Headers("Content-Type: application/json")
    @POST("categories/getSubcategories")
    fun getSubCategoriesList(@Body envelope: Envelope<SubCategoryRequest>): Call<Envelope<SubcategoryResponseModel>>

    /**
     * This is the only call here whose body is a ServiceRequest.
     */
    @Headers("Content-Type: application/json")
    @POST("categories/getSubservices")
    fun getSubServicesList(@Body envelope: Envelope<ServiceRequest>): Call<Envelope<SubServiceResponseModel>>

    @Headers("Content-Type: application/json")
    @POST("categories/getDiseases")
    fun retrieveDiseases(@Body envelope: Envelope<DefaultRequest>): Call<Envelope<DiseaseResponseModel>>

    /**
     * The me/ paths each still post a DefaultRequest envelope and map the reply to their own
     * response model.
     */
    @Headers("Content-Type: application/json")
    @POST("me/childStages")
    fun retrieveChildStages(@Body envelope: Envelope<DefaultRequest>): Call<Envelope<ChildStageResponseModel>>

    @Headers("Content-Type: application/json")
    @POST("me/growthStages")
    fun retrieveAdolescenceStages(@Body envelope: Envelope<DefaultRequest>): Call<Envelope<GrowthChangesResponseModel>>

    @Headers("Content-Type: application/json")
    @POST("me/bodyDevelopment")
    fun retrieveAdolescenceBodyDevelopments(@Body envelope: Envelope<DefaultRequest>): Call<Envelope<DevelopmentChangesResponseModel>>

    @Headers("Content-Type: application/json")
    @POST("me/sexualOrientations")
    fun retrieveSexualOrientations(@Body envelope: Envelope<DefaultRequest>): Call<Envelope<OrientationResponseModel>>

    @Headers("Content-Type: application/json")
    @POST("me/sexualIdentities")
    fun retrieveSexualIdentities(@Body envelope: Envelope<DefaultRequest>): Call<Envelope<IdentityResponseModel>>

    @Headers("Content-Type: application/json")
    @POST("me/pregnancyStages")
    fun retrievePregnancyStages(@Body envelope: Envelope<DefaultRequest>): Call<Envelope<PregnancyStageResponseModel>>

    /**
     * resetPassword and verifyAccount reuse SignInRequest as their body, so any field added to
     * SignInRequest is also sent to these two endpoints.
     */
    @Headers("Content-Type: application/json")
    @POST("participants/resetPassword")
    fun resetPassword(@Body envelope: Envelope<SignInRequest>): Call<Envelope<UserResponse>>


    @Headers("Content-Type: application/json")
    @POST("participants/verifyAccount")
    fun verifyAccount(@Body envelope: Envelope<SignInRequest>): Call<Envelope<UserResponse>>

    /**
     * The app/ paths also post a DefaultRequest, and their replies are parsed into banner and
     * promotion response models.
     */
    @Headers("Content-Type: application/json")
    @POST("app/banners")
    fun getBannersList(@Body envelope: Envelope<DefaultRequest>): Call<Envelope<BannerResponseModel>>

    @Headers("Content-Type: application/json")
    @POST("app/promotions")
    fun getPromotionsList(@Body envelope: Envelope<DefaultRequest>): Call<Envelope<PromotionResponseModel>>

}
