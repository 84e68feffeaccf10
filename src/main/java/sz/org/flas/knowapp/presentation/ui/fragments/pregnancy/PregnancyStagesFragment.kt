/*
 * Fetches the pregnancy stages from the server, lists them, and opens a bottom sheet for whichever
 * stage the user taps. onViewCreated builds a loading dialog and starts retrievePregnancyStages.
 * That method tags a request with the device id, wraps it in an envelope, shows the dialog and
 * sends the call asynchronously. The Retrofit callback checks the HTTP status, the body and the
 * envelope footer, then either fills the RecyclerView or shows a warning or error dialog,
 * dismissing the loading dialog on each path. Because onDestroyView clears the binding, both
 * callback methods return early once the view is gone.
 */
package sz.org.flas.knowapp.presentation.ui.fragments.pregnancy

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
import sz.org.flas.knowapp.databinding.FragmentPregnancyStagesBinding
import sz.org.flas.knowapp.databinding.LoadingDialogBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.EnrolmentHelper
import sz.org.flas.knowapp.domain.global.helpers.MessageDialogHelper
import sz.org.flas.knowapp.domain.models.business.contract.IApiService
import sz.org.flas.knowapp.domain.models.business.service.ApiBaseServiceBuilder
import sz.org.flas.knowapp.domain.models.global.Envelope
import sz.org.flas.knowapp.domain.models.requests.DefaultRequest
import sz.org.flas.knowapp.domain.models.responses.PregnancyStageResponseModel
import sz.org.flas.knowapp.presentation.presenter.adapters.PregnancyStageAdapter
import sz.org.flas.knowapp.presentation.ui.fragments.bottom.PregnancyBottomFragment

/**
 * Implements the adapter's click listener so the adapter can hand the tapped stage back to this
 * fragment.
 */
class PregnancyStagesFragment : Fragment(), PregnancyStageAdapter.OnItemClickListener {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentPregnancyStagesBinding? = null
    /**
     * Throws if read outside that window, which is why the callbacks test _binding before any path
     * that reaches this getter.
     */
    private val binding get() = _binding!!
    private lateinit var loadingDialogBinding: LoadingDialogBinding
    /**
     * Created in onViewCreated; onDestroyView reads it, so it assumes onViewCreated has run.
     */
    private lateinit var loading: Dialog
    /**
     * Assigned only when a non-empty stage list arrives.
     */
    private lateinit var pregnancyAdapter: PregnancyStageAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentPregnancyStagesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingDialogBinding = LoadingDialogBinding.inflate(layoutInflater)
        // Built once per view with the custom style and reused for every show and dismiss.
        loading = Dialog(requireActivity(), R.style.Custom_Dialog)
        loading.setContentView(loadingDialogBinding.root)
        // Runs each time the view is created, so returning to this fragment from the back stack
        // fetches the list again.
        retrievePregnancyStages()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses before the binding is dropped so a pending request cannot leave the dialog
        // showing over a view that no longer exists.
        if (loading.isShowing) loading.dismiss()
        // Late callbacks see null here and return without touching views.
        _binding = null
    }

    /**
     * Builds the request, shows the loading dialog and enqueues the call. The result is handled
     * only in the callbacks. This method itself returns before any data arrives.
     */
    private fun retrievePregnancyStages() {
        try {
            val stagesRequestData = DefaultRequest()
            // ANDROID_ID identifies the device to the server.
            val androidId =
                Settings.Secure.getString(
                    requireActivity().contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            // Locale.ROOT keeps the uppercasing the same on every device, whatever language the
            // user has set.
            stagesRequestData.deviceId = androidId.uppercase(Locale.ROOT)
            // The helper combines the request with a second, app-level device id into the envelope
            // that is sent.
            val envelope = EnrolmentHelper.retrievePregnancyStages(
                stagesRequestData,
                BasicHelperFunctions.getDeviceIdUnique(requireActivity())
            )
            // Shown before the service is built, so if anything from here to enqueue throws, the
            // catch block can still dismiss it.
            showLoadingDialog("Processing...", "We are fetching data")
            Log.d(BasicHelperFunctions.logID(), "Envelope   : ${Gson().toJson(envelope)}")

            val apiBaseService =
                ApiBaseServiceBuilder.buildApiService(IApiService::class.java)
            val stagesRequest: Call<Envelope<PregnancyStageResponseModel>> =
                apiBaseService.retrievePregnancyStages(envelope)

            // enqueue returns at once, and the result arrives later in onResponse or onFailure.
            // The loading dialog stays up until one of them runs or the view is destroyed.
            stagesRequest.enqueue(object :
                Callback<Envelope<PregnancyStageResponseModel>> {
                override fun onResponse(
                    call: Call<Envelope<PregnancyStageResponseModel>>,

                    response: Response<Envelope<PregnancyStageResponseModel>>
                ) {
                    // The response can arrive after the view is destroyed. Returning here avoids
                    // the binding getter throwing, and onDestroyView has already dismissed the
                    // dialog.
                    if (_binding == null) return
                    // isSuccessful covers codes 200 to 299. Any other code falls to the last
                    // branch, which reports the code and its message.
                    if (response.isSuccessful) {
                        // A 2xx reply can still have a null body, which leads to the failure
                        // warning below.
                        val responseEnvelope = response.body()
                        if (responseEnvelope != null) {

                            Log.d(
                                BasicHelperFunctions.logID(),
                                "Response: ${Gson().toJson(responseEnvelope)}"
                            )

                            // The server can report an error inside a 2xx reply through this
                            // footer flag. The message is then asserted non-null.
                            if (responseEnvelope.envelopeFooter.exceptionThrown) {
                                //----Remove blocked dialog
                                requireActivity().runOnUiThread {
                                    // runOnUiThread runs the block at once when already on the
                                    // main thread and otherwise posts it. The isShowing check
                                    // keeps a second dismiss from acting.
                                    if (loading.isShowing) {
                                        loading.dismiss()
                                    }
                                }

                                MessageDialogHelper.errorTopDialog(
                                    requireActivity(),
                                    BasicHelperFunctions.dialogTitle,
                                    responseEnvelope.envelopeFooter.exceptionMessage!!
                                )

                            } else {
                                // Both null and empty bodies fall to the warning branch.
                                val stages = responseEnvelope.envelopeBody

                                if (!stages.isNullOrEmpty()) {
                                    //----Pass data to recyclerview and populate it
                                    val stagesList = ArrayList(stages)
                                    // A vertical, non-reversed list: the first stage sits at the
                                    // top.
                                    val layoutManager =
                                        LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                                    // Item changes will not resize the RecyclerView itself.
                                    binding.pregnancyRecyclerview.setHasFixedSize(true)
                                    binding.pregnancyRecyclerview.layoutManager = layoutManager
                                    // A new adapter is built for every successful response, over a
                                    // copy of the received list.
                                    pregnancyAdapter = PregnancyStageAdapter(
                                        requireActivity(),
                                        stagesList
                                    )
                                    binding.pregnancyRecyclerview.adapter = pregnancyAdapter

                                    // Wired after the adapter exists. From then on a tap calls
                                    // onItemClick with that row's stage.
                                    pregnancyAdapter.setOnItemClickListener(this@PregnancyStagesFragment)

                                    val controller =
                                        AnimationUtils.loadLayoutAnimation(
                                            requireActivity(),
                                            R.anim.layout_animation_slide_right
                                        )
                                    // The controller animates the rows as they are first laid out,
                                    // so it has to be set in the same pass as the adapter.
                                    binding.pregnancyRecyclerview.layoutAnimation = controller

                                    //----Remove blocked dialog
                                    requireActivity().runOnUiThread {
                                        if (loading.isShowing) {
                                            loading.dismiss()
                                        }
                                    }
                                } else {
                                    //----Remove blocked dialog
                                    requireActivity().runOnUiThread {
                                        if (loading.isShowing) {
                                            loading.dismiss()
                                        }
                                    }
                                    // Reached when the server answered cleanly but sent no stages.
                                    MessageDialogHelper.warningTopDialog(
                                        requireActivity(),
                                        BasicHelperFunctions.dialogTitle,
                                        "There are no clinics found"
                                    )
                                }
                            }
                        } else {
                            //----Remove blocked dialog
                            requireActivity().runOnUiThread {
                                if (loading.isShowing) {
                                    loading.dismiss()
                                }
                            }
                            MessageDialogHelper.warningTopDialog(
                                requireActivity(),
                                BasicHelperFunctions.dialogTitle,
                                "Get Clinics failed."
                            )
                        }
                    } else {
                        //----Remove blocked dialog
                        requireActivity().runOnUiThread {
                            if (loading.isShowing) {
                                loading.dismiss()
                            }
                        }
                        // For example, a 500 reply puts that code and its reason phrase into the
                        // dialog text.
                        MessageDialogHelper.warningTopDialog(
                            requireActivity(),
                            BasicHelperFunctions.dialogTitle,
                            "Downloading clinics failed with server error code: ${response.code()} and error message: ${response.message()}. Please contact administrator if the problem persist."

                        )
                    }
                }

                // Called when no HTTP response was obtained, such as a network error, or when the
                // reply could not be converted.
                override fun onFailure(
                    call: Call<Envelope<PregnancyStageResponseModel>>,
                    t: Throwable
                ) {
                    // Same guard as onResponse: no dialogs once the view is gone.
                    if (_binding == null) return
                    //----Remove blocked dialog
                    requireActivity().runOnUiThread {
                        if (loading.isShowing) {
                            loading.dismiss()
                        }
                    }
                    // Gson serialises the whole throwable for the debug log.
                    Log.d(
                        BasicHelperFunctions.logID(),
                        "Internal api error while downloading outreach participants: ${Gson().toJson(t)}"
                    )
                    MessageDialogHelper.errorTopDialog(
                        requireActivity(),
                        BasicHelperFunctions.dialogTitle,
                            "Internal api error while downloading outreach participants. ${t.message}. " +
                            "Please contact administrator if the problem persist."
                    )
                }
            })
        } catch (ex: Exception) {
            //----Remove blocked dialog
            requireActivity().runOnUiThread {
                if (loading.isShowing) {
                    loading.dismiss()
                }
            }
            // This catch covers only the synchronous setup above. Exceptions thrown later inside
            // the callbacks are outside this try.
            Log.d(
                BasicHelperFunctions.logID(),
                    "Error in downloading outreach participants. ${Gson().toJson(ex)}"
            )
            MessageDialogHelper.errorTopDialog(
                requireActivity(),
                BasicHelperFunctions.dialogTitle,
                "Error while downloading clinics. ${ex.message}. " +
                        "Please contact administrator if the problem persist."
            )
        }
    }

    /**
     * Sets the text before showing, so the dialog never appears with old text.
     */
    private fun showLoadingDialog(dialogTitle: String, dialogContent: String) {
        loadingDialogBinding.loadingHeader.text = dialogTitle
        loadingDialogBinding.loadingMessage.text = dialogContent
        loading.show()
        // Runs after show, hiding the system navigation while the dialog is up.
        BasicHelperFunctions.hideNavigationKtx(requireActivity())
    }

    /**
     * Called by the adapter with the stage on the row that was tapped.
     */
    override fun onItemClick(selectedStage: PregnancyStageResponseModel) {
        // Handle the item click here
        val bottomSheet = PregnancyBottomFragment(selectedStage)
        // Using childFragmentManager ties the sheet to this fragment's lifecycle. The tag names
        // the sheet within that manager.
        bottomSheet.show(childFragmentManager, "GrowthStageBottomSheet")

        Log.d(BasicHelperFunctions.logID(), "Item Accessed on the container fragment")
    }
}
