/*
 * Lists the sub-services of the service stored in CurrentLoggedUserData.selectedService and opens
 * a details screen when one is tapped. onViewCreated fills the header from that shared selection,
 * builds a loading dialog and an info dialog, and starts one Retrofit request. The request shows
 * the loading dialog first, and every reply, failure or thrown exception dismisses it and then
 * either fills the RecyclerView or shows a message dialog. The callbacks check _binding, which
 * onDestroyView clears, so a reply that arrives after the view is gone is ignored. Taps on list
 * items come back through onItemClick and move the navigation graph to the details destination.
 */
package sz.org.flas.knowapp.presentation.ui.fragments.services

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import sz.org.flas.knowapp.MainActivity
import sz.org.flas.knowapp.R
import sz.org.flas.knowapp.databinding.FragmentServicesListBinding
import sz.org.flas.knowapp.databinding.LoadingDialogBinding
import sz.org.flas.knowapp.databinding.ServiceInfoBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.CurrentLoggedUserData
import sz.org.flas.knowapp.domain.global.helpers.EnrolmentHelper
import sz.org.flas.knowapp.domain.global.helpers.GridSpacingItemDecoration
import sz.org.flas.knowapp.domain.global.helpers.MessageDialogHelper
import sz.org.flas.knowapp.domain.models.business.contract.IApiService
import sz.org.flas.knowapp.domain.models.business.service.ApiBaseServiceBuilder
import sz.org.flas.knowapp.domain.models.global.Envelope
import sz.org.flas.knowapp.domain.models.requests.ServiceRequest
import sz.org.flas.knowapp.domain.models.responses.SubServiceResponseModel
import sz.org.flas.knowapp.presentation.presenter.adapters.SubServicesAdapter

/**
 * Implements the adapter's OnItemClickListener so the adapter can hand row taps back to this
 * fragment through onItemClick.
 */
class ServicesList : Fragment() , SubServicesAdapter.OnItemClickListener {

    /**
     * Set in onCreateView and set to null in onDestroyView; the callbacks test this field directly
     * because reading binding while it is null throws.
     */
    private var _binding: FragmentServicesListBinding? = null
    private val binding get() = _binding!!

    /**
     * These dialogs are created once per view in onViewCreated and reused, so each show only
     * updates their text and content.
     */
    private lateinit var loadingDialogBinding  : LoadingDialogBinding
    private lateinit var loading : Dialog
    private lateinit var adapter: SubServicesAdapter
    private lateinit var infoBinding: ServiceInfoBinding
    private lateinit var info : Dialog

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentServicesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The loading dialog must exist before retrieveSubServicesList runs, because that method
        // shows it at once and onDestroyView reads its isShowing state.
        loadingDialogBinding = LoadingDialogBinding.inflate(layoutInflater)
        loading = Dialog(requireActivity(), R.style.Custom_Dialog)
        loading.setContentView(loadingDialogBinding.root)

        infoBinding = ServiceInfoBinding.inflate(layoutInflater)
        info = Dialog(requireContext(), R.style.Custom_Dialog)
        info.setContentView(infoBinding.root)

        Log.d(BasicHelperFunctions.logID(), "Selected Service Info: ${Gson().toJson(CurrentLoggedUserData.selectedService)}")

        // With no selected service the safe call gives null, and the title shows as empty.
        binding.serviceTitle.text    = CurrentLoggedUserData.selectedService?.service

        val imageUrl = CurrentLoggedUserData.selectedService?.iconPath
        // Glide is called only when an icon path exists; with(this) ties the image load to this
        // fragment's lifecycle.
        imageUrl?.let{
            Glide.with(this)
                .load(imageUrl)
                .into(binding.serviceIcon)
        }

        binding.infoIcon.setOnClickListener{
            showInfoDialog()
        }

        retrieveSubServicesList()

        // Starts MainActivity with a slide transition and finishes the host activity, so pressing
        // back later does not return to this list.
        binding.linkBack.setOnClickListener {
            requireActivity()
                .startActivity(
                    Intent(this@ServicesList.context,
                        MainActivity::class.java
                    )
                )
            requireActivity().overridePendingTransition(
                R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The request callbacks return early once _binding is null and so would never close this
        // dialog, which makes this dismiss necessary.
        if (loading.isShowing) loading.dismiss()
        _binding = null
    }


    private fun navigateToServiceDetails() {
        // requireView() throws if the view is gone; it is reached only from item taps, while the
        // list is on screen.
        val navController = Navigation.findNavController(requireView())
        navController.navigate(R.id.serviceListToDetails)
    }

    /**
     * Every call reloads the content and sets the close listener again, so repeated taps replace
     * the listener instead of adding more.
     */
    private fun showInfoDialog() {
        infoBinding.serviceTitle.text = CurrentLoggedUserData.selectedService?.service

        // Load terms content into the WebView
        val termsHtml = CurrentLoggedUserData.selectedService?.viewContent ?: ""
        // A null base URL means relative links and resources in the HTML have nothing to resolve
        // against.
        infoBinding.termsWebView.loadDataWithBaseURL(
            null,
            termsHtml,
            "text/html",
            "UTF-8",
            null
        )

        info.show()

        infoBinding.closeIcon.setOnClickListener {
            info.dismiss()
        }
    }

    /**
     * Calling this while the dialog is already open just swaps the header and message on the same
     * dialog, which is what the second call in retrieveSubServicesList relies on.
     */
    private fun showLoadingDialog(
        dialogTitle : String,
        dialogContent : String
    ) {
        loadingDialogBinding.loadingHeader.text = dialogTitle
        loadingDialogBinding.loadingMessage.text = dialogContent

        loading.show()

        BasicHelperFunctions.hideNavigationKtx(requireActivity())
    }

    private fun retrieveSubServicesList() {
        try {
            showLoadingDialog("Please Wait...", "Fetching services, please wait...")
            val servicesRequestData = ServiceRequest()

            // Locale.ROOT keeps the upper-casing the same on every device language; any exception
            // thrown while the request is built, here or below, lands in the catch block at the
            // end.
            servicesRequestData.deviceId  = Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID).uppercase(
                Locale.ROOT)
            // Stays null when no service is selected; the request is still sent.
            servicesRequestData.serviceId = CurrentLoggedUserData.selectedService?.serviceId

            // The helper wraps the request in an envelope together with a second device identifier
            // taken from getDeviceIdUnique.
            val envelope = EnrolmentHelper.retrieveSubServicesListRequest(servicesRequestData, BasicHelperFunctions.getDeviceIdUnique(
                requireActivity()
            ))

            // Changes the text of the loading dialog that is already showing to the clinic-loading
            // message.
            showLoadingDialog("Processing...", "We are getting clinics data")
            Log.d(BasicHelperFunctions.logID(), "Envelope   : ${Gson().toJson(envelope)}")

            // A fresh service proxy is built for every call; enqueue below runs the request
            // asynchronously, so this method returns before any reply.
            val subServicesRequest =
                ApiBaseServiceBuilder.buildApiService(IApiService::class.java)
                    .getSubServicesList(envelope)

            // Retrofit on Android delivers these callbacks on the main thread. They use
            // requireActivity() and binding, so they return at once if the view is gone when the
            // reply arrives.
            subServicesRequest.enqueue(object: Callback<Envelope<SubServiceResponseModel>> {

                override fun onResponse(
                    call: Call<Envelope<SubServiceResponseModel>>,
                    response: Response<Envelope<SubServiceResponseModel>>
                ) {
                    // Nothing below runs once the view is destroyed, because every branch touches
                    // binding or requireActivity().
                    if (_binding == null) return
                    // isSuccessful covers HTTP 2xx only; other status codes go to the last else
                    // branch with their code and message.
                    if(response.isSuccessful) {
                        val responseEnvelope = response.body()

                        if (responseEnvelope != null) {

                            Log.d(BasicHelperFunctions.logID(), "Response: ${Gson().toJson(responseEnvelope)}")

                            // The server can report a failure inside a 2xx reply through the
                            // envelope footer; that case closes the loading dialog and shows the
                            // footer's message as an error.
                            if (responseEnvelope.envelopeFooter.exceptionThrown) {
                                // The callbacks already run on the main thread, so runOnUiThread
                                // runs the dismiss at once, before the message dialog appears.
                                requireActivity().runOnUiThread {
                                    if(this@ServicesList.loading.isShowing){
                                        this@ServicesList.loading.dismiss()
                                    }
                                }

                                MessageDialogHelper
                                    .errorTopDialog(
                                        requireActivity(),
                                        BasicHelperFunctions.dialogTitle,
                                        responseEnvelope.envelopeFooter.exceptionMessage!!
                                    )
                            } else {
                                // A null or empty body goes to the "no clinics" warning instead of
                                // building an empty list.
                                if(responseEnvelope.envelopeBody != null && responseEnvelope.envelopeBody.isNotEmpty()) {
                                    // Copies the body into an ArrayList, the list type passed to
                                    // SubServicesAdapter.
                                    val subServicesList = ArrayList(responseEnvelope.envelopeBody)
                                    val layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)

                                    // A single span matches the vertical LinearLayoutManager, so
                                    // the grid spacing decoration treats the list as one column.
                                    val spanCount = 1
                                    // Promises that content changes will not resize the
                                    // RecyclerView, which lets it skip extra layout passes.
                                    binding.servicesRecyclerView.setHasFixedSize(true)
                                    binding.servicesRecyclerView.layoutManager = layoutManager

                                    // The decoration is added once per request, and this runs only
                                    // once per view, so the spacing is not stacked.
                                    val spacingInPixels = resources.getDimensionPixelSize(R.dimen.grid_spacing)
                                    binding.servicesRecyclerView.addItemDecoration(
                                        GridSpacingItemDecoration(spanCount, spacingInPixels, true)
                                    )

                                    adapter = SubServicesAdapter(requireActivity(), subServicesList)
                                    // Passes this fragment as the listener, so a row tap lands in
                                    // onItemClick.
                                    adapter.setOnItemClickListener(this@ServicesList)

                                    binding.servicesRecyclerView.adapter = adapter

                                    // Load the saved layout animation controller
                                    val animation: LayoutAnimationController =
                                        AnimationUtils.loadLayoutAnimation(requireActivity(), R.anim.layout_animation_slide_right)

                                    // Apply the animation controller to the RecyclerView
                                    binding.servicesRecyclerView.layoutAnimation = animation

                                    // The loading dialog is dismissed only after the adapter and
                                    // animation are set, so it covers the list while it is built.
                                    requireActivity().runOnUiThread {
                                        if(this@ServicesList.loading.isShowing){
                                            this@ServicesList.loading.dismiss()
                                        }
                                    }

                                } else {
                                    requireActivity().runOnUiThread {
                                        if(this@ServicesList.loading.isShowing){
                                            this@ServicesList.loading.dismiss()
                                        }
                                    }

                                    MessageDialogHelper
                                        .warningTopDialog(
                                            requireActivity(),
                                            BasicHelperFunctions.dialogTitle,
                                            "There are no clinics found"
                                        )
                                }
                            }
                        } else {
                            // A 2xx reply whose body is null, for example one that could not be
                            // parsed, gets a generic failure warning.
                            requireActivity().runOnUiThread {
                                if(this@ServicesList.loading.isShowing){
                                    this@ServicesList.loading.dismiss()
                                }
                            }

                            MessageDialogHelper
                                .warningTopDialog(
                                    requireActivity(),
                                    BasicHelperFunctions.dialogTitle,
                                    "Get Clinics failed."
                                )
                        }
                    } else {
                        // Non-2xx replies show the HTTP status code and reason phrase from the
                        // response.
                        requireActivity().runOnUiThread {
                            if(this@ServicesList.loading.isShowing){
                                this@ServicesList.loading.dismiss()
                            }
                        }

                        MessageDialogHelper
                            .warningTopDialog(
                                requireActivity(),
                                BasicHelperFunctions.dialogTitle,
                                "Downloading clinics failed with server error code: ${response.code()} and error message: ${response.message()}. Please contact administrator if the problem persist."
                            )
                    }
                }

                // Called when no HTTP reply arrived at all, such as a network error, or when the
                // reply could not be read.
                override fun onFailure(
                    call: Call<Envelope<SubServiceResponseModel>>,
                    t: Throwable
                ) {
                    if (_binding == null) return
                    requireActivity().runOnUiThread {
                        if(this@ServicesList.loading.isShowing){
                            this@ServicesList.loading.dismiss()
                        }
                    }

                    // Serialises the whole Throwable with Gson for the debug log.
                    Log.d(BasicHelperFunctions.logID(), "Internal api error while downloading outreach participants: ${Gson().toJson(t)}")

                    MessageDialogHelper
                        .errorTopDialog(
                            requireActivity(),
                            BasicHelperFunctions.dialogTitle,
                            "Internal api error while downloading outreach participants. ${t.message}. Please contact administrator if the problem persist."
                        )
                }
            })
        } catch (ex: Exception) {
            // This catch covers only exceptions thrown while the request is built and enqueued;
            // errors inside the callbacks happen later, outside this try.
            requireActivity().runOnUiThread {
                if(this@ServicesList.loading.isShowing){
                    this@ServicesList.loading.dismiss()
                }
            }

            Log.d(BasicHelperFunctions.logID(), "Error in downloading outreach participants. ${Gson().toJson(ex)}")

            MessageDialogHelper
                .errorTopDialog(
                    requireActivity(),
                    BasicHelperFunctions.dialogTitle,
                    "Error while downloading clinics. ${ex.message}. Please contact administrator if the problem persist."
                )
        }
    }

    /**
     * Every tap goes to the same serviceListToDetails action, and the log line is written after
     * navigate returns.
     */
    override fun onItemClick(selectedService: SubServiceResponseModel) {
        navigateToServiceDetails()
        Log.d(BasicHelperFunctions.logID(), "Item Accessed on the container fragment")
    }
}
