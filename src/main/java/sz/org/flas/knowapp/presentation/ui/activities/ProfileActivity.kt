/*
 * Shows the profile screen inside a navigation fragment container and, on creation, fetches the
 * list of sexual identities from the API into CurrentLoggedUserData.sexualitiesList. onCreate
 * inflates the layout, then initializeUI builds the loading dialog and starts the request. The
 * Retrofit callback dismisses that dialog on every outcome and either stores the list or shows a
 * warning or error dialog. The loading Dialog is state shared by showLoadingDialog, the callbacks
 * and the catch blocks, so it must exist before the request is sent.
 */
package sz.org.flas.knowapp.presentation.ui.activities

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import sz.org.flas.knowapp.MainActivity
import sz.org.flas.knowapp.R
import sz.org.flas.knowapp.databinding.ActivityProfileBinding
import sz.org.flas.knowapp.databinding.LoadingDialogBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.CurrentLoggedUserData
import sz.org.flas.knowapp.domain.global.helpers.EnrolmentHelper
import sz.org.flas.knowapp.domain.global.helpers.MessageDialogHelper
import sz.org.flas.knowapp.domain.models.business.contract.IApiService
import sz.org.flas.knowapp.domain.models.business.service.ApiBaseServiceBuilder
import sz.org.flas.knowapp.domain.models.global.Envelope
import sz.org.flas.knowapp.domain.models.requests.DefaultRequest
import sz.org.flas.knowapp.domain.models.responses.IdentityResponseModel
import java.util.Locale

class ProfileActivity : AppCompatActivity() {

    private lateinit var binding: ActivityProfileBinding
    /**
     * Both are lateinit and created in initializeUI, so reading either before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadingDialogBinding: LoadingDialogBinding
    private lateinit var loading: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeUI()
    }

    private fun initializeUI() {
        try {
            loadingDialogBinding = LoadingDialogBinding.inflate(layoutInflater)
            loading = Dialog(this, R.style.Custom_Dialog)
            loading.setContentView(loadingDialogBinding.root)

            // Must come after the dialog is built, because the request path and its catch block
            // read loading, which would otherwise still be uninitialised.
            retrieveSexualIdentities()
        } catch (ex: Exception) {
            // Exceptions from building the dialog arrive here, since retrieveSexualIdentities
            // catches its own. A null or empty message becomes empty text.
            MessageDialogHelper.errorTopDialog(
                this,
                "Profile",
                if (ex.message.isNullOrEmpty()) "" else ex.message.toString()
            )
        }

    }

    override fun onSupportNavigateUp(): Boolean {
        // Up first pops the back stack of the container's NavController, and only when that has
        // nothing to pop does the activity's default handling run.
        val navController = findNavController(R.id.fragmentProfileContainerView)
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs each time the window regains focus, for example after a dialog closes, so the
        // system-control hiding is applied again rather than only once.
        if (hasFocus) {
            BasicHelperFunctions.hideSystemControlButton(this)
        }
    }

    /**
     * Each outcome dismisses the loading dialog. Only a successful, exception-free response with a
     * non-empty body changes state, and every other path shows a dialog instead.
     */
    private fun retrieveSexualIdentities() {
        try {
            val requestData = DefaultRequest()
            // Upper-casing with Locale.ROOT keeps the ID the same whatever the device language is.
            // A separate value from getDeviceIdUnique is passed to EnrolmentHelper as well.
            requestData.deviceId =
                Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                    .uppercase(Locale.ROOT)
            val envelope = EnrolmentHelper.retrieveSexualIdentities(
                requestData,
                BasicHelperFunctions.getDeviceIdUnique(this)
            )
            // The dialog is shown only after the envelope is built, so a failure while building it
            // reaches the catch with no dialog on screen.
            showLoadingDialog("Processing...", "We are fetching data")
            Log.d(BasicHelperFunctions.logID(), "Envelope   : ${Gson().toJson(envelope)}")
            val baseService =
                ApiBaseServiceBuilder.buildApiService(IApiService::class.java)

            val identitiesRequest: Call<Envelope<IdentityResponseModel>> =
                baseService.retrieveSexualIdentities(envelope)
            // enqueue returns at once, and the result arrives later in onResponse or onFailure.
            // Network errors therefore never reach the surrounding catch.
            identitiesRequest.enqueue(
                object : Callback<Envelope<IdentityResponseModel>> {
                    override fun onResponse(
                        call: Call<Envelope<IdentityResponseModel>>,
                        response: Response<Envelope<IdentityResponseModel>>
                    ) {
                        // isSuccessful covers HTTP 200–299 only. For example, a 500 goes to the
                        // last else, and its code and message appear in the warning.
                        if (response.isSuccessful) {
                            val responseEnvelope = response.body()
                            if (responseEnvelope != null) {
                                Log.d(
                                    BasicHelperFunctions.logID(),
                                    "Response: ${Gson().toJson(responseEnvelope)}"
                                )
                                // exceptionThrown is nullable, so comparing it with true treats
                                // null as no error and falls through to the body check.
                                if (responseEnvelope.envelopeFooter.exceptionThrown == true) {
                                    runOnUiThread {
                                        if (loading.isShowing) {
                                            loading.dismiss()
                                        }
                                    }
                                    MessageDialogHelper.errorTopDialog(
                                        this@ProfileActivity,
                                        BasicHelperFunctions.getDialogTitle(),
                                        responseEnvelope.envelopeFooter.exceptionMessage!!
                                    )
                                } else {

                                    val body =
                                        responseEnvelope.envelopeBody
                                    // Null and empty bodies are treated alike: both show the
                                    // empty-result warning and leave sexualitiesList unchanged.
                                    if (body != null && body.isNotEmpty()) {
                                        // Copying into a new ArrayList gives the stored list its
                                        // own backing collection, separate from the deserialised
                                        // body.
                                        val identitiesList = ArrayList(body)
                                        runOnUiThread {
                                            if (loading.isShowing) {
                                                loading.dismiss()
                                            }
                                        }
                                        // The result is only stored, and nothing on this screen is
                                        // refreshed here.
                                        CurrentLoggedUserData.sexualitiesList = identitiesList
                                    } else {
                                        runOnUiThread {
                                            if (loading.isShowing) {
                                                loading.dismiss()
                                            }
                                        }
                                        MessageDialogHelper.warningTopDialog(
                                            this@ProfileActivity,
                                            BasicHelperFunctions.getDialogTitle(),
                                            "There are no clinics found"
                                        )
                                    }
                                }
                            } else {
                                // A 2xx response with no parsed body, such as a 204, lands here.
                                runOnUiThread {
                                    if (loading.isShowing) {
                                        loading.dismiss()
                                    }
                                }
                                MessageDialogHelper.warningTopDialog(
                                    this@ProfileActivity,
                                    BasicHelperFunctions.getDialogTitle(),
                                    "Get Clinics failed."
                                )
                            }
                        } else {
                            runOnUiThread {
                                if (loading.isShowing) {
                                    loading.dismiss()
                                }
                            }
                            MessageDialogHelper.warningTopDialog(
                                this@ProfileActivity,
                                BasicHelperFunctions.getDialogTitle(),
                                "Downloading clinics failed with server error code: ${response.code()} and error message: ${response.message()}. Please contact administrator if the problem persist."
                            )
                        }
                    }

                    // Called for transport problems such as no connectivity or a timeout, and when
                    // the response cannot be converted. The throwable is logged as JSON before the
                    // error dialog.
                    override fun onFailure(
                        call: Call<Envelope<IdentityResponseModel>>,
                        t: Throwable
                    ) {
                        runOnUiThread {
                            if (loading.isShowing) {
                                loading.dismiss()
                            }
                        }
                        Log.d(
                            BasicHelperFunctions.logID(),
                            "Internal api error while downloading outreach participants: ${Gson().toJson(t)}"
                        )
                        MessageDialogHelper.errorTopDialog(
                            this@ProfileActivity,
                            BasicHelperFunctions.getDialogTitle(),
                            "Internal api error while downloading outreach participants. ${t.message}. Please contact administrator if the problem persist."
                        )
                    }
                }
            )
        } catch (ex: Exception) {
            // Reached by synchronous failures before enqueue, for example while building the
            // envelope or the service. At that point loading may not be showing yet, hence the
            // isShowing check.
            runOnUiThread {
                if (loading.isShowing) {
                    loading.dismiss()
                }
            }
            Log.d(
                BasicHelperFunctions.logID(),
                "Error in downloading outreach participants. ${Gson().toJson(ex)}"
            )
            MessageDialogHelper.errorTopDialog(
                this,
                BasicHelperFunctions.getDialogTitle(),
                "Error while downloading clinics. ${ex.message}. Please contact administrator if the problem persist."
            )
        }
    }

    /**
     * Fills the overlay's header and message text before showing it. loading must already exist,
     * so call this only after initializeUI.
     */
    private fun showLoadingDialog(dialogTitle: String, dialogContent: String) {
        loadingDialogBinding.loadingHeader.text = dialogTitle
        loadingDialogBinding.loadingMessage.text = dialogContent
        loading.show()
        BasicHelperFunctions.hideNavigationKtx(this)
    }

    /**
     * Back always starts MainActivity with a slide-from-left animation and finishes this activity,
     * instead of using the default back behaviour.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, MainActivity::class.java))
        overridePendingTransition(R.anim.slide_in_left, android.R.anim.slide_out_right)
        finish()
    }
}
