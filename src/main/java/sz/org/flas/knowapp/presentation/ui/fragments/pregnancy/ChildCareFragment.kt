/*
 * Loads a list of child stages from the remote API as soon as the view is ready and shows them in
 * a RecyclerView, with a loading dialog covering the wait. onViewCreated builds the dialog and
 * then starts retrieveChildStages, whose Retrofit callback branches on HTTP status, null body, the
 * envelope footer's exception flag and an empty body. Every branch dismisses the dialog, so the
 * dialog must be built before the request starts. _binding is cleared in onDestroyView, and the
 * callbacks check it so that late responses leave the view alone. Tapping a row comes back through
 * onItemClick and opens a bottom sheet for that stage.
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
import com.google.gson.Gson
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import sz.org.flas.knowapp.R
import sz.org.flas.knowapp.databinding.FragmentChildCareBinding
import sz.org.flas.knowapp.databinding.LoadingDialogBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.EnrolmentHelper
import sz.org.flas.knowapp.domain.global.helpers.MessageDialogHelper
import sz.org.flas.knowapp.domain.models.business.contract.IApiService
import sz.org.flas.knowapp.domain.models.business.service.ApiBaseServiceBuilder
import sz.org.flas.knowapp.domain.models.global.Envelope
import sz.org.flas.knowapp.domain.models.requests.DefaultRequest
import sz.org.flas.knowapp.domain.models.responses.ChildStageResponseModel
import sz.org.flas.knowapp.presentation.presenter.adapters.ChildStageAdapter
import sz.org.flas.knowapp.presentation.ui.fragments.bottom.ChildBottomFragment

class ChildCareFragment:Fragment(), ChildStageAdapter.OnItemClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; the async callbacks test this field to
     * detect that the view is gone.
     */
    private var _binding: FragmentChildCareBinding? = null
    /**
     * Throws NullPointerException if read outside the view's lifetime, so callback code must check
     * _binding first.
     */
    private val binding get() = _binding!!

    private  lateinit var loadingDialogBinding: LoadingDialogBinding
    /**
     * Created in onViewCreated and dismissed by every outcome of the request and again in
     * onDestroyView.
     */
    private  lateinit var loading: Dialog

    /**
     * Replaced with a new adapter on each successful non-empty response.
     */
    private lateinit var stageAdapter: ChildStageAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentChildCareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog is built before retrieveChildStages runs, because showLoadingDialog and every
        // result branch use it.
        loadingDialogBinding = LoadingDialogBinding.inflate(layoutInflater)
        loading = Dialog(requireActivity(), R.style.Custom_Dialog)
        loading.setContentView(loadingDialogBinding.root)
        retrieveChildStages()

    }
    /**
     * Fills in the title and message, shows the dialog, and then hides system navigation through
     * the helper.
     */
    private fun showLoadingDialog(dialogTitle:String, dialogContent:String){
        loadingDialogBinding.loadingHeader.text=dialogTitle
        loadingDialogBinding.loadingMessage.text=dialogContent
        loading.show()
        BasicHelperFunctions.hideNavigationKtx(requireActivity())
    }



    private fun retrieveChildStages() {
        try {
            val stagesRequestData = DefaultRequest()
            // Upper-casing with Locale.ROOT keeps the ID's letters the same on every device
            // locale, since some locales map letters differently, for example the Turkish dotless
            // i.
            stagesRequestData.deviceId = Settings.Secure.getString(
                requireActivity().contentResolver,
                Settings.Secure.ANDROID_ID
            ).uppercase(Locale.ROOT)

            val stagesRequestEnvelope = EnrolmentHelper.retrieveChildStages(stagesRequestData, BasicHelperFunctions.getDeviceIdUnique(requireActivity()))

            // The dialog is shown only after the envelope is built, so an exception thrown earlier
            // reaches the catch block with the dialog still hidden; the isShowing checks there
            // cover that case.
            showLoadingDialog("Processing...", "We are fetching data")

            Log.d(BasicHelperFunctions.logID(), "Envelope   : " + Gson().toJson(stagesRequestEnvelope));

            val stagesRequest: Call<Envelope<ChildStageResponseModel>> = ApiBaseServiceBuilder.buildApiService(IApiService::class.java).retrieveChildStages(stagesRequestEnvelope)
            // The call runs asynchronously; this method returns at once, and the result arrives
            // later in onResponse or onFailure.
            stagesRequest.enqueue(object : Callback<Envelope<ChildStageResponseModel>> {
                override fun onResponse(call: Call<Envelope<ChildStageResponseModel>>, response: Response<Envelope<ChildStageResponseModel>>) {
                    // The view may have been destroyed while the request was in flight; returning
                    // here avoids touching the cleared binding.
                    if (_binding == null) return
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            Log.d(BasicHelperFunctions.logID(), "Response: " + Gson().toJson(response.body()))

                            val responseEnvelope = response.body()!!
                            // The server can report a failure inside a successful HTTP response;
                            // in that case the footer's exception message is shown as an error.
                            if (responseEnvelope.envelopeFooter.exceptionThrown) {
                                requireActivity().runOnUiThread { if (loading.isShowing()) loading.dismiss() }
                                MessageDialogHelper.errorTopDialog(
                                    requireActivity(),
                                    BasicHelperFunctions.dialogTitle,
                                    responseEnvelope.envelopeFooter.exceptionMessage!!
                                )
                            } else {
                                if (responseEnvelope.envelopeBody != null && responseEnvelope.envelopeBody.isNotEmpty()) {
                                    // The list is copied into an ArrayList before it is handed to
                                    // the adapter.
                                    val stagesList = ArrayList(responseEnvelope.envelopeBody)

                                    // The layout manager and adapter are set up again on each
                                    // response instead of once in onViewCreated.
                                    binding.pregnancyRecyclerview.setHasFixedSize(true)
                                    binding.pregnancyRecyclerview.layoutManager =
                                        LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)

                                    stageAdapter = ChildStageAdapter(
                                        requireActivity(),
                                        stagesList
                                    )
                                    binding.pregnancyRecyclerview.adapter = stageAdapter
                                    stageAdapter.setOnItemClickListener( this@ChildCareFragment)
                                    // The slide-in animation is attached after the adapter, so the
                                    // rows animate as they are first laid out.
                                    val animation = AnimationUtils.loadLayoutAnimation(
                                        requireActivity(),
                                        R.anim.layout_animation_slide_right
                                    )
                                    binding.pregnancyRecyclerview.layoutAnimation = animation
                                    // Dismissing here, after binding, keeps the dialog up until
                                    // the list is in place.
                                    requireActivity().runOnUiThread { if (loading.isShowing()) loading.dismiss() }
                                } else {
                                    // A null or empty body counts as "no data" and produces a
                                    // warning rather than an error.
                                    requireActivity().runOnUiThread { if (loading.isShowing()) loading.dismiss() }
                                    MessageDialogHelper.warningTopDialog(
                                        requireActivity(),
                                        BasicHelperFunctions.dialogTitle,
                                        "There are no clinics found"
                                    )
                                }
                            }
                        } else {
                            // A 2xx status with no body.
                            requireActivity().runOnUiThread { if (loading.isShowing()) loading.dismiss() }
                            MessageDialogHelper.warningTopDialog(
                                requireActivity(),
                                BasicHelperFunctions.dialogTitle,
                                "Get Clinics failed."
                            )
                        }
                    } else {
                        // A non-2xx status; the message includes the code and reason, for example
                        // 500 and "Internal Server Error".
                        requireActivity().runOnUiThread { if (loading.isShowing()) loading.dismiss() }
                        MessageDialogHelper.warningTopDialog(
                            requireActivity(),
                            BasicHelperFunctions.dialogTitle,
                            "Downloading clinics failed with server error code: " + response.code().toString() + " and error message: " + response.message()
                                .toString() + ". Please contact administrator if the problem persist."
                        )
                    }
                }

                // Called for transport or conversion failures, when no HTTP response was turned
                // into a body.
                override fun onFailure(call: Call<Envelope<ChildStageResponseModel>>, t: Throwable) {
                    if (_binding == null) return
                    requireActivity().runOnUiThread { if (loading.isShowing()) loading.dismiss() }
                    Log.d(BasicHelperFunctions.logID(), "Internal api error while downloading outreach participants: " + Gson().toJson(t))
                    MessageDialogHelper.errorTopDialog(
                        requireActivity(),
                        BasicHelperFunctions.dialogTitle,
                        "Internal api error while downloading outreach participants. " + t.message + ". Please contact administrator if the problem persist."
                    )
                }
            })
        } catch (ex: Exception) {
            // Catches only synchronous failures while building or enqueueing the request;
            // exceptions inside the callbacks happen later and are not caught here.
            requireActivity().runOnUiThread { if (loading.isShowing()) loading.dismiss() }
            Log.d(BasicHelperFunctions.logID(), "Error in downloading outreach participants. " + Gson().toJson(ex))
            MessageDialogHelper.errorTopDialog(
                requireActivity(),
                BasicHelperFunctions.dialogTitle,
                "Error while downloading clinics. " + ex.message + ". Please contact administrator if the problem persist."
            )
        }
    }

    /**
     * Dismissing here keeps the dialog from outliving the view; clearing _binding makes any
     * pending callback return early.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (loading.isShowing) loading.dismiss()
        _binding = null
    }

    /**
     * Called by the adapter when a row is tapped. The bottom sheet is hosted on
     * childFragmentManager, so it is tied to this fragment's lifecycle.
     */
    override fun onItemClick(selectedStage: ChildStageResponseModel) {
        val bottomSheet = ChildBottomFragment(selectedStage)
        bottomSheet.show(childFragmentManager, "GrowthStageBottomSheet")
        Log.d(BasicHelperFunctions.logID(), "Item Accessed on the container fragment")
    }

}
