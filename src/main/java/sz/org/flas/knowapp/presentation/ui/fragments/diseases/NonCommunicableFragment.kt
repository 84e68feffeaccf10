/*
 * Fetches the disease list for this device and shows it in a RecyclerView, opening a detail bottom
 * sheet when a row is tapped. onViewCreated builds the loading dialog and then starts
 * retrieveDiseases. That method wraps the upper-cased Android ID and a second device identifier
 * into an envelope, shows the dialog and enqueues an asynchronous Retrofit call. The callback
 * either binds a NonCommunicableAdapter or shows a warning or error top dialog, and every branch
 * dismisses the loading dialog. Because the binding is cleared in onDestroyView, both callbacks
 * return early once the view is gone.
 */
package sz.org.flas.knowapp.presentation.ui.fragments.diseases

import android.app.Dialog
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import sz.org.flas.knowapp.R
import sz.org.flas.knowapp.databinding.FragmentNonCommunicableBinding
import sz.org.flas.knowapp.databinding.LoadingDialogBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions.getDialogTitle
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions.logID
import sz.org.flas.knowapp.domain.global.helpers.EnrolmentHelper
import sz.org.flas.knowapp.domain.global.helpers.MessageDialogHelper
import sz.org.flas.knowapp.domain.models.business.contract.IApiService
import sz.org.flas.knowapp.domain.models.business.service.ApiBaseServiceBuilder.buildApiService
import sz.org.flas.knowapp.domain.models.global.Envelope
import sz.org.flas.knowapp.domain.models.requests.DefaultRequest
import sz.org.flas.knowapp.domain.models.responses.DiseaseResponseModel
import sz.org.flas.knowapp.presentation.presenter.adapters.NonCommunicableAdapter
import sz.org.flas.knowapp.presentation.ui.fragments.bottom.NonCommunicableDetails

class NonCommunicableFragment : Fragment(), NonCommunicableAdapter.OnItemClickListener {
    private var _binding: FragmentNonCommunicableBinding? = null
    /**
     * Non-null accessor that throws if used outside the window between onCreateView and
     * onDestroyView, which is why the async callbacks check _binding first.
     */
    private val binding get() = _binding!!

    private lateinit var loadingDialogBinding: LoadingDialogBinding
    /**
     * Created in onViewCreated before retrieveDiseases runs, so showLoadingDialog, the catch block
     * and onDestroyView can all read it.
     */
    private lateinit var loading: Dialog

    /**
     * Assigned only after a successful, non-empty response; before that it stays uninitialised.
     */
    private lateinit var diseasesAdapter: NonCommunicableAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentNonCommunicableBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingDialogBinding = LoadingDialogBinding.inflate(layoutInflater)
        loading = Dialog(requireActivity(), R.style.Custom_Dialog)
        // The dialog shows the inflated loading layout, so showLoadingDialog can change its header
        // and message texts later.
        loading.setContentView(loadingDialogBinding.root)

        // Runs on every view creation, so returning from the back stack fetches the list again.
        retrieveDiseases()
    }

    private fun retrieveDiseases() {
        try {
            val diseasesRequestData = DefaultRequest()
            diseasesRequestData.deviceId = Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID).uppercase()
            // The envelope carries two identifiers: the request's upper-cased Android ID and the
            // value from getDeviceIdUnique.
            val envelope = EnrolmentHelper.retrieveSexualIdentities(diseasesRequestData, BasicHelperFunctions.getDeviceIdUnique(requireActivity()))
            // Shown before the call is enqueued so it covers the whole request; each outcome below
            // dismisses it.
            showLoadingDialog("Processing...", "We are fetching data")
            Log.d(logID(), "Envelope   : ${Gson().toJson(envelope)}")

            val apiService = buildApiService(IApiService::class.java)
            val responseCall = apiService.retrieveDiseases(envelope)

            // enqueue returns at once, and the response may arrive after the user has left this
            // screen.
            responseCall.enqueue(object : Callback<Envelope<DiseaseResponseModel>> {
                override fun onResponse( call: Call<Envelope<DiseaseResponseModel>>, response: Response<Envelope<DiseaseResponseModel>>) {
                    // Skips all UI work if onDestroyView has already cleared the binding.
                    if (_binding == null) return
                    if (response.isSuccessful) {
                        val responseEnvelope = response.body()
                        if (responseEnvelope != null) {
                            //log the response
                            Log.d(logID(), "Response: ${Gson().toJson(responseEnvelope)}")
                            // The server can report a failure inside an HTTP-successful response;
                            // the footer's message is then shown as an error.
                            if (responseEnvelope.envelopeFooter.exceptionThrown){
                                requireActivity().runOnUiThread { if (loading.isShowing){ loading.dismiss() } }
                                MessageDialogHelper.errorTopDialog(requireActivity(), getDialogTitle(), responseEnvelope.envelopeFooter.exceptionMessage!!)
                            }
                            else{
                                val results = responseEnvelope.envelopeBody
                                // A null or empty body falls through to the "no clinics found"
                                // warning rather than an empty list.
                                if (results != null && results.isNotEmpty()) {
                                    // The result is copied into an ArrayList before it is handed
                                    // to the adapter.
                                    var diseasesList = ArrayList<DiseaseResponseModel>(results)


                                    val layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                                    binding.diseaseRecyclerview.setHasFixedSize(true)
                                    binding.diseaseRecyclerview.layoutManager = layoutManager

                                    diseasesAdapter = NonCommunicableAdapter(requireActivity(), diseasesList)
                                    // The fragment registers itself so that taps reach onItemClick
                                    // below.
                                    diseasesAdapter.setOnItemClickListener(this@NonCommunicableFragment)
                                    binding.diseaseRecyclerview.adapter = diseasesAdapter

                                    //slide right layout animation
                                    val animationController: LayoutAnimationController = AnimationUtils.loadLayoutAnimation(
                                        requireActivity(),
                                        R.anim.layout_animation_slide_right
                                    )
                                    // The layout animation plays when the RecyclerView first lays
                                    // out the new items.
                                    binding.diseaseRecyclerview.layoutAnimation = animationController

                                    requireActivity().runOnUiThread { if (loading.isShowing){ loading.dismiss() } }
                                } else {
                                    requireActivity().runOnUiThread { if (loading.isShowing){ loading.dismiss() } }
                                    MessageDialogHelper.warningTopDialog(requireActivity(), getDialogTitle(), "There are no clinics found")
                                }
                            }
                        } else {
                            requireActivity().runOnUiThread { if (loading.isShowing){ loading.dismiss() } }
                            MessageDialogHelper.warningTopDialog(requireActivity(), getDialogTitle(), "Get Clinics failed.")
                        }
                    } else {
                        // Non-2xx status: the HTTP code and reason phrase are put into the warning
                        // text.
                        requireActivity().runOnUiThread { if (loading.isShowing){ loading.dismiss() } }
                        MessageDialogHelper.warningTopDialog(requireActivity(), getDialogTitle(), "Downloading clinics failed with server error code: ${response.code()} and error message: ${response.message()}. Please contact administrator if the problem persist.")
                    }
                }

                // Called for network or conversion failures, when no HTTP response was parsed.
                override fun onFailure(call: Call<Envelope<DiseaseResponseModel>>, t: Throwable) {
                    if (_binding == null) return
                    requireActivity().runOnUiThread { if (loading.isShowing){ loading.dismiss() } }
                    Log.d(logID(), "Internal api error while downloading outreach participants: ${Gson().toJson(t)}")
                    MessageDialogHelper.errorTopDialog(requireActivity(), getDialogTitle(), "Internal api error while downloading outreach participants. ${t.message}. Please contact administrator if the problem persist.")
                }
            })

        } catch (ex: Exception) {
            // Catches synchronous errors thrown before or while enqueueing; the isShowing check
            // handles the case where the dialog was never shown.
            requireActivity().runOnUiThread { if (loading.isShowing){ loading.dismiss() } }
            Log.d(logID(), "Error in downloading outreach participants. ${Gson().toJson(ex)}")
            MessageDialogHelper.errorTopDialog(requireActivity(), getDialogTitle(), "Error while downloading clinics. ${ex.message}. Please contact administrator if the problem persist.")
        }
    }

    private fun showLoadingDialog(dialogTitle: String, dialogContent: String) {
        loadingDialogBinding.loadingHeader.text = dialogTitle
        loadingDialogBinding.loadingMessage.text = dialogContent

        loading.show()
        // The navigation bar is hidden after the dialog is shown.
        BasicHelperFunctions.hideNavigationKtx(requireActivity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is dismissed here so it does not outlive the view it was shown for.
        if (loading.isShowing) loading.dismiss()
        _binding = null
    }

    override fun onItemClick(selectedDisease: DiseaseResponseModel) {
        // The tapped item is passed straight to the bottom sheet's constructor.
        val bottomSheetFragment = NonCommunicableDetails(selectedDisease)
        // childFragmentManager ties the sheet to this fragment's lifecycle.
        bottomSheetFragment.show(childFragmentManager, "GrowthStageBottomSheet")
        Log.d(logID(),"Item Accessed on the container fragment")
    }
}
