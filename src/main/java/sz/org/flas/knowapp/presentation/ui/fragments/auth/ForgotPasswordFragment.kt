/*
 * Takes a username and sends it, with the device's ID, to the server to verify the account. On
 * success it stores the account's email in CurrentLoggedUserData and navigates to the reset step.
 * The click handler checks the input and builds a SignInRequest. verifyAccount wraps that request
 * in an envelope, shows a loading dialog and enqueues an asynchronous Retrofit call. Both
 * callbacks first return early if the view is gone. After that, every path dismisses the dialog
 * and then either navigates or shows an error dialog. Attaching fails unless the host activity
 * implements AuthListener.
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
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import sz.org.flas.knowapp.R
import sz.org.flas.knowapp.databinding.FragmentForgotPasswordBinding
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

class ForgotPasswordFragment : Fragment()
{
    private var _binding: FragmentForgotPasswordBinding? = null
    /**
     * Non-null view of _binding that is valid only between onCreateView and onDestroyView. It
     * throws if read outside that window, so the network callbacks test _binding directly instead.
     */
    private val binding get() = _binding!!
    /**
     * Captured from the host activity in onAttach.
     */
    private var authListener: AuthListener? = null

    /**
     * Both are created in onViewCreated, so showLoadingDialog and onDestroyView depend on
     * onViewCreated having run first.
     */
    private lateinit var loadingDialogBinding : LoadingDialogBinding
    private lateinit var loading : Dialog

    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        // Throws when the host activity does not implement AuthListener, so this fragment can only
        // be attached to such a host.
        if (context is AuthListener)
        {
            authListener = context
        }
        else
        {
            throw RuntimeException("$context must implement AuthListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // The loading dialog is built once per view and reused for each verification attempt.
        loadingDialogBinding = LoadingDialogBinding.inflate(layoutInflater)
        loading = Dialog(requireActivity(), R.style.Custom_Dialog)
        loading.setContentView(loadingDialogBinding.root)

        binding.linkSignIn.setOnClickListener {

            // TextUtils.isEmpty counts null or zero-length text as empty. Input made only of
            // spaces passes this check and becomes an empty username after trim below.
            if (TextUtils.isEmpty(binding.username.text))
            {
                MessageDialogHelper.errorTopDialog(requireActivity(), "Required Field", "Username is required")
                binding.username.requestFocus()
                return@setOnClickListener
            }

            var request = SignInRequest()
            request.username = binding.username.text.toString().trim()

            verifyAccount(request)


        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        if (loading.isShowing) loading.dismiss()
    }

    /**
     * Sends the request asynchronously. The outer try covers only building and enqueueing the
     * call; problems in the reply are handled inside the callback.
     */
    private fun verifyAccount(request : SignInRequest)
    {
        try
        {
            showLoadingDialog("Verifying Account...", "Please Wait... Verifying account")

            // The device's Android ID, upper-cased, identifies the device in the request
            var deviceId = Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID).uppercase()

            // EnrolmentHelper wraps the request and the device ID into the envelope that the
            // verifyAccount endpoint takes.
            var envelope = EnrolmentHelper.participantVerifyRequest(request, deviceId)

            Log.d(BasicHelperFunctions.logID(), "Envelope   : " + Gson().toJson(envelope))

            var apiService = ApiBaseServiceBuilder.buildApiService(IApiService::class.java)
            var verifyAccountRequest = apiService.verifyAccount(envelope)

            verifyAccountRequest.enqueue(object : Callback<Envelope<UserResponse>> {

                override fun onResponse(call: Call<Envelope<UserResponse>>, response: Response<Envelope<UserResponse>>)
                {
                    // The reply can arrive after the view has been destroyed. Returning here
                    // avoids touching the null binding or a detached activity.
                    if (_binding == null) return
                    try
                    {
                        if (response.isSuccessful)
                        {
                            Log.d(BasicHelperFunctions.logID(), "Response status    :  " + response.isSuccessful)
                        }
                        Log.d(BasicHelperFunctions.logID(), "Response message   :  " + response.message())
                        Log.d(BasicHelperFunctions.logID(), "Response body      :  " + response.body())
                        Log.d(BasicHelperFunctions.logID(), "Response header    :  " + response.headers())

                        Log.d(BasicHelperFunctions.logID(), "Add participant response: " + Gson().toJson(response.body()))

                        // There are three outcomes. A footer that reports an exception shows the
                        // server's message. A clean footer with a body stores the email and
                        // navigates. Anything else falls through to the generic error below.
                        if(response.body() != null)
                        {
                            var envelope = response.body()!!

                            if(envelope.envelopeFooter.exceptionThrown)
                            {
                                requireActivity().runOnUiThread(Runnable {
                                    if (loading.isShowing) loading.dismiss()
                                })

                                // responseMessage is asserted non-null. If it is null, the throw
                                // is caught below and the "Error in reading" dialog is shown
                                // instead.
                                MessageDialogHelper.errorTopDialog(requireActivity(), BasicHelperFunctions.dialogTitle, "Account verification operation has failed due with server response " + envelope.envelopeFooter.responseMessage!!.lowercase() + ".")
                                return
                            }
                            else
                            {
                                if(envelope.envelopeBody != null)
                                {
                                    requireActivity().runOnUiThread(Runnable {
                                        if (loading.isShowing) loading.dismiss()
                                    })

                                    // Only the first entry of the body list is read, and its email
                                    // goes into the shared CurrentLoggedUserData. An empty list
                                    // throws on this index, and the catch below turns that into an
                                    // error dialog.
                                    CurrentLoggedUserData.contact = envelope.envelopeBody[0].email

                                    Log.d(BasicHelperFunctions.logID(), "Username:- "+ CurrentLoggedUserData.contact)

                                    // Follows the forgotToReset navigation action. The return
                                    // afterwards skips the generic error path.
                                    Navigation.findNavController(requireView()).navigate(R.id.forgotToReset)
                                    return
                                }
                            }


                        }

                        // No envelope, or a success footer with no body.
                        requireActivity().runOnUiThread(Runnable {
                            if (loading.isShowing) loading.dismiss()
                        })

                        MessageDialogHelper.errorTopDialog(requireActivity(), BasicHelperFunctions.dialogTitle, "Account verification operation has failed due to internal server error with no content found. Please contact your administrator if problem persist.")
                    }
                    catch (ex : Exception) {
                        requireActivity().runOnUiThread(Runnable {
                            if (loading.isShowing) loading.dismiss()
                        })
                        MessageDialogHelper.errorTopDialog(requireActivity(), BasicHelperFunctions.dialogTitle, "Error in reading search user response. " + ex.message)
                    }

                }

                override fun onFailure(call: Call<Envelope<UserResponse>>, t: Throwable) {
                    // Same destroyed-view guard as in onResponse.
                    if (_binding == null) return
                    requireActivity().runOnUiThread(Runnable {
                        if (loading.isShowing) loading.dismiss()
                    })


                    Log.d(BasicHelperFunctions.logID(), "onFailure Exception: " + Gson().toJson(t))

                    // t.message may be null, in which case it is printed as "null" after the
                    // prefix.
                    MessageDialogHelper.errorTopDialog(requireActivity(), BasicHelperFunctions.dialogTitle, "Internal api error. " + t.message)
                }
            })
        }
        catch (ex : Exception)
        {
            // Reached only if building the envelope or enqueueing the call throws synchronously;
            // the exception is shown serialized as JSON.
            MessageDialogHelper.errorTopDialog(requireActivity(), "Account verification", Gson().toJson(ex))
        }

    }

    /**
     * Fills the dialog's header and message, shows it, then calls hideNavigationKtx on the
     * activity.
     */
    private fun showLoadingDialog(dialogTitle: String, dialogContent: String)
    {
        loadingDialogBinding.loadingHeader.setText(dialogTitle)
        loadingDialogBinding.loadingMessage.setText(dialogContent)
        loading.show()
        BasicHelperFunctions.hideNavigationKtx(requireActivity())
    }

}
