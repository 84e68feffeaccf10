/*
 * Runs the first-launch onboarding screen, which pages through slides and at the same time fetches
 * the category and clinic lists from the server. onCreate inflates the layout and calls
 * initializeUI, which wires the pager and its indicator, builds one shared loading dialog and then
 * starts both requests with the same device-tagged request. Each request shows the loading dialog
 * and handles its reply in a Retrofit callback. A reply that passes the HTTP and body checks is
 * stored in CurrentLoggedUserData before its footer and contents are checked. The onboarding
 * adapter calls back through OnboardingListener to move forward a page or leave for AuthActivity.
 */
package sz.org.flas.knowapp.presentation.ui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2

import com.google.gson.Gson

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import sz.org.flas.knowapp.R
import sz.org.flas.knowapp.databinding.ActivityLandingBinding
import sz.org.flas.knowapp.databinding.LoadingDialogBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.CurrentLoggedUserData
import sz.org.flas.knowapp.domain.global.helpers.EnrolmentHelper
import sz.org.flas.knowapp.domain.global.helpers.MessageDialogHelper
import sz.org.flas.knowapp.domain.models.business.contract.IApiService
import sz.org.flas.knowapp.domain.models.business.service.ApiBaseServiceBuilder
import sz.org.flas.knowapp.domain.models.global.Envelope
import sz.org.flas.knowapp.domain.models.global.onboarding.interfaces.OnboardingListener
import sz.org.flas.knowapp.domain.models.requests.DefaultRequest
import sz.org.flas.knowapp.domain.models.responses.CategoryResponseModel
import sz.org.flas.knowapp.domain.models.responses.ClinicResponseModel
import sz.org.flas.knowapp.presentation.presenter.adapters.OnboardingAdapter
import sz.org.flas.knowapp.presentation.ui.activities.AuthActivity

/**
 * Acts as the OnboardingListener handed to OnboardingAdapter, so page buttons inside the adapter
 * drive this activity's pager and navigation.
 */
class LandingActivity : AppCompatActivity(), OnboardingListener {

    /**
     * Set in onCreate before initializeUI runs, because initializeUI reads the pager and indicator
     * from it.
     */
    private lateinit var binding: ActivityLandingBinding
    private lateinit var loadingDialogBinding: LoadingDialogBinding
    /**
     * One dialog shared by both server requests; whichever reply or failure arrives first
     * dismisses it, even if the other request is still pending.
     */
    private lateinit var loading: Dialog
    private lateinit var viewPager: ViewPager2
    private lateinit var adapter: OnboardingAdapter
    private lateinit var buttonSkip: Button
    private lateinit var buttonNext: Button
    private lateinit var buttonGetStarted: Button

    /**
     * System bars are hidden before the layout is inflated, and onWindowFocusChanged hides them
     * again later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Use BasicHelperFunctions to hide navigation buttons
        BasicHelperFunctions.hideSystemControlButton(this)

        binding = ActivityLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeUI()
    }

    /**
     * The order matters: loadingDialogBinding and loading must be assigned before the two retrieve
     * calls, because showLoadingDialog uses both lateinit fields and would throw if they were not
     * set yet.
     */
    private fun initializeUI() {
        try {
            viewPager = binding.viewPager
            // The adapter gets this activity as its listener, which is how onNextScreen and onSkip
            // are reached.
            adapter = OnboardingAdapter(this)
            viewPager.adapter = adapter

            // Attach ViewPager2 to CircleIndicator3
            val indicator = binding.dotsIndicator
            indicator.setViewPager(viewPager)

            // Every page change, from a swipe or from onNextScreen, is passed to updateUI with the
            // new zero-based position.
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    updateUI(position)
                }
            })

            loadingDialogBinding = LoadingDialogBinding.inflate(layoutInflater)
            loading = Dialog(this, R.style.Custom_Dialog)
            loading.setContentView(loadingDialogBinding.root)
            // The same request object, holding the upper-cased device id, is passed to both
            // retrieve calls.
            val requestData = DefaultRequest()
            // Locale.ROOT keeps the upper-casing the same on every device language. If the
            // platform returns null here, the uppercase call throws, and the catch below reports
            // it.
            requestData.deviceId =
                Settings.Secure.getString(
                    this.contentResolver,
                    Settings.Secure.ANDROID_ID).uppercase(Locale.ROOT)
            retrieveCategoriesList(requestData)
            retrieveClinicsList(requestData)

        } catch (ex: Exception) {
            // A null or empty exception message produces an empty dialog body instead of the text
            // "null".
            MessageDialogHelper.errorTopDialog(this, "Landing Activity", "${if (ex.message.isNullOrEmpty()) "" else "${ex.message}" }")
        }
    }

    private fun updateUI(position: Int) {
    }

    /**
     * Advances only while a later page exists: with three pages, index 2 is the last and a further
     * call leaves the pager where it is.
     */
    override fun onNextScreen() {
        // Move to the next onboarding page
        if (viewPager.currentItem < adapter.itemCount - 1) {
            viewPager.currentItem = viewPager.currentItem + 1
        }
    }

    override fun onSkip() {
        // Navigate to the auth screen
        navigateToHome()
    }

    /**
     * Calling finish after starting AuthActivity removes the landing screen from the back stack,
     * so Back does not return to onboarding.
     */
    private fun navigateToHome() {
        startActivity(Intent(this, AuthActivity::class.java))
        finish()
    }


    /**
     * Dialogs such as the loading dialog take window focus. When focus comes back, the bars are
     * hidden again.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // Hide system controls again when the window regains focus
        if (hasFocus) {
            BasicHelperFunctions.hideSystemControlButton(this)
        }
    }


    /**
     * Sends the category request asynchronously and returns at once. The outcome appears only
     * through the callback: a cached list on success, or a warning or error dialog otherwise.
     */
    private fun retrieveCategoriesList(requestData: DefaultRequest, ){
        //Build request envelope
        val envelope = EnrolmentHelper.retrieveCategoriesListRequest(requestData, BasicHelperFunctions.getDeviceIdUnique(this))

        //Show processing alert
        showLoadingDialog("Processing...", "Please Wait... We are setting up your account")
        //Start server transactions

        Log.d(BasicHelperFunctions.logID(), "Envelope   : ${Gson().toJson(envelope)}")

        // The !! throws if no service is built. Because this runs inside initializeUI's try, that
        // exception ends up in its error dialog, and the clinics request is then never sent.
        val apiService: IApiService? = ApiBaseServiceBuilder.buildApiService(IApiService::class.java)
        val categoryRequest: Call<Envelope<CategoryResponseModel>> = apiService!!.getCategoriesList(envelope)
        categoryRequest.enqueue(object : Callback<Envelope<CategoryResponseModel>?> {
            //Observe response data
            override fun onResponse(
                call: Call<Envelope<CategoryResponseModel>?>,
                response: Response<Envelope<CategoryResponseModel>?>,
            ) {
                // Any non-2xx status stops here. A 500 reply, for example, shows "server error
                // code: 500" with the HTTP reason phrase.
                if (!response.isSuccessful) {
                    runOnUiThread {//Run on main UI thread to avoid bad thread exception
                        if (loading.isShowing) loading.dismiss()
                    }
                    MessageDialogHelper.warningTopDialog(
                        this@LandingActivity,
                        BasicHelperFunctions.getDialogTitle(),
                        "User login failed with server error code: ${response.code()} and error message: ${response.message()}. Please contact administrator if the problem persist."
                    )
                    return
                }

                // The return inside run leaves onResponse itself, because run is inline, so a
                // missing body ends handling after the warning.
                val responseEnvelope = response.body()
                    ?: run {
                        runOnUiThread {//Run on main UI thread to avoid bad thread exception
                            if (loading.isShowing) loading.dismiss()
                        }
                        MessageDialogHelper.warningTopDialog(
                            this@LandingActivity,
                            BasicHelperFunctions.getDialogTitle(),
                            "Internal server error, no content returned. Please contact administrator if problem persist."
                        )
                        return
                    }
                //Response envelope received|Process Envelope
                runOnUiThread {//Run on main UI thread to avoid bad thread exception
                    // The dialog is dismissed here, before the checks below, so the dismiss calls
                    // in the later branches find it already closed and do nothing.
                    if (loading.isShowing) loading.dismiss()
                }

                //Save returned list categories to cache
                CurrentLoggedUserData.categoryList = responseEnvelope.envelopeBody
                //Check if item is saved
                val gson = Gson()
                val retrievedItem = gson.toJson(CurrentLoggedUserData.categoryList)
                Log.d("Cached Categories", retrievedItem)

                // The body was already cached just above, so a reply flagged as an exception, or
                // one with an empty list, still replaces CurrentLoggedUserData.categoryList. Only
                // an explicit true value stops processing here.
                if (responseEnvelope.envelopeFooter.exceptionThrown == true) {
                    Log.d(BasicHelperFunctions.logID(), "User login response footer exception thrown by server ${Gson().toJson(responseEnvelope)}")
                    runOnUiThread {//Run on main UI thread to avoid bad thread exception
                        if (loading.isShowing) loading.dismiss()
                    }
                    MessageDialogHelper.warningTopDialog(
                        this@LandingActivity,
                        BasicHelperFunctions.getDialogTitle(),
                        "User login failed with server response ${responseEnvelope.envelopeFooter.responseMessage}."
                    )
                    return
                }

                // Validate data items returned
                if (responseEnvelope.envelopeBody.isEmpty()) {
                    // An empty body list, for example zero categories, is treated as a failure and
                    // shows a warning, even though it was cached above.
                    Log.d(BasicHelperFunctions.logID(), "User login response footer exception thrown by server ${Gson().toJson(responseEnvelope)}")
                    runOnUiThread {//Run on main UI thread to avoid bad thread exception
                        if (loading.isShowing) loading.dismiss()
                    }
                    MessageDialogHelper.warningTopDialog(
                        this@LandingActivity,
                        BasicHelperFunctions.getDialogTitle(),
                        "Internal error, Could not extract login data from response."
                    )
                    return
                }

                // Only a null first element triggers this warning. A non-null element lets
                // onResponse finish with no further action, since the cached list is the only
                // result.
                responseEnvelope.envelopeBody[0] as CategoryResponseModel? ?: run {
                    runOnUiThread {//Run on main UI thread to avoid bad thread exception
                        if (loading.isShowing) loading.dismiss()
                    }
                    MessageDialogHelper.warningTopDialog(
                        this@LandingActivity,
                        BasicHelperFunctions.getDialogTitle(),
                        "Could not extract login response data from response"
                    )
                    return
                }

            }

            // Reached on transport problems such as no connection or a timeout, and on errors
            // thrown while the request is built or the reply is parsed.
            override fun onFailure(call: Call<Envelope<CategoryResponseModel>?>, t: Throwable) {
                //Run on main UI thread to avoid bad thread exception
                runOnUiThread { if (loading.isShowing) loading.dismiss() }
                // Gson serializes the throwable's fields into the log so its details can be read.
                Log.d(BasicHelperFunctions.logID(), "onFailure Exception: ${Gson().toJson(t)}")
                MessageDialogHelper.errorTopDialog(
                    this@LandingActivity,
                    "${BasicHelperFunctions.getDialogTitle()}",
                    "Internal api error. ${t.message}"
                )
            }
        })

    }


    /**
     * Follows the same steps and checks as retrieveCategoriesList, but uses the clinics request
     * builder and endpoint and caches into CurrentLoggedUserData.clinicsList.
     */
    private fun retrieveClinicsList(requestData: DefaultRequest, ){
        //Build request envelope
        val envelope = EnrolmentHelper.retrieveClinicsListRequest(requestData, BasicHelperFunctions.getDeviceIdUnique(this))

        //Show processing alert
        showLoadingDialog("Processing...", "Please Wait... We are setting up your account")
        //Start server transactions

        Log.d(BasicHelperFunctions.logID(), "Envelope   : ${Gson().toJson(envelope)}")

        val apiService: IApiService? = ApiBaseServiceBuilder.buildApiService(IApiService::class.java)
        val clinicsRequest: Call<Envelope<ClinicResponseModel>> = apiService!!.getClinicsList(envelope)
        clinicsRequest.enqueue(object : Callback<Envelope<ClinicResponseModel>?> {
            //Observe response data
            override fun onResponse(
                call: Call<Envelope<ClinicResponseModel>?>,
                response: Response<Envelope<ClinicResponseModel>?>,
            ) {
                if (!response.isSuccessful) {
                    runOnUiThread {//Run on main UI thread to avoid bad thread exception
                        if (loading.isShowing) loading.dismiss()
                    }
                    MessageDialogHelper.warningTopDialog(
                        this@LandingActivity,
                        BasicHelperFunctions.getDialogTitle(),
                        "User login failed with server error code: ${response.code()} and error message: ${response.message()}. Please contact administrator if the problem persist."
                    )
                    return
                }

                // As with categories, the return inside the inline run block exits onResponse
                // after the no-content warning.
                val responseEnvelope = response.body()
                    ?: run {
                        runOnUiThread {//Run on main UI thread to avoid bad thread exception
                            if (loading.isShowing) loading.dismiss()
                        }
                        MessageDialogHelper.warningTopDialog(
                            this@LandingActivity,
                            BasicHelperFunctions.getDialogTitle(),
                            "Internal server error, no content returned. Please contact administrator if problem persist."
                        )
                        return
                    }
                //Response envelope received|Process Envelope
                runOnUiThread {//Run on main UI thread to avoid bad thread exception
                    if (loading.isShowing) loading.dismiss()
                }

                //Save returned list of clinics to cache
                CurrentLoggedUserData.clinicsList = responseEnvelope.envelopeBody
                val gson = Gson()
                val retrievedItem = gson.toJson(CurrentLoggedUserData.clinicsList)
                Log.d("Cached Clinics", retrievedItem)

                // clinicsList has already been overwritten at this point, so later checks cannot
                // stop a flagged or empty reply from reaching the cache.
                if (responseEnvelope.envelopeFooter.exceptionThrown == true) {
                    Log.d(BasicHelperFunctions.logID(), "User login response footer exception thrown by server ${Gson().toJson(responseEnvelope)}")
                    runOnUiThread {//Run on main UI thread to avoid bad thread exception
                        if (loading.isShowing) loading.dismiss()
                    }
                    MessageDialogHelper.warningTopDialog(
                        this@LandingActivity,
                        BasicHelperFunctions.getDialogTitle(),
                        "User login failed with server response ${responseEnvelope.envelopeFooter.responseMessage}."
                    )
                    return
                }

                // Validate data items returned
                if (responseEnvelope.envelopeBody.isEmpty()) {
                    Log.d(BasicHelperFunctions.logID(), "User login response footer exception thrown by server ${Gson().toJson(responseEnvelope)}")
                    runOnUiThread {//Run on main UI thread to avoid bad thread exception
                        if (loading.isShowing) loading.dismiss()
                    }
                    MessageDialogHelper.warningTopDialog(
                        this@LandingActivity,
                        BasicHelperFunctions.getDialogTitle(),
                        "Internal error, Could not extract login data from response."
                    )
                    return
                }

                // A null first entry shows the warning. Any non-null ClinicResponseModel ends the
                // callback silently, since the cache update above is the result.
                responseEnvelope.envelopeBody[0] as ClinicResponseModel? ?: run {
                    runOnUiThread {//Run on main UI thread to avoid bad thread exception
                        if (loading.isShowing) loading.dismiss()
                    }
                    MessageDialogHelper.warningTopDialog(
                        this@LandingActivity,
                        BasicHelperFunctions.getDialogTitle(),
                        "Could not extract login response data from response"
                    )
                    return
                }

            }

            // Dismisses the shared dialog as well, so a clinics failure also hides the dialog for
            // a categories request that may still be running.
            override fun onFailure(call: Call<Envelope<ClinicResponseModel>?>, t: Throwable) {
                //Run on main UI thread to avoid bad thread exception
                runOnUiThread { if (loading.isShowing) loading.dismiss() }
                Log.d(BasicHelperFunctions.logID(), "onFailure Exception: ${Gson().toJson(t)}")
                MessageDialogHelper.errorTopDialog(
                    this@LandingActivity,
                    "${BasicHelperFunctions.getDialogTitle()}",
                    "Internal api error. ${t.message}"
                )
            }
        })

    }

    /**
     * Both retrieve calls use this. Calling show on a dialog that is already showing keeps it
     * open, so the second call only rewrites the same header and message text.
     */
    private fun showLoadingDialog(dialogTitle: String, dialogContent: String) {
        loadingDialogBinding.loadingHeader.text = dialogTitle
        loadingDialogBinding.loadingMessage.text = dialogContent
        // Showing the dialog can bring the navigation and status bars back, so they are hidden
        // again right after.
        loading.show()
        //Hide navigation & status bars
        BasicHelperFunctions.hideNavigationKtx(this)
    }
}
