/*
 * Fetches a list of STI records from the server and shows them in a vertical list, with a loading
 * dialog up while the request runs. onViewCreated builds the dialog and then calls
 * retrieveDiseases. That method builds a request envelope from the device's Android ID and
 * enqueues an asynchronous Retrofit call. On reply it either fills the RecyclerView through a
 * CommunicableAdapter or shows a warning or error dialog. The binding and the loading dialog are
 * shared with the callbacks, which stop early once onDestroyView has cleared _binding. Tapping a
 * row opens BottomDiseaseDetails for that record.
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

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import sz.org.flas.knowapp.R
import sz.org.flas.knowapp.databinding.FragmentCommunicableBinding
import sz.org.flas.knowapp.databinding.LoadingDialogBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.EnrolmentHelper
import sz.org.flas.knowapp.domain.global.helpers.MessageDialogHelper
import sz.org.flas.knowapp.domain.models.business.contract.IApiService
import sz.org.flas.knowapp.domain.models.business.service.ApiBaseServiceBuilder
import sz.org.flas.knowapp.domain.models.global.Envelope
import sz.org.flas.knowapp.domain.models.requests.DefaultRequest
import sz.org.flas.knowapp.domain.models.responses.STIResponseModel
import sz.org.flas.knowapp.presentation.presenter.adapters.CommunicableAdapter
import sz.org.flas.knowapp.presentation.ui.fragments.bottom.BottomDiseaseDetails

class CommunicableFragment : Fragment(), CommunicableAdapter.OnItemClickListener {
    private var _binding: FragmentCommunicableBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so code that may run outside the
     * view's lifetime must check _binding instead.
     */
    private val binding get() = _binding!!
    /**
     * Assigned only when the server returns a non-empty list, so nothing may read it before that.
     */
    private lateinit var diseasesAdapter: CommunicableAdapter
    private lateinit var loading: Dialog
    private lateinit var loadingDialogBinding: LoadingDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment using view binding
        _binding = FragmentCommunicableBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Loading dialog
        loadingDialogBinding = LoadingDialogBinding.inflate(layoutInflater)
        // The dialog must exist before retrieveDiseases runs, because showLoadingDialog and
        // dismissLoadingDialog both use it and onDestroyView reads it too.
        loading = Dialog(requireActivity(), R.style.Custom_Dialog)
        loading.setContentView(loadingDialogBinding.root)

        //Retrieving all disease
        retrieveDiseases()

    }


    private fun retrieveDiseases(){
    try {
        //Generating Request object
        val diseasesRequestData = DefaultRequest()
        // Uppercasing with Locale.ROOT keeps the ID's casing the same whatever language the user
        // has set.
        diseasesRequestData.deviceId = Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID).uppercase(
            Locale.ROOT)
        //getting the envelope
        val diseasesRequestEnvelope = EnrolmentHelper.retrieveSexualIdentities(diseasesRequestData, BasicHelperFunctions.getDeviceIdUnique(requireActivity()))

        //Displaying loading message
        showLoadingDialog("Processing...", "We are fetching data")

        // Logs the whole request envelope as JSON before the call is made.
        Log.d(BasicHelperFunctions.logID(), "Envelope   : " + Gson().toJson(diseasesRequestEnvelope))

        val apiService = ApiBaseServiceBuilder.buildApiService(IApiService::class.java)
        val apiCall = apiService.retrieveSTIsList(diseasesRequestEnvelope)

        // The call runs asynchronously, so the view may already be destroyed by the time either
        // callback fires.
        apiCall.enqueue(object : Callback<Envelope<STIResponseModel>> {
            override fun onResponse(
                call: Call<Envelope<STIResponseModel>>,
                response: Response<Envelope<STIResponseModel>>
            ) {
                // Returns early if the view was destroyed while the request was pending, since
                // binding would throw. onDestroyView has already closed the dialog in that case.
                if (_binding == null) return
                if (response.isSuccessful){
                    val responseEnvelope = response.body()

                    if (responseEnvelope != null){
                        Log.d(BasicHelperFunctions.logID(), "Response: ${Gson().toJson(responseEnvelope)}")
                        //check if servers has sent any message
                        if (responseEnvelope.envelopeFooter.exceptionThrown){
                            dismissLoadingDialog()
                            //server returned error message
                            MessageDialogHelper.errorTopDialog(requireActivity(), BasicHelperFunctions.dialogTitle, responseEnvelope.envelopeFooter.exceptionMessage!!)
                        }else{
                            // Both a null body and an empty list fall through to the warning
                            // branch. For example, a reply with zero records shows the no-results
                            // message instead of an empty list.
                            if (responseEnvelope.envelopeBody != null && responseEnvelope.envelopeBody?.isNotEmpty() == true) {
                                // The server's records are collected into an ArrayList, which is
                                // what the adapter takes.
                                val diseasesList: ArrayList<STIResponseModel> =
                                    responseEnvelope.envelopeBody.toCollection(ArrayList())
                                val linearLayoutManager = LinearLayoutManager(requireActivity(),
                                    RecyclerView.VERTICAL,
                                    false)
                                // This tells the RecyclerView that changes to its items do not
                                // change its own size, which lets it skip some layout passes.
                                binding.diseaseRecyclerview.setHasFixedSize(true)
                                binding.diseaseRecyclerview.layoutManager = linearLayoutManager
                                diseasesAdapter = CommunicableAdapter(requireActivity(), diseasesList)
                                // The fragment registers itself as the listener, so taps on a row
                                // reach onItemClick.
                                diseasesAdapter.setOnItemClickListener(this@CommunicableFragment)
                                binding.diseaseRecyclerview.adapter = diseasesAdapter

                                //We are loading a slide layout animation
                                val controller = AnimationUtils.loadLayoutAnimation(requireActivity(),
                                    R.anim.layout_animation_slide_right)
                                // The animation is set after the adapter, so it plays on the
                                // list's first layout.
                                binding.diseaseRecyclerview.layoutAnimation = controller

                                //Loading is successful we dismiss
                                requireActivity().runOnUiThread {
                                    // The isShowing check makes this step do nothing if the dialog
                                    // was already closed.
                                    if (loading.isShowing) {
                                        loading.dismiss()
                                    }
                                }
                            } else {
                                dismissLoadingDialog()
                                MessageDialogHelper.warningTopDialog(requireActivity(),
                                    BasicHelperFunctions.dialogTitle, "There are no clinics found")
                            }
                        }

                    }else{
                        dismissLoadingDialog()
                        //no response body received
                        MessageDialogHelper.warningTopDialog(requireActivity(),
                            BasicHelperFunctions.dialogTitle, "Get Clinics failed."
                        )
                    }
                }else{
                    // Covers HTTP replies outside the 2xx range. The HTTP code and status message
                    // are shown to the user.
                    dismissLoadingDialog()
                    MessageDialogHelper.warningTopDialog(requireActivity(),
                        BasicHelperFunctions.dialogTitle, "Downloading clinics failed with server error code: ${response.code()} and error message: ${response.message()}. Please contact administrator if the problem persist."
                    )
                }
            }

            // Called when the request could not complete, for example on a network error or a body
            // that could not be read.
            override fun onFailure(call: Call<Envelope<STIResponseModel>>, t: Throwable) {
                if (_binding == null) return
                dismissLoadingDialog()
                Log.d(BasicHelperFunctions.logID(), "Internal api error while downloading outreach participants: ${Gson().toJson(t)}")
                MessageDialogHelper.errorTopDialog(requireActivity(), BasicHelperFunctions.dialogTitle, "Internal api error while downloading outreach participants. ${t.message}. Please contact administrator if the problem persist.")
            }
        })

    }catch (ex: Exception){
        // This only catches errors thrown while building or enqueuing the request. Errors inside
        // the callbacks happen later and are not caught here.
        dismissLoadingDialog()
        Log.d(BasicHelperFunctions.logID(), "Error in downloading outreach participants. ${Gson().toJson(ex)}")
        MessageDialogHelper.errorTopDialog(requireActivity(), BasicHelperFunctions.dialogTitle, "Error while downloading clinics. ${ex.message}. Please contact administrator if the problem persist.")
    }
}

    /**
     * The header and message text are set before the dialog is shown, so the user never sees stale
     * text.
     */
    private fun showLoadingDialog(dialogTitle: String, dialogContent: String){
        loadingDialogBinding.loadingHeader.text = dialogTitle
        loadingDialogBinding.loadingMessage.text = dialogContent
        loading.show()
        // Hides the system navigation after showing the dialog.
        BasicHelperFunctions.hideNavigationKtx(requireActivity())
    }

    private fun dismissLoadingDialog(){
        // Posting to the UI thread lets callers run on any thread, and the isShowing check makes
        // repeated calls harmless.
        requireActivity().runOnUiThread {
            if (loading.isShowing) {
                loading.dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the dialog so it does not outlive the view. Clearing _binding afterwards is what
        // tells pending callbacks to return early.
        if (loading.isShowing) loading.dismiss()
        _binding = null
    }

    override fun onItemClick(selectedSTI: STIResponseModel) {
        // The bottom sheet gets the tapped record directly and is shown on the child fragment
        // manager under a fixed tag.
        val bottomSheetFragment = BottomDiseaseDetails(selectedSTI)
        bottomSheetFragment.show(childFragmentManager, "GrowthStageBottomSheet")
        Log.d(BasicHelperFunctions.logID(),"Item Accessed on the container fragment")
    }
}
