/*
 * Acts as the AuthListener for the auth fragments: navigation calls map to nav-graph actions on
 * fragmentAuthContainerView, and sign-in or sign-up calls wrap the payload in an envelope with the
 * device id, show the loading dialog and enqueue the Retrofit call. Both replies go through
 * participantCallback, which on success fills CurrentLoggedUserData, stores the participant
 * through AuthViewModel and hands over to MainActivity. The loading dialog is built in onCreate,
 * so it must exist before any process call.
 */
package sz.org.flas.knowapp.presentation.ui.activities

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import sz.org.flas.knowapp.MainActivity
import sz.org.flas.knowapp.R
import sz.org.flas.knowapp.data.entities.ParticipantDetails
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
import sz.org.flas.knowapp.domain.models.requests.SignUpRequest
import sz.org.flas.knowapp.domain.models.responses.UserResponse
import sz.org.flas.knowapp.presentation.presenter.viewModels.AuthViewModel

/** Sign-in, sign-up and password reset, which onboarding's Skip opens. */
@AndroidEntryPoint(AppCompatActivity::class)
class AuthActivity : Hilt_AuthActivity(), AuthListener {

    private lateinit var loadingDialogBinding: LoadingDialogBinding
    private lateinit var loading: Dialog
    /**
     * by viewModels() creates the view model lazily, on first access, which here is signIn.
     */
    private val authViewModel: AuthViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)

        // Inflated once without a parent; every showLoadingDialog call reuses this view and
        // dialog.
        loadingDialogBinding = LoadingDialogBinding.inflate(layoutInflater)
        loading = Dialog(this, R.style.Custom_Dialog)
        loading.setContentView(loadingDialogBinding.root)
    }

    /**
     * The action id must start from the destination currently shown; otherwise the navigation
     * library throws IllegalArgumentException.
     */
    private fun navigate(action: Int) = findNavController(R.id.fragmentAuthContainerView).navigate(action)

    override fun navigateToSignup() = navigate(R.id.loginToSignUp)

    override fun navigateToLogin() = navigate(R.id.signUpToLogin)

    override fun navigateToReset() = navigate(R.id.forgotToReset)

    override fun navigateToForgetPassword() = navigate(R.id.loginToForgot)

    override fun navigateToLoginForget() = navigate(R.id.forgotToLogin)

    /**
     * Uses the same action as navigateToReset, so both work only from the forgot-password
     * destination.
     */
    override fun navigateToForgetPasswordReset() = navigate(R.id.forgotToReset)

    override fun processSignIn(payload: SignInRequest) {
        // The device id is an empty string when Android returns none.
        val envelope = EnrolmentHelper.participantSignInRequest(payload, BasicHelperFunctions.getDeviceIdUnique(this))
        showLoadingDialog("Processing...", "Please Wait... Signing you in")
        Log.d(BasicHelperFunctions.logID(), "Envelope   : ${Gson().toJson(envelope)}")
        // A new service is built for each call; enqueue returns at once and the callback runs when
        // a reply or failure arrives.
        ApiBaseServiceBuilder.buildApiService(IApiService::class.java).participantLogin(envelope)
            .enqueue(participantCallback("User login"))
    }

    override fun processSignUp(payload: SignUpRequest) {
        val envelope = EnrolmentHelper.participantSignUpRequest(payload, BasicHelperFunctions.getDeviceIdUnique(this))
        showLoadingDialog("Processing...", "Please Wait... We are setting up your account")
        Log.d(BasicHelperFunctions.logID(), "Envelope   : ${Gson().toJson(envelope)}")
        ApiBaseServiceBuilder.buildApiService(IApiService::class.java).registerParticipant(envelope)
            .enqueue(participantCallback("User registration"))
    }

    /**
     * Sign-in and sign-up answer alike: the participant in the reply's body signs the user in,
     * every other outcome closes the loading dialog and tells the user why.
     */
    private fun participantCallback(operation: String) = object : Callback<Envelope<UserResponse>> {
        override fun onResponse(call: Call<Envelope<UserResponse>>, response: Response<Envelope<UserResponse>>) {
            // The dismiss runs on the UI thread, and isShowing keeps it from dismissing a dialog
            // that is already closed.
            runOnUiThread { if (loading.isShowing) loading.dismiss() }
            // Codes outside 2xx land here, e.g. a 500 gives "User login failed with server error
            // code: 500 and error message: ...".
            if (!response.isSuccessful) {
                warning("$operation failed with server error code: ${response.code()} and error message: ${response.message()}. Please contact administrator if the problem persist.")
                return
            }
            // A successful reply with no body returns through warning, whose Unit result serves as
            // the early return value.
            val responseEnvelope = response.body()
                ?: return warning("Internal server error, no content returned. Please contact administrator if problem persist.")
            // A refused reply shows responseMessage, not exceptionMessage; when it is null, the
            // template prints "null".
            if (responseEnvelope.envelopeFooter.exceptionThrown) {
                Log.d(BasicHelperFunctions.logID(), "$operation response footer exception thrown by server ${Gson().toJson(responseEnvelope)}")
                warning("$operation failed with server response ${responseEnvelope.envelopeFooter.responseMessage}.")
                return
            }
            // Only the first participant in the body is used; an empty list gets a warning instead
            // of an index failure.
            if (responseEnvelope.envelopeBody.isEmpty()) {
                warning("Internal error, Could not extract participant data from response.")
                return
            }
            signIn(responseEnvelope.envelopeBody[0])
        }

        // Network or parsing failures land here; the dialog's title becomes "Error: KnowApp".
        override fun onFailure(call: Call<Envelope<UserResponse>>, t: Throwable) {
            runOnUiThread { if (loading.isShowing) loading.dismiss() }
            Log.d(BasicHelperFunctions.logID(), "onFailure Exception: ${Gson().toJson(t)}")
            MessageDialogHelper.errorTopDialog(this@AuthActivity, BasicHelperFunctions.getDialogTitle(), "Internal api error. ${t.message}")
        }
    }

    private fun warning(message: String) =
        MessageDialogHelper.warningTopDialog(this, BasicHelperFunctions.getDialogTitle(), message)

    /**
     * Keeps the participant for this session and stores it, so the splash sends a returning user
     * to MainActivity. The fixed internal id 1 replaces the stored row, as ProfileEdit does.
     */
    private fun signIn(user: UserResponse) {
        // The session copy keeps null fields from the reply as null.
        CurrentLoggedUserData.participantId = user.participantId
        CurrentLoggedUserData.name = user.name
        CurrentLoggedUserData.email = user.email
        CurrentLoggedUserData.contact = user.contact
        CurrentLoggedUserData.gender = user.gender
        CurrentLoggedUserData.address = user.address
        CurrentLoggedUserData.dob = user.dob
        CurrentLoggedUserData.sexuality = user.sexuality

        // The stored row turns any null field into the text "null" through toString, except
        // sexuality, which defaults to "Unspecified".
        authViewModel.updateParticipantDetails(
            ParticipantDetails(
                1,
                user.participantId.toString(),
                user.name.toString(),
                user.email.toString(),
                user.contact.toString(),
                user.gender.toString(),
                user.address.toString(),
                user.dob.toString(),
                user.sexuality ?: "Unspecified"
            )
        )

        // Finishing here takes sign-in off the back stack, so Back from MainActivity does not
        // return to it.
        startActivity(Intent(this, MainActivity::class.java))
        overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left)
        finish()
    }

    private fun showLoadingDialog(dialogTitle: String, dialogContent: String) {
        loadingDialogBinding.loadingHeader.text = dialogTitle
        loadingDialogBinding.loadingMessage.text = dialogContent
        loading.show()
        // Applied to this activity's window, not to the dialog's.
        BasicHelperFunctions.hideNavigationKtx(this)
    }
}
