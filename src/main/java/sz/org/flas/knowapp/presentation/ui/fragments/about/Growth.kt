/*
 * Loads two lists from the API, development stages first and growth stages second, and shows each
 * in its own vertical RecyclerView inside this fragment. The development callback starts the
 * growth request only when its reply is a successful envelope whose footer flags an exception, or
 * one that has a non-empty body. Both requests share a single loading dialog: each request shows
 * it before enqueueing, and every outcome dismisses it. The dialog is hidden before any warning or
 * error dialog appears. Tapping a row in either list opens a bottom sheet built from that row's
 * model, through one of two onItemClick overloads that differ by parameter type.
 */
package sz.org.flas.knowapp.presentation.ui.fragments.about

import android.app.Dialog
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import sz.org.flas.knowapp.R
import sz.org.flas.knowapp.databinding.FragmentGrowthBinding
import sz.org.flas.knowapp.databinding.LoadingDialogBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.EnrolmentHelper
import sz.org.flas.knowapp.domain.global.helpers.MessageDialogHelper
import sz.org.flas.knowapp.domain.models.business.contract.IApiService
import sz.org.flas.knowapp.domain.models.business.service.ApiBaseServiceBuilder
import sz.org.flas.knowapp.domain.models.global.Envelope
import sz.org.flas.knowapp.domain.models.requests.DefaultRequest
import sz.org.flas.knowapp.domain.models.responses.DevelopmentChangesResponseModel
import sz.org.flas.knowapp.domain.models.responses.GrowthChangesResponseModel
import sz.org.flas.knowapp.presentation.presenter.adapters.DevelopmentStageAdapter
import sz.org.flas.knowapp.presentation.presenter.adapters.GrowthStageAdapter
import sz.org.flas.knowapp.presentation.ui.fragments.bottom.BottomFragment
import sz.org.flas.knowapp.presentation.ui.fragments.bottom.DevelopmentBottomFragment

/**
 * Serves as the click listener for both adapters, so the compiler picks the onItemClick overload
 * by the argument type the adapter passes.
 */
class Growth : Fragment(), GrowthStageAdapter.OnItemClickListener, DevelopmentStageAdapter.OnItemClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; the network callbacks test this field
     * rather than binding, because reading binding while it is null throws.
     */
    private var _binding: FragmentGrowthBinding? = null
    /**
     * Non-null view for use between onCreateView and onDestroyView only; any read outside that
     * window throws a NullPointerException.
     */
    private val binding: FragmentGrowthBinding get() = _binding!!

    private lateinit var growthStageAdapter: GrowthStageAdapter
    private lateinit var developmentStageAdapter: DevelopmentStageAdapter
    /**
     * One dialog instance shared by both requests and created in onViewCreated; onDestroyView
     * reads isShowing on it, so it relies on onViewCreated having run first.
     */
    private lateinit var loading: Dialog
    private lateinit var loadingDialogBinding: LoadingDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGrowthBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inflated without a parent because it becomes the dialog's content view;
        // showLoadingDialog later writes its header and message texts.
        loadingDialogBinding = LoadingDialogBinding.inflate(layoutInflater)
        loading = Dialog(requireActivity(), R.style.Custom_Dialog)
        loading.setContentView(loadingDialogBinding.root)

        // Growth stages are loaded after the development stages respond
        retrieveAdolescenceDevelopment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Dismissing here keeps the activity-bound dialog from staying on screen once this
        // fragment's view is gone.
        if (loading.isShowing) loading.dismiss()
    }

    /**
     * Sends the growth-stage request and, on a non-empty reply, fills growthRecyclerview. It is
     * only called from the development callback, so it runs after that reply has arrived.
     */
    private fun retrieveAdolescenceGrowth(){
        try {
            //Instantiate growthRequestData in DefaultRequest and assign data
            val growthRequestData = DefaultRequest()
            // The ANDROID_ID is upper-cased before it is sent; a null from getString would throw
            // on uppercase and end up in the catch block below.
            growthRequestData.deviceId = Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID).uppercase()

            // Build the request envelope via EnrolmentHelper
            val growthRequestEnvelope = EnrolmentHelper.retrieveAdolescenceStages(
                growthRequestData,
                BasicHelperFunctions.getDeviceIdUnique(requireActivity())
            )

            // Shown before the call is enqueued; every branch of both callbacks and the catch
            // block dismisses it again.
            showLoadingDialog("Processing...", "We are fetching data")

            //LOG Request
            Log.d(BasicHelperFunctions.logID(), "Envelope   : ${Gson().toJson(growthRequestEnvelope)}")

            // A fresh service instance is built on each call instead of being kept in a field.
            val apiService: IApiService = ApiBaseServiceBuilder.buildApiService(IApiService::class.java)

            val request: Call<Envelope<GrowthChangesResponseModel>> = apiService.retrieveAdolescenceStages(
                growthRequestEnvelope
            )

            // enqueue returns at once and the callbacks run later, so the try/catch around this
            // method only covers the steps up to and including enqueue, not exceptions thrown
            // inside onResponse or onFailure.
            request.enqueue(object: Callback<Envelope<GrowthChangesResponseModel>> {
                override fun onResponse(
                    call: Call<Envelope<GrowthChangesResponseModel>>,
                    response: Response<Envelope<GrowthChangesResponseModel>>
                ) {
                    // The view may have been destroyed while the request was in flight;
                    // requireActivity and binding below would throw in that case.
                    if (_binding == null) return
                    if (response.isSuccessful) {
                        val responseEnvelope = response.body()
                        if (responseEnvelope != null) {
                            Log.d(BasicHelperFunctions.logID(), "Response: ${Gson().toJson(responseEnvelope)}")

                            // The server can report an error inside an HTTP-successful reply
                            // through this footer flag. That message is shown as an error dialog,
                            // and no list is built.
                            if (responseEnvelope.envelopeFooter.exceptionThrown) {
                                requireActivity().runOnUiThread { if (loading.isShowing) loading.dismiss() }
                                MessageDialogHelper.errorTopDialog(requireActivity(),
                                    BasicHelperFunctions.getDialogTitle(),
                                    responseEnvelope.envelopeFooter.exceptionMessage!!
                                )
                            } else {

                                // An empty list is treated like a missing body: the user sees a
                                // warning and the RecyclerView gets no adapter.
                                if (responseEnvelope.envelopeBody != null && responseEnvelope.envelopeBody.isNotEmpty()) {
                                    // Copies the body into an ArrayList, which is the collection
                                    // type GrowthStageAdapter is built with here.
                                    val growthStagesList: ArrayList<GrowthChangesResponseModel> = ArrayList(responseEnvelope.envelopeBody)
                                    val layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)

                                    // Tells the RecyclerView that adapter changes do not alter its
                                    // own size, so it can skip re-measuring itself.
                                    binding.growthRecyclerview.setHasFixedSize(true)
                                    binding.growthRecyclerview.layoutManager = layoutManager
                                    growthStageAdapter = GrowthStageAdapter(requireActivity(), growthStagesList)
                                    binding.growthRecyclerview.adapter = growthStageAdapter
                                    // The listener is this fragment, so taps go to the
                                    // GrowthChangesResponseModel overload of onItemClick.
                                    growthStageAdapter.setOnItemClickListener(this@Growth)


                                    // Assigned after the adapter, so the slide-right layout
                                    // animation plays when the rows are first laid out.
                                    val controller: LayoutAnimationController = AnimationUtils.loadLayoutAnimation(requireActivity(), R.anim.layout_animation_slide_right)
                                    binding.growthRecyclerview.layoutAnimation = controller
                                    requireActivity().runOnUiThread { if (loading.isShowing) loading.dismiss() }
                                }else {
                                    requireActivity().runOnUiThread { if (loading.isShowing) loading.dismiss() }
                                    MessageDialogHelper.warningTopDialog(requireActivity(),
                                        BasicHelperFunctions.getDialogTitle(),
                                        "There are no clinics found"
                                    )
                                }
                            }
                        } else {
                            // An HTTP success with no parsed body, for example an empty response,
                            // lands here and reports the status code and message.
                            requireActivity().runOnUiThread { if (loading.isShowing) loading.dismiss() }
                            MessageDialogHelper.warningTopDialog(requireActivity(),
                                BasicHelperFunctions.getDialogTitle(),
                                "Downloading clinics failed with server error code: ${response.code()} and error message: ${response.message()}. Please contact administrator if the problem persist."
                            )
                        }
                    } else {
                        // A non-2xx status, for example 500, lands here with response.code() and
                        // response.message() in the warning text.
                        requireActivity().runOnUiThread { if (loading.isShowing) loading.dismiss() }
                        MessageDialogHelper.warningTopDialog(requireActivity(),
                            BasicHelperFunctions.getDialogTitle(),
                            "Downloading clinics failed with server error code: ${response.code()} and error message: ${response.message()}. Please contact administrator if the problem persist."
                        )
                    }
                }

                // Retrofit calls this when no HTTP response was obtained, for example on a network
                // error, or when the request or response could not be converted.
                override fun onFailure(
                    call: Call<Envelope<GrowthChangesResponseModel>>,
                    t: Throwable
                ) {
                    if (_binding == null) return
                    requireActivity().runOnUiThread { if (loading.isShowing) loading.dismiss() }
                    // The Throwable is serialised with Gson just for the log line; the dialog
                    // shows only t.message.
                    Log.d(BasicHelperFunctions.logID(),
                        "Internal api error while downloading outreach participants: ${Gson().toJson(
                            t
                        )}")

                    MessageDialogHelper.warningTopDialog(requireActivity(),
                        BasicHelperFunctions.getDialogTitle(),
                        "Internal api error while downloading outreach participants. ${t.message}. Please contact administrator if the problem persist."
                    )
                }
            })
        } catch (ex: Exception) {
            // Reached only for synchronous errors, such as building the envelope or service; the
            // loading dialog may already be visible, so it is dismissed here too.
            requireActivity().runOnUiThread { if (loading.isShowing) loading.dismiss() }
            Log.d(BasicHelperFunctions.logID(), "Error in downloading outreach participants. ${Gson().toJson(ex)}")

            MessageDialogHelper.errorTopDialog(requireActivity(),
                BasicHelperFunctions.getDialogTitle(),
                "Error while downloading clinics. ${ex.message}. Please contact administrator if the problem persist."
            )
        }
    }
    /**
     * Runs first, from onViewCreated, and fills developmentRecyclerview. It decides whether the
     * growth request starts: success with items, or a footer exception, starts it. An empty body,
     * a null body, a non-2xx status or a failure does not, and growthRecyclerview then stays
     * without an adapter.
     */
    private fun retrieveAdolescenceDevelopment(){
        try {
            //Instantiate developmentRequestData in DefaultRequest and assign data
            val developmentRequestData = DefaultRequest()
            // Same device-id step as the growth request; each request builds its own
            // DefaultRequest.
            developmentRequestData.deviceId = Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID).uppercase()

            // Build the request envelope via EnrolmentHelper
            val developmentRequestEnvelope = EnrolmentHelper.retrieveAdolescenceBodyDevelopments(
                developmentRequestData,
                BasicHelperFunctions.getDeviceIdUnique(requireActivity())
            )

            showLoadingDialog("Processing...", "We are fetching data")

            //LOG Request
            Log.d(BasicHelperFunctions.logID(), "Envelope   : ${Gson().toJson(developmentRequestEnvelope)}")

            val apiService: IApiService = ApiBaseServiceBuilder.buildApiService(IApiService::class.java)

            val request: Call<Envelope<DevelopmentChangesResponseModel>> = apiService.retrieveAdolescenceBodyDevelopments(
                developmentRequestEnvelope
            )

            // The callbacks return at once when the view is gone, since requireActivity and binding
            // would throw then.
            request.enqueue(object: Callback<Envelope<DevelopmentChangesResponseModel>> {
                override fun onResponse(
                    call: Call<Envelope<DevelopmentChangesResponseModel>>,
                    response: Response<Envelope<DevelopmentChangesResponseModel>>
                ) {
                    if (_binding == null) return
                    if (response.isSuccessful) {
                        val responseEnvelope = response.body()
                        if (responseEnvelope != null) {
                            Log.d(BasicHelperFunctions.logID(), "Response: ${Gson().toJson(responseEnvelope)}")

                            // When the footer flags an exception, the loading dialog is dismissed,
                            // then the growth request starts, and then the error dialog is shown.
                            if (responseEnvelope.envelopeFooter.exceptionThrown) {
                                requireActivity().runOnUiThread { if (loading.isShowing) loading.dismiss() }
                                // This call shows the shared loading dialog again before the error
                                // dialog opens, so both can be visible until the growth reply
                                // dismisses the loading one.
                                retrieveAdolescenceGrowth()
                                MessageDialogHelper.errorTopDialog(requireActivity(),
                                    BasicHelperFunctions.getDialogTitle(),
                                    responseEnvelope.envelopeFooter.exceptionMessage!!
                                )
                            } else {

                                if (responseEnvelope.envelopeBody != null && responseEnvelope.envelopeBody.isNotEmpty()) {
                                    // Example: a body with 3 stages gives a 3-row list here. The
                                    // dialog is dismissed, then the growth request re-shows it
                                    // until its own reply arrives.
                                    val developmentStagesList: ArrayList<DevelopmentChangesResponseModel> = ArrayList(responseEnvelope.envelopeBody)
                                    val layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)

                                    binding.developmentRecyclerview.setHasFixedSize(true)
                                    binding.developmentRecyclerview.layoutManager = layoutManager
                                    developmentStageAdapter = DevelopmentStageAdapter(requireActivity(), developmentStagesList)
                                    binding.developmentRecyclerview.adapter = developmentStageAdapter
                                    // Taps in this list go to the DevelopmentChangesResponseModel
                                    // overload of onItemClick.
                                    developmentStageAdapter.setOnItemClickListener(this@Growth)


                                    val controller: LayoutAnimationController = AnimationUtils.loadLayoutAnimation(requireActivity(), R.anim.layout_animation_slide_right)
                                    binding.developmentRecyclerview.layoutAnimation = controller
                                    requireActivity().runOnUiThread { if (loading.isShowing) loading.dismiss() }
                                    // Started after the dismiss, so the shared dialog it shows covers
                                    // the growth request until its reply.
                                    retrieveAdolescenceGrowth()
                                } else {
                                    // No growth request is started from this branch, so only the
                                    // warning appears and neither list is filled.
                                    requireActivity().runOnUiThread { if (loading.isShowing) loading.dismiss() }
                                    MessageDialogHelper.warningTopDialog(requireActivity(),
                                        BasicHelperFunctions.getDialogTitle(),
                                        "There are no clinics found"
                                    )
                                }
                            }
                        } else {
                            // The growth request is not started here either; the warning carries
                            // no status code, unlike the non-2xx branch below.
                            requireActivity().runOnUiThread { if (loading.isShowing) loading.dismiss() }
                            MessageDialogHelper.warningTopDialog(requireActivity(),
                                BasicHelperFunctions.getDialogTitle(),
                                "Get Clinics failed."
                            )
                        }
                    } else {
                        // A non-2xx status ends the chain here without requesting growth stages.
                        requireActivity().runOnUiThread { if (loading.isShowing) loading.dismiss() }
                        MessageDialogHelper.warningTopDialog(requireActivity(),
                            BasicHelperFunctions.getDialogTitle(),
                            "Downloading clinics failed with server error code: ${response.code()} and error message: ${response.message()}. Please contact administrator if the problem persist."
                        )
                    }
                }

                override fun onFailure(
                    call: Call<Envelope<DevelopmentChangesResponseModel>>,
                    t: Throwable
                ) {
                    // Same view guard as onResponse; without it requireActivity would throw after
                    // the fragment is detached.
                    if (_binding == null) return
                    requireActivity().runOnUiThread { if (loading.isShowing) loading.dismiss() }
                    Log.d(BasicHelperFunctions.logID(),
                        "Internal api error while downloading outreach participants: ${Gson().toJson(
                            t
                        )}")

                    // Unlike the growth callback, which uses warningTopDialog, this failure is
                    // shown as an error dialog.
                    MessageDialogHelper.errorTopDialog(requireActivity(),
                        BasicHelperFunctions.getDialogTitle(),
                        "Internal api error while downloading outreach participants. ${t.message}. Please contact administrator if the problem persist."
                    )
                }
            })
        } catch (ex: Exception) {
            // If a synchronous step here throws, the growth request is never started.
            requireActivity().runOnUiThread { if (loading.isShowing) loading.dismiss() }

            Log.d(BasicHelperFunctions.logID(), "Error in downloading outreach participants. ${Gson().toJson(ex)}")

            MessageDialogHelper.errorTopDialog(requireActivity(),
                BasicHelperFunctions.getDialogTitle(),
                "Error while downloading clinics. ${ex.message}. Please contact administrator if the problem persist."
            )
        }
    }

    /**
     * Both requests pass the same title and message. Calling it while the dialog is already
     * showing only updates the texts, and the navigation bar is hidden again after the dialog
     * appears.
     */
    private fun showLoadingDialog(dialogTitle: String, dialogContent: String) {
        loadingDialogBinding.loadingHeader.text = dialogTitle
        loadingDialogBinding.loadingMessage.text = dialogContent
        loading.show()
        BasicHelperFunctions.hideNavigationKtx(requireActivity())
    }

    /**
     * Wraps the tapped growth model in a BottomFragment and shows it through childFragmentManager,
     * so the sheet belongs to this fragment rather than the activity.
     */
    override fun onItemClick(selectedStage: GrowthChangesResponseModel) {

        val bottomSheetFragment = BottomFragment(selectedStage)
        // The tag string is the same one the development overload uses, so both kinds of sheet
        // share a tag in childFragmentManager.
        bottomSheetFragment.show(childFragmentManager, "GrowthStageBottomSheet")

        Log.d(BasicHelperFunctions.logID(), "Item Accessed on the container fragment")
    }

    /**
     * Same flow as the growth overload, but builds a DevelopmentBottomFragment from the tapped
     * development model.
     */
    override fun onItemClick(selectedDevelopmentStage: DevelopmentChangesResponseModel) {
        val bottomSheetFragment = DevelopmentBottomFragment(selectedDevelopmentStage)
        bottomSheetFragment.show(childFragmentManager, "GrowthStageBottomSheet")

        Log.d(BasicHelperFunctions.logID(), "Item Accessed on the container fragment")
    }
}
