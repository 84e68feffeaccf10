/*
 * Loads two lists from the server, sexual orientations and then sexual identities, and shows each
 * in its own vertical RecyclerView. onViewCreated builds a single loading dialog and starts only
 * the orientation request. When that reply succeeds it fills the orientation list and then calls
 * retrieveSexualities, so the two requests run one after the other and never at the same time. The
 * view binding and the loading dialog are shared by both requests, and every network callback
 * returns early once _binding has been cleared. Tapping a row in either list calls back into this
 * fragment, which opens a bottom sheet for the selected item.
 */
package sz.org.flas.knowapp.presentation.ui.fragments.about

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
import sz.org.flas.knowapp.databinding.FragmentSexualIdentityBinding
import sz.org.flas.knowapp.databinding.LoadingDialogBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions.hideNavigationKtx
import sz.org.flas.knowapp.domain.global.helpers.EnrolmentHelper
import sz.org.flas.knowapp.domain.global.helpers.MessageDialogHelper
import sz.org.flas.knowapp.domain.models.business.contract.IApiService
import sz.org.flas.knowapp.domain.models.business.service.ApiBaseServiceBuilder
import sz.org.flas.knowapp.domain.models.global.Envelope
import sz.org.flas.knowapp.domain.models.requests.DefaultRequest
import sz.org.flas.knowapp.domain.models.responses.IdentityResponseModel
import sz.org.flas.knowapp.domain.models.responses.OrientationResponseModel
import sz.org.flas.knowapp.presentation.presenter.adapters.IdentityAdapter
import sz.org.flas.knowapp.presentation.presenter.adapters.OrientationAdapter
import sz.org.flas.knowapp.presentation.ui.fragments.bottom.IdentityBottomFragment
import sz.org.flas.knowapp.presentation.ui.fragments.bottom.OrientationBottomFragment

/**
 * Implements both adapters' click listener interfaces, so row taps from both lists come back here;
 * the two onItemClick overloads are told apart only by their parameter types.
 */
class SexualIdentity : Fragment(), IdentityAdapter.OnItemClickListener,
    OrientationAdapter.OnItemClickListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so a null value means the view is gone;
     * the asynchronous callbacks test this field before doing anything.
     */
    private var _binding: FragmentSexualIdentityBinding? = null

    /**
     * Non-null accessor that throws NullPointerException outside the view's lifetime, so code
     * running after a network reply must check _binding first.
     */
    private val binding get() = _binding!!

    /**
     * Assigned only when the orientation reply has a non-empty body; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var orientationAdapter: OrientationAdapter

    /**
     * Assigned only when the identity reply has a non-empty body, in the same way as
     * orientationAdapter.
     */
    private lateinit var identityAdapter: IdentityAdapter

    /**
     * One dialog shared by both requests; it is created in onViewCreated, which must run before
     * any retrieve call or onDestroyView touches it.
     */
    private lateinit var loading: Dialog

    /**
     * Holds the dialog's header and message views, which showLoadingDialog overwrites each time it
     * runs.
     */
    private lateinit var loadingDialogBinding: LoadingDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentSexualIdentityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The dialog is built before the first request because showLoadingDialog and every error
        // path read loading.
        loadingDialogBinding = LoadingDialogBinding.inflate(layoutInflater)
        loading = Dialog(requireActivity(), R.style.Custom_Dialog).apply {
            setContentView(loadingDialogBinding.root)
        }

        // Only the orientation request starts here; the identity request is chained from its
        // success reply.
        retrieveSexualOrientations()

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding first lets late callbacks see that the view is gone, and dismissing
        // the dialog keeps its window from outliving the view.
        _binding = null
        if (loading.isShowing) loading.dismiss()
    }

    /**
     * Builds the identity request, shows the loading dialog and enqueues the call. The reply takes
     * one of five branches: a footer that reports an exception shows the server's message, a null
     * or empty body shows a warning, a body with items fills sexualityRecyclerview, a non-2xx
     * status shows its code and message, and a transport failure shows the throwable's message.
     * Each branch dismisses the dialog.
     */
    private fun retrieveSexualities(){
        try {
            val identitiesRequestData = DefaultRequest()
            // ANDROID_ID is uppercased with Locale.ROOT so the result does not depend on the
            // user's locale; if getString returns null, the uppercase call throws and the catch
            // block below reports it.
            identitiesRequestData.deviceId = Settings.Secure.getString(
                requireActivity().contentResolver, Settings.Secure.ANDROID_ID
            ).uppercase(Locale.ROOT)
            // The envelope wraps the request together with a second identifier from
            // getDeviceIdUnique.
            val envelope = EnrolmentHelper.retrieveSexualIdentities(
                identitiesRequestData,
                BasicHelperFunctions.getDeviceIdUnique(requireActivity())
            )
            // The dialog is shown only after the envelope is built, so a failure while building it
            // leaves no dialog open; the catch block checks isShowing anyway.
            showLoadingDialog("Processing...", "We are fetching data")

            Log.d(BasicHelperFunctions.logID(), "Envelope   : ${Gson().toJson(envelope)}")
            val baseService =
                ApiBaseServiceBuilder.buildApiService(IApiService::class.java)
            val identitiesRequest =
                baseService.retrieveSexualIdentities(envelope)
            // enqueue returns at once and the reply arrives later, so the surrounding try only
            // covers the synchronous setup and not the code inside this callback.
            identitiesRequest.enqueue(object : Callback<Envelope<IdentityResponseModel>> {
                override fun onResponse(
                    call: Call<Envelope<IdentityResponseModel>>,
                    response: Response<Envelope<IdentityResponseModel>>
                ) {
                    // If the view was destroyed before the reply arrived, this returns without
                    // touching the binding or calling requireActivity.
                    if (_binding == null) return
                    // isSuccessful is true only for HTTP 2xx; any other status falls through to
                    // the final else, which shows the code and message.
                    if (response.isSuccessful()) {
                        val responseEnvelope = response.body()
                        if (responseEnvelope != null) {
                            Log.d(
                                BasicHelperFunctions.logID(),
                                "Response: ${Gson().toJson(responseEnvelope)}"
                            )
                            // A 2xx reply can still carry a server-side error in its footer; the
                            // !! below expects exceptionMessage to be set whenever exceptionThrown
                            // is true.
                            if (responseEnvelope.envelopeFooter.exceptionThrown) {
                                requireActivity().runOnUiThread {
                                    if (loading.isShowing) {
                                        loading.dismiss()
                                    }
                                }

                                MessageDialogHelper.errorTopDialog(
                                    requireActivity(),
                                    BasicHelperFunctions.getDialogTitle(),
                                    responseEnvelope.envelopeFooter.exceptionMessage!!
                                )
                                return
                            }
                            // A missing body and an empty body are handled alike, with one warning
                            // and no adapter assigned.
                            if (responseEnvelope.envelopeBody == null || responseEnvelope.envelopeBody.isEmpty()) {
                                requireActivity().runOnUiThread {
                                    if (loading.isShowing) {
                                        loading.dismiss()
                                    }
                                }

                                MessageDialogHelper.warningTopDialog(
                                    requireActivity(),
                                    BasicHelperFunctions.getDialogTitle(),
                                    "There are no clinics found"
                                )

                            } else {
                                // Copying into a new ArrayList gives the adapter its own list,
                                // separate from the response object.
                                val identitiesList: ArrayList<IdentityResponseModel> = ArrayList(responseEnvelope.envelopeBody)
                                // layout manager
                                val layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)

                                // setting layout manager
                                binding.sexualityRecyclerview.setHasFixedSize(true)
                                // The list is vertical and not reversed, so items appear top to
                                // bottom in server order.
                                binding.sexualityRecyclerview.layoutManager = layoutManager

                                // adapter instance
                                identityAdapter = IdentityAdapter(requireActivity(), identitiesList)
                                // The label is needed because a bare this here would mean the
                                // anonymous Callback object and not the fragment.
                                identityAdapter.setOnItemClickListener(this@SexualIdentity)

                                // adding adapter to recyclerview
                                binding.sexualityRecyclerview.adapter = identityAdapter

                                // slide from right animation
                                val animation = AnimationUtils.loadLayoutAnimation(requireActivity(),
                                    R.anim.layout_animation_slide_right)
                                // The slide animation is set after the adapter, so it plays when
                                // the list first lays out its rows.
                                binding.sexualityRecyclerview.layoutAnimation = animation

                                // The dialog stays up until the list is fully wired and is
                                // dismissed only then.
                                requireActivity().runOnUiThread {
                                    if (loading.isShowing) {
                                        loading.dismiss()
                                    }
                                }
                            }
                        } else {
                            requireActivity().runOnUiThread {
                                if (loading.isShowing) {
                                    loading.dismiss()
                                }
                            }

                            MessageDialogHelper.warningTopDialog(
                                requireActivity(),
                                BasicHelperFunctions.getDialogTitle(),
                                "Get Clinics failed."
                            )
                        }
                    } else {
                        requireActivity().runOnUiThread {
                            if (loading.isShowing) {
                                loading.dismiss()
                            }
                        }

                        MessageDialogHelper.warningTopDialog(
                            requireActivity(),
                            BasicHelperFunctions.getDialogTitle(),
                            "Downloading clinics failed with server error code: ${response.code()} and error message: ${response.message()}. Please contact administrator if the problem persist."
                        )
                    }
                }

                // Called for network errors or a reply that cannot be converted; there is no HTTP
                // status here, only the throwable.
                override fun onFailure(
                    call: Call<Envelope<IdentityResponseModel>>, t: Throwable
                ) {
                    // Same guard as in onResponse, because a failure can also arrive after the
                    // view is destroyed.
                    if (_binding == null) return
                    requireActivity().runOnUiThread {
                        if (loading.isShowing) {
                            loading.dismiss()
                        }
                    }

                    Log.d(
                        BasicHelperFunctions.logID(),
                        "Internal api error while downloading outreach participants: ${
                            Gson().toJson(
                                t
                            )
                        }"
                    )
                    MessageDialogHelper.errorTopDialog(
                        requireActivity(),
                        BasicHelperFunctions.getDialogTitle(),
                        "Internal api error while downloading outreach participants. ${t.message}. Please contact administrator if the problem persist."
                    )
                }

            })

        } catch (ex: Exception) {
            // Reached only if the synchronous setup throws, for example on a null ANDROID_ID, so
            // the dialog may not have been shown yet; the isShowing check handles both cases.
            requireActivity().runOnUiThread {
                if (loading.isShowing) {
                    loading.dismiss()
                }
            }

            Log.d(
                BasicHelperFunctions.logID(),
                "Error in downloading outreach participants. ${Gson().toJson(ex)}"
            )
            MessageDialogHelper.errorTopDialog(
                requireActivity(),
                BasicHelperFunctions.getDialogTitle(),
                "Error while downloading clinics. ${ex.message}. Please contact administrator if the problem persist."
            )
        }
    }

    /**
     * Follows the same flow as retrieveSexualities but fills orientationsRecyclerview. It differs
     * in the chaining: a body with items and a footer that reports an exception both go on to call
     * retrieveSexualities, while an empty or null body, a non-2xx status, a transport failure or
     * an exception during setup stop the sequence there.
     */
    private fun retrieveSexualOrientations(){
        try {
            val orientationsRequestData = DefaultRequest()
            orientationsRequestData.deviceId = Settings.Secure.getString(
                requireActivity().contentResolver, Settings.Secure.ANDROID_ID
            ).uppercase(Locale.ROOT)
            // The envelope comes from the same EnrolmentHelper.retrieveSexualIdentities builder as
            // the identity request; only the service method called on it differs.
            val envelope = EnrolmentHelper.retrieveSexualIdentities(
                orientationsRequestData,
                BasicHelperFunctions.getDeviceIdUnique(requireActivity())
            )
            showLoadingDialog("Processing...", "We are fetching data")

            Log.d(BasicHelperFunctions.logID(), "Envelope   : ${Gson().toJson(envelope)}")
            val baseService =
                ApiBaseServiceBuilder.buildApiService(IApiService::class.java)
            val orientationsRequest =
                baseService.retrieveSexualOrientations(envelope)
            orientationsRequest.enqueue(object : Callback<Envelope<OrientationResponseModel>> {
                override fun onResponse(
                    call: Call<Envelope<OrientationResponseModel>>,
                    response: Response<Envelope<OrientationResponseModel>>
                ) {
                    // Guards against a reply that lands after onDestroyView, before any binding
                    // access.
                    if (_binding == null) return
                    if (response.isSuccessful()) {
                        val responseEnvelope = response.body()
                        if (responseEnvelope != null) {
                            Log.d(
                                BasicHelperFunctions.logID(),
                                "Response: ${Gson().toJson(responseEnvelope)}"
                            )
                            if (responseEnvelope.envelopeFooter.exceptionThrown) {
                                requireActivity().runOnUiThread {
                                    if (loading.isShowing) {
                                        loading.dismiss()
                                    }
                                }
                                // On a footer error the identity list is still requested; its
                                // showLoadingDialog reopens the dialog just dismissed, and the
                                // error dialog for this reply is shown right after that.
                                retrieveSexualities()

                                MessageDialogHelper.errorTopDialog(
                                    requireActivity(),
                                    BasicHelperFunctions.getDialogTitle(),
                                    responseEnvelope.envelopeFooter.exceptionMessage!!
                                )
                                return
                            }
                            if (responseEnvelope.envelopeBody == null || responseEnvelope.envelopeBody.isEmpty()) {
                                requireActivity().runOnUiThread {
                                    if (loading.isShowing) {
                                        loading.dismiss()
                                    }
                                }

                                MessageDialogHelper.warningTopDialog(
                                    requireActivity(),
                                    BasicHelperFunctions.getDialogTitle(),
                                    "There are no clinics found"
                                )

                            } else {
                                // Copied into a new list so the adapter does not share the
                                // response's list.
                                val orientationsList: ArrayList<OrientationResponseModel> = ArrayList(responseEnvelope.envelopeBody)
                                // layout manager
                                val layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)

                                // setting layout manager
                                binding.orientationsRecyclerview.setHasFixedSize(true)
                                binding.orientationsRecyclerview.layoutManager = layoutManager

                                // adapter instance
                                orientationAdapter = OrientationAdapter(requireActivity(), orientationsList)
                                // Routes this list's row taps to the onItemClick overload that
                                // takes an OrientationResponseModel.
                                orientationAdapter.setOnItemClickListener(this@SexualIdentity)

                                // adding adapter to recyclerview
                                binding.orientationsRecyclerview.adapter = orientationAdapter

                                // slide from right animation
                                val animation = AnimationUtils.loadLayoutAnimation(requireActivity(),
                                    R.anim.layout_animation_slide_right)
                                binding.orientationsRecyclerview.layoutAnimation = animation

                                // Both requests share one loading dialog, so the identity request
                                // starts only after this dismiss and its dialog stays up until its
                                // own reply.
                                requireActivity().runOnUiThread {
                                    if (loading.isShowing) {
                                        loading.dismiss()
                                    }
                                }
                                // Starts the second request only after the orientation list is on
                                // screen.
                                retrieveSexualities()
                            }
                        } else {
                            requireActivity().runOnUiThread {
                                if (loading.isShowing) {
                                    loading.dismiss()
                                }
                            }

                            MessageDialogHelper.warningTopDialog(
                                requireActivity(),
                                BasicHelperFunctions.getDialogTitle(),
                                "Get Clinics failed."
                            )
                        }
                    } else {
                        requireActivity().runOnUiThread {
                            if (loading.isShowing) {
                                loading.dismiss()
                            }
                        }

                        MessageDialogHelper.warningTopDialog(
                            requireActivity(),
                            BasicHelperFunctions.getDialogTitle(),
                            "Downloading clinics failed with server error code: ${response.code()} and error message: ${response.message()}. Please contact administrator if the problem persist."
                        )
                    }
                }

                override fun onFailure(
                    call: Call<Envelope<OrientationResponseModel>>, t: Throwable
                ) {
                    if (_binding == null) return
                    requireActivity().runOnUiThread {
                        if (loading.isShowing) {
                            loading.dismiss()
                        }
                    }

                    Log.d(
                        BasicHelperFunctions.logID(),
                        "Internal api error while downloading outreach participants: ${
                            Gson().toJson(
                                t
                            )
                        }"
                    )
                    MessageDialogHelper.errorTopDialog(
                        requireActivity(),
                        BasicHelperFunctions.getDialogTitle(),
                        "Internal api error while downloading outreach participants. ${t.message}. Please contact administrator if the problem persist."
                    )
                }

            })

        } catch (ex: Exception) {
            requireActivity().runOnUiThread {
                if (loading.isShowing) {
                    loading.dismiss()
                }
            }

            Log.d(
                BasicHelperFunctions.logID(),
                "Error in downloading outreach participants. ${Gson().toJson(ex)}"
            )
            MessageDialogHelper.errorTopDialog(
                requireActivity(),
                BasicHelperFunctions.getDialogTitle(),
                "Error while downloading clinics. ${ex.message}. Please contact administrator if the problem persist."
            )
        }
    }

    /**
     * Writes both texts before show so the dialog never appears with stale text from an earlier
     * call; hideNavigationKtx is called on the activity after every show.
     */
    private fun showLoadingDialog(dialogTitle: String, dialogContent: String) {
        loadingDialogBinding.loadingHeader.text = dialogTitle
        loadingDialogBinding.loadingMessage.text = dialogContent
        loading.show()
        requireActivity().hideNavigationKtx()
    }


    /**
     * Opens the identity bottom sheet in childFragmentManager, so the sheet is tied to this
     * fragment's lifecycle; both overloads use the same tag.
     */
    override fun onItemClick(selectedIdentity: IdentityResponseModel) {
        val bottomSheet = IdentityBottomFragment(selectedIdentity)
        bottomSheet.show(childFragmentManager, "GrowthStageBottomSheet")
        Log.d(BasicHelperFunctions.logID(), "Item Accessed on the container fragment")
    }

    /**
     * Orientation counterpart of the identity handler; the overload that runs is picked by the
     * parameter type that OrientationAdapter passes.
     */
    override fun onItemClick(selectedOrientation: OrientationResponseModel) {
        val bottomSheet = OrientationBottomFragment(selectedOrientation)
        bottomSheet.show(childFragmentManager, "GrowthStageBottomSheet")
        Log.d(BasicHelperFunctions.logID(), "Item Accessed on the container fragment")
    }
}
