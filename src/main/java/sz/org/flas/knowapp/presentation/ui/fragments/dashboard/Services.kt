/*
 * Fetches the list of services from the server and shows it as a two-column animated grid. When
 * the view is created, it first builds one reusable loading dialog and then sends the request, so
 * the dialog exists before any path shows or dismisses it. The request is enqueued asynchronously,
 * and the callback sorts the result into one of five outcomes. Those are an error dialog, three
 * kinds of warning dialog, or a filled RecyclerView, and each one dismisses the loading dialog
 * first. Callbacks that arrive after the view is destroyed are ignored, and onDestroyView
 * dismisses the dialog.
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
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import sz.org.flas.knowapp.R
import sz.org.flas.knowapp.databinding.FragmentServicesBinding
import sz.org.flas.knowapp.databinding.LoadingDialogBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions.dialogTitle
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions.hideNavigationKtx
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions.logID
import sz.org.flas.knowapp.domain.global.helpers.EnrolmentHelper
import sz.org.flas.knowapp.domain.global.helpers.GridSpacingItemDecoration
import sz.org.flas.knowapp.domain.global.helpers.MessageDialogHelper
import sz.org.flas.knowapp.domain.models.business.contract.IApiService
import sz.org.flas.knowapp.domain.models.business.service.ApiBaseServiceBuilder.buildApiService
import sz.org.flas.knowapp.domain.models.global.Envelope
import sz.org.flas.knowapp.domain.models.global.onboarding.interfaces.DashboardListener
import sz.org.flas.knowapp.domain.models.requests.DefaultRequest
import sz.org.flas.knowapp.domain.models.responses.ServiceResponseModel
import sz.org.flas.knowapp.presentation.presenter.adapters.ServicesAdapter

class Services : Fragment() {
    private var _binding: FragmentServicesBinding? = null
    private val binding get() = _binding!!
    private var dashboardListener: DashboardListener? = null
    /**
     * These three lateinit fields are set in onViewCreated. The dialog code in
     * retrieveServicesList, showLoadingDialog and onDestroyView all relies on onViewCreated having
     * run first.
     */
    private lateinit var adapter: ServicesAdapter
    private lateinit var loadingDialogBinding: LoadingDialogBinding
    private lateinit var loading: Dialog

    /**
     * Same fail-fast rule as the menu: the host must implement DashboardListener or attaching
     * throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DashboardListener) {
            dashboardListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement DashboardListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentServicesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

//      Loading dialog instance
        loadingDialogBinding = LoadingDialogBinding.inflate(layoutInflater)
        // One dialog per view, reused for every loading message. showLoadingDialog only swaps its
        // texts, so it must exist before retrieveServicesList runs.
        loading = Dialog(requireActivity(), R.style.Custom_Dialog).apply {
            setContentView(loadingDialogBinding.root)
        }

        retrieveServicesList()
    }

    private fun retrieveServicesList(){
        // The try covers only the synchronous part: building the request, showing the dialog and
        // enqueueing. Exceptions thrown later inside the callbacks are not caught here.
        try{
            showLoadingDialog("Please Wait...", "Fetching services, please wait...")
            val servicesRequestData = DefaultRequest()
            // Locale.ROOT keeps the uppercasing independent of the device language. If getString
            // returns null, uppercase throws, and the catch block shows the error dialog.
            servicesRequestData.deviceId = Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID).uppercase(
                Locale.ROOT)
            val servicesRequest = EnrolmentHelper.retrieveServicesListRequest(servicesRequestData, BasicHelperFunctions.getDeviceIdUnique(requireActivity()))
            // Replaces the title and message on the dialog that is already showing, so no second
            // dialog appears.
            showLoadingDialog("Processing...", "We are getting clinics data")
            Log.d(logID(), "Envelope   : " + Gson().toJson(servicesRequest))

            val servicesRequestCall = buildApiService(IApiService::class.java).getServicesList(servicesRequest)
            // enqueue sends the call in the background. Retrofit on Android delivers onResponse
            // and onFailure on the main thread, which is why views are touched directly here.
            servicesRequestCall.enqueue(object : Callback<Envelope<ServiceResponseModel>> {
                override fun onResponse(
                    call: Call<Envelope<ServiceResponseModel>>,
                    response: Response<Envelope<ServiceResponseModel>>
                ) {
                    // The response can arrive after onDestroyView has cleared _binding. In that
                    // case the binding getter would throw, so the result is dropped.
                    if (_binding == null) return
                    // A non-2xx status shows a warning with the code and message. A 2xx with no
                    // body shows "Get Clinics failed". A footer with exceptionThrown shows the
                    // server's message as an error. An empty list shows "There are no clinics
                    // found". Anything else fills the grid.
                    if (response.isSuccessful) {
                        val responseEnvelope = response.body()

                        if (responseEnvelope != null) {
                            Log.d(logID(), "Response: " + Gson().toJson(responseEnvelope))

                            // The HTTP exchange succeeded, but the server reports a failure in the
                            // envelope footer, and its exceptionMessage is what the user sees.
                            if (responseEnvelope.envelopeFooter.exceptionThrown) {
                                requireActivity().runOnUiThread {
                                    if (loading.isShowing) {
                                        loading.dismiss()
                                    }
                                }

                                MessageDialogHelper.errorTopDialog(requireActivity(), dialogTitle, responseEnvelope.envelopeFooter.exceptionMessage!!)
                            }
                            else {
                                val services =  responseEnvelope.envelopeBody
                                // Both a null body list and an empty one fall through to the "no
                                // clinics" warning.
                                if(services != null && services.size > 0) {
                                    // ServicesAdapter receives an ArrayList copy of the body list.
                                    val servicesList = ArrayList(services)
                                    // Two columns, so five services lay out as three rows with a
                                    // single card in the last row. The same span count of 2 is
                                    // passed to GridSpacingItemDecoration so spacing and layout
                                    // agree.
                                    val layoutManager = GridLayoutManager(requireActivity(), 2)
                                    binding.servicesRecyclerView.setHasFixedSize(true)
                                    binding.servicesRecyclerView.layoutManager = layoutManager

                                    val spacingInPixels = resources.getDimensionPixelSize(
                                        R.dimen.grid_spacing)
                                    binding.servicesRecyclerView.addItemDecoration(
                                        GridSpacingItemDecoration(2, spacingInPixels, true))

                                    adapter = ServicesAdapter(requireActivity(), servicesList)
                                    binding.servicesRecyclerView.adapter = adapter

                                    // The layout animation is set after the adapter and plays when
                                    // the RecyclerView next lays out its children.
                                    val animation =
                                        AnimationUtils.loadLayoutAnimation(
                                            requireActivity(),
                                            R.anim.layout_animation_slide_right
                                        )

                                    binding.servicesRecyclerView.layoutAnimation = animation

                                    requireActivity().runOnUiThread {
                                        if (loading.isShowing) {
                                            loading.dismiss()
                                        }
                                    }
                                }
                                else{
                                    requireActivity().runOnUiThread {
                                        if (loading.isShowing) {
                                            loading.dismiss()
                                        }
                                    }
                                    MessageDialogHelper.warningTopDialog(requireActivity(), dialogTitle, "There are no clinics found")
                                }
                            }
                        }
                        else {
                            requireActivity().runOnUiThread {
                                if (loading.isShowing) {
                                    loading.dismiss()
                                }
                            }
                            MessageDialogHelper.warningTopDialog(requireActivity(), dialogTitle, "Get Clinics failed.")
                        }
                    } else {
                        requireActivity().runOnUiThread {
                            if (loading.isShowing) {
                                loading.dismiss()
                            }
                        }

                        // The text includes the HTTP status code and reason phrase from the
                        // response, for example 500 with its message.
                        MessageDialogHelper.warningTopDialog(requireActivity(), dialogTitle, "Downloading clinics failed with server error code: ${response.code()} and error message: ${response.message()}. Please contact administrator if the problem persist.")
                    }
                }

                // Retrofit calls this when no HTTP response was obtained or the response could not
                // be processed. The throwable is logged as JSON, and its message is shown in the
                // error dialog.
                override fun onFailure(call: Call<Envelope<ServiceResponseModel>>, t: Throwable) {
                    if (_binding == null) return
                    requireActivity().runOnUiThread {
                        if (loading.isShowing) {
                            loading.dismiss()
                        }
                    }
                    Log.d(logID(), "Internal api error while downloading outreach participants: " + Gson().toJson(t))
                    MessageDialogHelper.errorTopDialog(requireActivity(), dialogTitle, "Internal api error while downloading outreach participants. ${t.message}. Please contact administrator if the problem persist.")
                }

            })
        }
        catch (ex: Exception)
        {
            // Handles failures that happen before or during enqueue. The dialog is dismissed only
            // if it was already shown.
            requireActivity().runOnUiThread {
                if (loading.isShowing) {
                    loading.dismiss()
                }
            }
            Log.d(logID(), "Error in downloading outreach participants. " + Gson().toJson(ex))
            MessageDialogHelper.errorTopDialog(requireActivity(), dialogTitle, "Error while downloading clinics. ${ex.message}. Please contact administrator if the problem persist.")
        }
    }

    /**
     * Sets both texts and then shows the dialog. Calling show on a dialog that is already visible
     * keeps it as the same window. hideNavigationKtx is applied to the host activity each time.
     */
    private fun showLoadingDialog(dialogTitle: String, dialogContent: String) {
        loadingDialogBinding.loadingHeader.text = dialogTitle
        loadingDialogBinding.loadingMessage.text = dialogContent

        loading.show()
        hideNavigationKtx(requireActivity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses the dialog so it does not outlive the view it belongs to. Clearing _binding
        // afterwards makes any late callback return early.
        if (loading.isShowing) loading.dismiss()
        _binding = null
    }
}
