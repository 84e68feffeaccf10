/*
 * Collects a new password and sends it to the server with the signed-in contact and the device's
 * Android ID, then navigates along the resetToLogin action when the reply carries a body.
 * onViewCreated builds the loading dialog and wires the button; the button's handler checks the
 * fields and calls resetPassword, which shows the dialog, builds the envelope and enqueues the
 * Retrofit call. The response and failure callbacks share the binding and the loading dialog with
 * the view lifecycle. onDestroyView clears the binding, and each callback checks it before
 * touching the UI.
 */
package sz.org.flas.knowapp.presentation.ui.fragments.auth

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.google.gson.Gson
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import sz.org.flas.knowapp.R
import sz.org.flas.knowapp.databinding.FragmentResetPasswordBinding
import sz.org.flas.knowapp.databinding.LoadingDialogBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.CurrentLoggedUserData
import sz.org.flas.knowapp.domain.global.helpers.EnrolmentHelper
import sz.org.flas.knowapp.domain.global.helpers.MessageDialogHelper
import sz.org.flas.knowapp.domain.models.business.contract.IApiService
import sz.org.flas.knowapp.domain.models.business.service.ApiBaseServiceBuilder
import sz.org.flas.knowapp.domain.models.global.Envelope
import sz.org.flas.knowapp.domain.models.global.onboarding.interfaces.AuthListener
import sz.org.flas.knowapp.domain.models.requests.SignInRequest
import sz.org.flas.knowapp.domain.models.responses.UserResponse

class ResetPasswordFragment : Fragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; the callbacks test it
     * for null to tell whether the view still exists.
     */
    private var _binding: FragmentResetPasswordBinding? = null
    /**
     * Non-null accessor; reading it before onCreateView or after onDestroyView throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var authListener: AuthListener? = null
    /**
     * Both are created in onViewCreated, so showLoadingDialog and onDestroyView rely on
     * onViewCreated having run first.
     */
    private lateinit var loadingDialogBinding: LoadingDialogBinding
    private lateinit var loading: Dialog

    /**
     * A host that does not implement AuthListener makes attach fail with a RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AuthListener)
            authListener = context
        else
            throw RuntimeException("$context must implement AuthListener")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        _binding = FragmentResetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Setup loading dialog
        loadingDialogBinding = LoadingDialogBinding.inflate(layoutInflater)
        // The dialog uses the activity as its context and the Custom_Dialog style, and the one
        // instance is reused for every request.
        loading = Dialog(requireActivity(), R.style.Custom_Dialog)
        loading.setContentView(loadingDialogBinding.root)

        binding.linkSignIn.setOnClickListener {
            // An empty username field stops the handler before any network call, with focus moved
            // to that field.
            if (TextUtils.isEmpty(binding.username.text)) {
                MessageDialogHelper.errorTopDialog(requireActivity(),"Required Field", "Username is required")

                // set the focus on the field
                binding.username.requestFocus()
                return@setOnClickListener
            }
            //check if password does match
            if (!"${binding.username.text}".trim().equals("${binding.passwordConfirm.text}".trim())) {
               MessageDialogHelper.warningTopDialog(requireActivity(),"Password Mismatched", "Password did not match retry")
                // set the focus on the field
                binding.passwordConfirm.requestFocus()
                return@setOnClickListener
            }
            val resetPasswordRequest= SignInRequest()
            // The account name comes from the shared logged-in user data, not from the form; only
            // the password is taken from the fields.
            resetPasswordRequest.username= CurrentLoggedUserData.contact
            // The trimmed confirm text is what gets sent, matching the trimmed comparison above.
            resetPasswordRequest.password = "${binding.passwordConfirm.text}".trim()
            resetPassword(resetPasswordRequest)
            }

    }

    /**
     * The outcome is handled only in the callbacks. An exception thrown while building or
     * enqueuing the request is caught here and shown in a dialog that holds the exception
     * serialized with Gson.
     */
    private fun resetPassword(
        resetPasswordRequest: SignInRequest
    )
    {
        try {
            showLoadingDialog("Verifying Account...","Please Wait... Verifying account")
            // The ANDROID_ID is uppercased before it is attached. If getString returns null,
            // uppercase throws and the outer catch reports it.
            var resetPasswordRequestEnvelope = EnrolmentHelper.participantResetPasswordRequest(resetPasswordRequest,
                Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID)
                    .uppercase())

            val apiService =
                ApiBaseServiceBuilder.buildApiService(IApiService::class.java)
            // This only creates the Call; nothing is sent until enqueue.
            val resetPasswordCall =apiService.resetPassword(resetPasswordRequestEnvelope)
            // The callbacks run after the request finishes. They return at once when the view is
            // already gone, since requireActivity and requireView would throw then.
            resetPasswordCall.enqueue(object : Callback<Envelope<UserResponse>> {
                override fun onResponse(
                    call: Call<Envelope<UserResponse>>,
                    response: Response<Envelope<UserResponse>>
                ) {
                    // onDestroyView sets _binding to null, so a null here means the view is gone.
                    if (_binding == null) return

                    try {
                        //read response
                        if (response.isSuccessful) {
                            // These log lines only record the reply and do not change which branch
                            // runs.
                            Log.d(
                                BasicHelperFunctions.logID(),
                                "Response status    :  " + response.isSuccessful
                            )
                        }

                        Log.d(
                            BasicHelperFunctions.logID(), "Response message   :  " +
                                    response.message()
                        )
                        Log.d(BasicHelperFunctions.logID(), "Response body      :  " + "${response.body()}")
                        Log.d(
                            BasicHelperFunctions.logID(),
                            "Response header    :  " + response.headers()
                        )
                        Log.d(
                            BasicHelperFunctions.logID(),
                            "Add participant response: " + Gson().toJson(
                                response.body())
                        )

                        // Three outcomes follow. A footer flagged exceptionThrown shows the server
                        // message, a present body navigates, and everything else falls through to
                        // the generic error.
                        val responseEnvelope = response.body()
                        if (responseEnvelope != null) {
                            if (responseEnvelope.envelopeFooter.exceptionThrown) {
                                requireActivity().runOnUiThread {
                                    if (loading.isShowing) {
                                        loading.dismiss()
                                    }
                                }
                                // responseMessage is forced non-null. If it is null, the
                                // NullPointerException lands in the catch below, which shows the
                                // read-error dialog instead.
                                MessageDialogHelper.errorTopDialog(
                                    requireActivity(),
                                    BasicHelperFunctions.dialogTitle,
                                    "Password Reset operation has failed due with server response ${
                                        responseEnvelope.envelopeFooter.responseMessage!!.lowercase(
                                            Locale.ROOT
                                        )
                                    }."
                                )
                                return
                            } else {
                                // Navigation happens only when the envelope has a body; a success
                                // footer with a null body falls through to the failure below.
                                responseEnvelope.envelopeBody?.let {
                                    requireActivity().runOnUiThread {
                                        if (loading.isShowing) {
                                            loading.dismiss()
                                        }
                                    }
                                    // The return skips the generic error dialog that follows the
                                    // branch.
                                    Navigation.findNavController(requireView()).navigate(R.id.resetToLogin)
                                    return
                                }
                            }
                        }
                        requireActivity().runOnUiThread {
                            if (loading.isShowing) {
                                loading.dismiss()
                            }
                        }
                        // Reached when the server sent no envelope at all, or a success footer
                        // with no body, as distinct from a failure reported in the footer.
                        MessageDialogHelper.errorTopDialog(
                            requireActivity(),
                            BasicHelperFunctions.dialogTitle,
                            "Password Reset operation has failed due to internal server error with no content found. Please contact your administrator if problem persist."
                        )
                    } catch (ex: Exception) {
                        // Any exception while reading the reply ends here, including the forced
                        // non-null above; the dialog is dismissed and the exception message is
                        // shown.
                        requireActivity().runOnUiThread {
                            if (loading.isShowing) {
                                loading.dismiss()
                            }
                        }
                        MessageDialogHelper.errorTopDialog(
                            requireActivity(),
                            BasicHelperFunctions.dialogTitle,
                            "Error in reading search user response. " + ex.message
                        )
                    }

                }

                override fun onFailure(
                    call: Call<Envelope<UserResponse>>,
                    t: Throwable
                ) {
                    // This is the same destroyed-view guard as in onResponse. Retrofit calls
                    // onFailure for network errors and for exceptions thrown while building the
                    // request or processing the reply.
                    if (_binding == null) return
                    requireActivity().runOnUiThread {
                        if (loading.isShowing) {
                            loading.dismiss()
                        }
                    }
                    // The Throwable itself is serialized with Gson for the log.
                    Log.d(BasicHelperFunctions.logID(), "onFailure Exception: " + Gson().toJson(t))
                    MessageDialogHelper.errorTopDialog(
                        requireActivity(),
                        BasicHelperFunctions.dialogTitle,
                        "Internal api error. " + t.message
                    )
                }
            })
        } catch (ex: Exception) {
            MessageDialogHelper.errorTopDialog(
                requireActivity(),
                "Password Reset",
                Gson().toJson(ex)
            )
        }

    }

    /**
     * Clearing _binding makes any pending callback return early, and an open loading dialog is
     * dismissed so it is not left over the activity.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        if (loading.isShowing) loading.dismiss()
    }

    /**
     * Both text views are filled on each call because the same dialog instance is reused across
     * requests; the dialog is then shown and the helper's hideNavigationKtx is called with the
     * activity.
     */
    private fun showLoadingDialog(dialogTitle:String, dialogContent: String) {
        loadingDialogBinding.loadingHeader.text = dialogTitle
        loadingDialogBinding.loadingMessage.text = dialogContent
        loading.show()
        BasicHelperFunctions.hideNavigationKtx(requireActivity())
    }

}
