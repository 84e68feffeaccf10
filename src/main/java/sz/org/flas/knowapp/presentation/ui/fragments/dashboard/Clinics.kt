/*
 * Fetches a list of clinics from a remote API and shows it in a vertical RecyclerView inside a
 * dashboard fragment. The host activity must implement DashboardListener, and onAttach checks
 * this. onViewCreated builds one loading dialog and then starts the request, so the dialog exists
 * before the fetch code uses it. The request envelope is built from device identifiers and sent
 * asynchronously through Retrofit. The callback either fills the list through ClinicsAdapter,
 * using the logged-in user's coordinates, or dismisses the dialog and shows a warning or error.
 * The binding is cleared in onDestroyView, and both callbacks check it first, so a response that
 * arrives after the view is gone does nothing.
 */
package sz.org.flas.knowapp.presentation.ui.fragments.dashboard

import android.app.Dialog
import android.content.Context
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
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import sz.org.flas.knowapp.R
import sz.org.flas.knowapp.databinding.FragmentClinicsBinding
import sz.org.flas.knowapp.databinding.LoadingDialogBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.CurrentLoggedUserData
import sz.org.flas.knowapp.domain.global.helpers.EnrolmentHelper
import sz.org.flas.knowapp.domain.global.helpers.MessageDialogHelper
import sz.org.flas.knowapp.domain.models.business.contract.IApiService
import sz.org.flas.knowapp.domain.models.business.service.ApiBaseServiceBuilder
import sz.org.flas.knowapp.domain.models.global.Envelope
import sz.org.flas.knowapp.domain.models.global.onboarding.interfaces.DashboardListener
import sz.org.flas.knowapp.domain.models.requests.DefaultRequest
import sz.org.flas.knowapp.domain.models.responses.ClinicResponseModel
import sz.org.flas.knowapp.presentation.presenter.adapters.ClinicsAdapter

class Clinics : Fragment() {
    private var _binding: FragmentClinicsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: ClinicsAdapter

    /**
     * Assigned from the host activity in onAttach.
     */
    private lateinit var dashboardListener: DashboardListener
    private lateinit var loading: Dialog
    private lateinit var loadingDialogBinding: LoadingDialogBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails fast when attached to a host that does not implement the interface, so
        // dashboardListener is never left uninitialised after attach.
        if(context is DashboardListener) {
            dashboardListener = context
        } else {
            throw RuntimeException("$context must implement DashboardListener")
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentClinicsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The loading dialog is created once per view and reused by every showLoadingDialog call;
        // it must exist before retrieveClinicsList runs because that method shows it immediately.
        loadingDialogBinding = LoadingDialogBinding.inflate(layoutInflater)
        loading = Dialog(requireActivity(), R.style.Custom_Dialog)
        loading.setContentView(loadingDialogBinding.root)

        retrieveClinicsList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here keeps the dialog from staying on screen after the fragment's view is
        // destroyed.
        if (loading.isShowing) loading.dismiss()
        _binding = null
    }

    private fun retrieveClinicsList() {
        try {
            showLoadingDialog("Please Wait...", "Fetching clinics, please wait...")

            val clinicsRequestData = DefaultRequest()
            // The platform ANDROID_ID is upper-cased before it is placed in the request.
            clinicsRequestData.deviceId = Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID).uppercase()
            // The envelope combines the request object with a second identifier from
            // getDeviceIdUnique.
            val envelope = EnrolmentHelper.retrieveClinicsListRequest(clinicsRequestData, BasicHelperFunctions.getDeviceIdUnique(requireActivity()))

            // Calls the helper again on the same dialog, so only the title and message change and
            // no second dialog appears.
            showLoadingDialog("Processing...", "We are getting clinics data")
            Log.d(BasicHelperFunctions.logID(), "Envelope   : " + Gson().toJson(envelope))

            val apiService = ApiBaseServiceBuilder.buildApiService(IApiService::class.java)
            val clinicsRequest = apiService.getClinicsList(envelope)

            // enqueue returns at once, and the outcome arrives later in onResponse or onFailure.
            clinicsRequest.enqueue(object : Callback<Envelope<ClinicResponseModel>?> {
                override fun onResponse(call: Call<Envelope<ClinicResponseModel>?>, response: Response<Envelope<ClinicResponseModel>?>) {
                    // The view may have been destroyed while the request was in flight; returning
                    // here avoids touching a null binding.
                    if (_binding == null) return
                    if (response.isSuccessful) {
                        val responseEnvelope = response.body()
                        if (responseEnvelope != null) {
                            Log.d(BasicHelperFunctions.logID(), "Response: " + Gson().toJson(responseEnvelope))
                            // A 2xx response can still carry a server-side error flagged in the
                            // footer; in that case the footer's exceptionMessage is shown and must
                            // be non-null.
                            if (responseEnvelope.envelopeFooter.exceptionThrown) {
                                requireActivity().runOnUiThread { if (loading.isShowing) loading.dismiss() }
                                MessageDialogHelper.errorTopDialog(requireActivity(), BasicHelperFunctions.dialogTitle, responseEnvelope.envelopeFooter.exceptionMessage!!)
                            } else {
                                val clinics = responseEnvelope.envelopeBody
                                // A null body and an empty list both lead to the "no clinics
                                // found" warning instead of an empty screen.
                                if(clinics != null && clinics.size > 0) {
                                    val clinicsList = ArrayList(clinics)
                                    val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
                                    binding.clinicsRecyclerView.setHasFixedSize(true)
                                    binding.clinicsRecyclerView.layoutManager = layoutManager

                                    // Both coordinates in CurrentLoggedUserData must already be
                                    // set, or the non-null assertions throw inside this callback.
                                    adapter = ClinicsAdapter(
                                        requireActivity(),
                                        clinicsList,
                                        CurrentLoggedUserData.latitudes!!,
                                        CurrentLoggedUserData.longitudes!!
                                    )

                                    binding.clinicsRecyclerView.adapter = adapter
                                    // The slide-in animation is attached after the adapter, so the
                                    // rows animate when the list first lays out.
                                    val layoutAnimation = AnimationUtils.loadLayoutAnimation(requireActivity(), R.anim.layout_animation_slide_right)
                                    binding.clinicsRecyclerView.layoutAnimation = layoutAnimation

                                    requireActivity().runOnUiThread {
                                       if (loading.isShowing) loading.dismiss()
                                    }
                                } else {
                                    requireActivity().runOnUiThread { if (loading.isShowing) loading.dismiss() }
                                    MessageDialogHelper.warningTopDialog(requireActivity(), BasicHelperFunctions.dialogTitle, "There are no clinics found" )
                                }
                            }
                        } else {
                            requireActivity().runOnUiThread { if (loading.isShowing) loading.dismiss() }
                            MessageDialogHelper.warningTopDialog(requireActivity(), BasicHelperFunctions.dialogTitle, "Get Clinics failed." )
                        }
                    } else {
                        // Reached for non-2xx HTTP replies; for example, a 500 produces a message
                        // with code 500 and the server's status text.
                        requireActivity().runOnUiThread { if (loading.isShowing) loading.dismiss() }
                        MessageDialogHelper.warningTopDialog(requireActivity(), BasicHelperFunctions.dialogTitle,
                            "Downloading clinics failed with server error code: " + response.code() + " and error message: " + response.message() + ". Please contact administrator if the problem persist."
                        )
                    }
                }

                // Called for network failures or responses that could not be converted into an
                // Envelope.
                override fun onFailure(call: Call<Envelope<ClinicResponseModel>?>, t: Throwable) {
                    if (_binding == null) return
                    requireActivity().runOnUiThread { if (loading.isShowing) loading.dismiss() }
                    Log.d(BasicHelperFunctions.logID(), "Internal api error while downloading outreach participants: " + Gson().toJson(t))
                    MessageDialogHelper.errorTopDialog(requireActivity(), BasicHelperFunctions.dialogTitle, "Internal api error while downloading outreach participants. " + t.message + ". Please contact administrator if the problem persist.")
                }
            })
        } catch (ex: Exception) {
            // This catch covers only the synchronous setup, such as building the envelope and the
            // service; exceptions thrown later inside the callbacks are not caught here.
            requireActivity().runOnUiThread { if (loading.isShowing) loading.dismiss() }
            Log.d(BasicHelperFunctions.logID(), "Error in downloading outreach participants. " + Gson().toJson(ex))
            MessageDialogHelper.errorTopDialog(requireActivity(), BasicHelperFunctions.dialogTitle, "Error while downloading clinics. " + ex.message + ". Please contact administrator if the problem persist.")
        }
    }

    /**
     * Overwrites the shared dialog's header and message, then shows it; calling it while the
     * dialog is already visible just updates the text.
     */
    private fun showLoadingDialog(dialogTitle: String, dialogContent: String) {
        loadingDialogBinding.loadingHeader.text = dialogTitle
        loadingDialogBinding.loadingMessage.text = dialogContent
        loading.show()
        // Hides the system navigation bar again after the dialog is shown.
        BasicHelperFunctions.hideNavigationKtx(requireActivity())
    }
}
