/*
 * Lets the signed-in user edit their profile and send it to the server. onCreate inflates the
 * binding, then initializeUI sets up the loading dialog, starts an asynchronous fetch of identity
 * options, sets up the date-of-birth picker, and calls populateDefault to fill the form from
 * CurrentLoggedUserData and attach the save handler. Saving checks three required fields, then
 * upsertProfile copies the form into CurrentLoggedUserData, posts a ProfileRequest envelope
 * through Retrofit and, on success, passes the returned record to AuthViewModel and opens
 * MainActivity. The loading dialog, sexualityList and selectedSexuality are shared between these
 * steps and the network callbacks.
 */
package sz.org.flas.knowapp.presentation.ui.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableArrayList
import com.google.gson.Gson
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import sz.org.flas.knowapp.MainActivity
import sz.org.flas.knowapp.R
import sz.org.flas.knowapp.data.entities.ParticipantDetails
import sz.org.flas.knowapp.databinding.ActivityProfileEditBinding
import sz.org.flas.knowapp.databinding.LoadingDialogBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.CurrentLoggedUserData
import sz.org.flas.knowapp.domain.global.helpers.EnrolmentHelper
import sz.org.flas.knowapp.domain.global.helpers.MessageDialogHelper
import sz.org.flas.knowapp.domain.models.business.contract.IApiService
import sz.org.flas.knowapp.domain.models.business.service.ApiBaseServiceBuilder
import sz.org.flas.knowapp.domain.models.global.Envelope
import sz.org.flas.knowapp.domain.models.requests.DefaultRequest
import sz.org.flas.knowapp.domain.models.requests.ProfileRequest
import sz.org.flas.knowapp.domain.models.responses.IdentityResponseModel
import sz.org.flas.knowapp.domain.models.responses.UserResponse
import sz.org.flas.knowapp.presentation.presenter.viewModels.AuthViewModel

/**
 * The annotation names AppCompatActivity explicitly and the class extends Hilt_ProfileEdit, which
 * is the Hilt form used when the base class is given in the annotation; Hilt injection is what
 * lets the viewModels() delegate supply AuthViewModel.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ProfileEdit : Hilt_ProfileEdit(), AdapterView.OnItemSelectedListener{

    /**
     * Assigned in onCreate before initializeUI runs, and every view in the screen is reached
     * through it.
     */
    private lateinit var binding: ActivityProfileEditBinding
    /**
     * Null until onItemSelected records a spinnerGender pick; upsertProfile then falls back to the
     * stored value.
     */
    private var selectedSexuality: IdentityResponseModel? = null
    /**
     * Created in initializeUI before retrieveSexualIdentities runs. Every callback path reads
     * loading.isShowing, so any path that reaches it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loading: Dialog

    /**
     * Its header and message texts are rewritten on each showLoadingDialog call, so one dialog
     * serves both the fetch and the save.
     */
    private lateinit var loadingDialogBinding: LoadingDialogBinding

    /**
     * The viewModels() delegate is lazy: the instance is first resolved when the save succeeds and
     * updateParticipantDetails is called.
     */
    private val authViewModel: AuthViewModel by viewModels()

    /**
     * Spinner options with one entry per distinct sexuality string. Both populateDefault and
     * populateIdentitySpinner append to this same list, and their duplicate check stops a value
     * that both of them supply from appearing twice.
     */
    private val sexualityList: ObservableArrayList<IdentityResponseModel> = ObservableArrayList()

    /**
     * The binding must be inflated and set as the content view first, because initializeUI reads
     * views through it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initializeUI()
    }

    @SuppressLint("SimpleDateFormat")
    private fun initializeUI() {
        try {

            loadingDialogBinding = LoadingDialogBinding.inflate(layoutInflater)
            // Uses the app's Custom_Dialog style, and the binding's root becomes the dialog's
            // whole content.
            loading = Dialog(this, R.style.Custom_Dialog)
            loading.setContentView(loadingDialogBinding.root)

            retrieveSexualIdentities()

            val nowDateString = BasicHelperFunctions.convertCurrentDateAsString()
            val format: SimpleDateFormat = BasicHelperFunctions.genericDateFormat()
            format.parse(nowDateString)

            val latestBirthDate: Calendar = Calendar.getInstance()
            latestBirthDate.time
            // Latest selectable date of birth is 16 years ago
            latestBirthDate.add(Calendar.YEAR, -16)

            // Making the field non-focusable keeps the keyboard from opening, so a tap only opens
            // the picker.
            binding.dob.apply {
                isFocusable = false
                setOnClickListener {
                    Log.d(BasicHelperFunctions.logID(), "DatePicker Invoked")

                    // The month passed in is zero-based, the same as Calendar's, so it goes
                    // straight into calendar.set. For example, picking 5 March 2000 gives
                    // monthOfYear 2, which Calendar reads as March. The time of day stays at the
                    // current time, which matters only if genericDateFormat prints time fields.
                    val dialogActivityDatePicker: DatePickerDialog =
                        DatePickerDialog.newInstance { view, currentYear, monthOfYear, dayOfMonth ->
                            val calendar = Calendar.getInstance()
                            calendar.set(currentYear, monthOfYear, dayOfMonth)
                            binding.dob.setText(
                                BasicHelperFunctions.genericDateFormat().format(calendar.time)
                            )
                        }

                    dialogActivityDatePicker.setTitle("Date of Birth")

                    // latestBirthDate is computed once in initializeUI, so the limit is fixed at
                    // the moment the screen was created, and later dates can't be chosen.
                    dialogActivityDatePicker.setMaxDate(latestBirthDate)
                    dialogActivityDatePicker.accentColor = Color.rgb(61, 81, 81)

                    // The tag identifies the picker fragment inside supportFragmentManager.
                    dialogActivityDatePicker.show(supportFragmentManager, "Date of birth")
                }
            }

            // Runs after the picker is set up, so any stored date of birth is shown in the dob
            // field from the start.
            populateDefault()

        } catch (ex: Exception) {
            MessageDialogHelper.errorTopDialog(
                this,
                "Profile",
                ex.message.orEmpty()
            )
        }
    }

    /**
     * Hides the system controls again each time the window regains focus, such as after the picker
     * or a message dialog closes.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus)
            BasicHelperFunctions.hideSystemControlButton(this)
    }

    /**
     * Builds a DefaultRequest holding the upper-cased ANDROID_ID, wraps it with the unique device
     * id through EnrolmentHelper, shows the loading dialog and enqueues the call. A footer error,
     * an empty body, a null body, a non-2xx status, a transport failure or a synchronous exception
     * each dismiss the dialog and show a message. Only a non-empty body stores the list and fills
     * the spinner.
     */
    private fun retrieveSexualIdentities(){
        try {

            val requestData = DefaultRequest()
            requestData.deviceId =
                Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID).uppercase(Locale.ROOT)

            val envelope =
                EnrolmentHelper.retrieveSexualIdentities(requestData, BasicHelperFunctions.getDeviceIdUnique(this))

            showLoadingDialog("Processing...", "We are fetching data")

            Log.d(BasicHelperFunctions.logID(), "Envelope   : ${Gson().toJson(envelope)}")

            // A new service instance is built for every call; nothing is cached in this class.
            val baseService = ApiBaseServiceBuilder.buildApiService(IApiService::class.java)
            val identitiesRequest = baseService.retrieveSexualIdentities(envelope)
            // enqueue returns at once. The runOnUiThread wrappers make sure the dialog is
            // dismissed on the UI thread, whichever thread runs the callback.
            identitiesRequest.enqueue(object : Callback<Envelope<IdentityResponseModel>> {
                override fun onResponse(
                    call: Call<Envelope<IdentityResponseModel>>, response: Response<Envelope<IdentityResponseModel>>) {

                    if (response.isSuccessful) {
                        response.body()?.let {
                            val responseEnvelope: Envelope<IdentityResponseModel> = it
                            Log.d(BasicHelperFunctions.logID(), "Response: ${Gson().toJson(responseEnvelope)}")

                            // An HTTP success can still carry a server-side failure in the
                            // envelope footer, so the footer is checked before the body. The
                            // return ends onResponse at that point.
                            if (responseEnvelope.envelopeFooter.exceptionThrown) {
                                runOnUiThread {
                                    if (loading.isShowing)
                                        loading.dismiss()
                                }
                                val exceptionMessage: String? = responseEnvelope.envelopeFooter.exceptionMessage
                                MessageDialogHelper.errorTopDialog(
                                    this@ProfileEdit,
                                    BasicHelperFunctions.dialogTitle,
                                    exceptionMessage!!
                                )
                                return
                            }

                            // isNullOrEmpty catches both a missing body list and an empty one.
                            if (it.envelopeBody.isNullOrEmpty()) {
                                runOnUiThread {
                                    if (loading.isShowing)
                                        loading.dismiss()
                                }
                                MessageDialogHelper.warningTopDialog(
                                    this@ProfileEdit,
                                    BasicHelperFunctions.dialogTitle,
                                    "There are no clinics found"
                                )
                            } else {
                                val identitiesList: List<IdentityResponseModel>? =
                                    it.envelopeBody
                                runOnUiThread {
                                    if (loading.isShowing)
                                        loading.dismiss()
                                }

                                // The list is copied into global state, and
                                // populateIdentitySpinner reads it back from there instead of
                                // taking a parameter.
                                CurrentLoggedUserData.sexualitiesList = ArrayList(identitiesList!!)
                                populateIdentitySpinner()
                            }
                        } ?: run {
                            runOnUiThread {
                                if (loading.isShowing)
                                    loading.dismiss()
                            }
                            MessageDialogHelper.warningTopDialog(
                                this@ProfileEdit,
                                BasicHelperFunctions.dialogTitle,
                                "Get Clinics failed."
                            )
                        }
                    } else {
                        // Non-2xx status: the dialog shows the HTTP code and message instead of
                        // envelope contents.
                        runOnUiThread {
                            if (loading.isShowing)
                                loading.dismiss()
                        }
                        MessageDialogHelper.warningTopDialog(
                            this@ProfileEdit,
                            BasicHelperFunctions.dialogTitle,
                            "Downloading clinics failed with server error code: ${response.code()} and error message: ${response.message()}. Please contact administrator if the problem persist."
                        )
                    }
                }

                // Called for transport-level problems, such as no connection or a response that
                // can't be converted. The throwable is logged as JSON through Gson.
                override fun onFailure(call: Call<Envelope<IdentityResponseModel>>, t: Throwable) {
                    runOnUiThread {
                        if (loading.isShowing)
                            loading.dismiss()
                    }

                    Log.d(BasicHelperFunctions.logID(), "Internal api error while downloading outreach participants: ${Gson().toJson(t)}")
                    MessageDialogHelper.errorTopDialog(
                        this@ProfileEdit,
                        BasicHelperFunctions.dialogTitle,
                        "Internal api error while downloading outreach participants. ${t.message}. Please contact administrator if the problem persist."
                    )
                }
            })
        } catch (ex: Exception) {
            // Covers synchronous errors thrown before or during enqueue, such as building the
            // envelope or the service. The dialog may not be showing yet, and the isShowing check
            // makes the dismiss a no-op in that case.
            runOnUiThread {
                if (loading.isShowing)
                    loading.dismiss()
            }
            Log.d( BasicHelperFunctions.logID(), "Error in downloading outreach participants. ${Gson().toJson(ex)}")
            MessageDialogHelper.errorTopDialog(
                this,
                BasicHelperFunctions.dialogTitle,
                "Error while downloading clinics. ${ex.message}. Please contact administrator if the problem persist."
            )
        }
    }

    /**
     * Copies each cached identity into a fresh IdentityResponseModel that carries only the
     * sexuality string. The first entry goes in unconditionally, and later ones only if no entry
     * with an equal string exists, so a cache of A, B, A yields A, B. It then gives the spinner
     * the list and routes selections to onItemSelected.
     */
    private fun populateIdentitySpinner(){

        for (singleIdentity in CurrentLoggedUserData.sexualitiesList!!){
            var sexuality = IdentityResponseModel()
            sexuality.sexuality = singleIdentity.sexuality

            if(sexualityList.size >0){
                var isExisting: IdentityResponseModel? = sexualityList.firstOrNull{ it.sexuality == sexuality.sexuality }
                if(isExisting == null) {
                    sexualityList.add(sexuality)
                }
            }else{
                sexualityList.add(sexuality)

                if(sexualityList.size >1){
                    sexualityList.sortByDescending { it.sexuality }
                }
            }
        }

        // The listener is attached after the items are set, so selections reach onItemSelected
        // from here on.
        binding.spinnerGender.setItem(sexualityList)
        binding.spinnerGender.onItemSelectedListener = this
    }

    /**
     * Each text field is set only when its stored value is non-null; otherwise the layout's own
     * content stays. The gender match is exact and case-sensitive: "male" or any other non-null
     * string unchecks both radio buttons, and a null gender leaves them untouched.
     */
    private fun populateDefault(){
        if(CurrentLoggedUserData.name != null){
            binding.username.setText(CurrentLoggedUserData.name)
        }

        if(CurrentLoggedUserData.dob != null){
            binding.dob.setText(CurrentLoggedUserData.dob)
        }

        if(CurrentLoggedUserData.contact != null){
            binding.contact.setText(CurrentLoggedUserData.contact)
        }

        if(CurrentLoggedUserData.address != null){
            binding.location.setText(CurrentLoggedUserData.address)
        }

        if(CurrentLoggedUserData.gender != null){
            var gender = CurrentLoggedUserData.gender
            if(gender.equals("Male")){
                binding.genderMale.isChecked = true
            }else if(gender.equals("Female")){
                binding.genderFemale.isChecked = true
            }else{
                binding.genderMale.isChecked = false
                binding.genderFemale.isChecked = false
            }
        }

        // Fills the spinner from a list cached earlier in the session. This runs inside
        // initializeUI, after the fetch has only been enqueued, so cached options appear without
        // waiting for the fetch. When the fetch reply later reaches populateIdentitySpinner, the
        // duplicate check keeps the shared list free of repeats.
        if(CurrentLoggedUserData.sexualitiesList != null){
            for (singleIdentity in CurrentLoggedUserData.sexualitiesList!!){
                var sexuality = IdentityResponseModel()
                sexuality.sexuality = singleIdentity.sexuality

                if(sexualityList.size >0){
                    var isExisting: IdentityResponseModel? = sexualityList.firstOrNull{ it.sexuality == sexuality.sexuality }
                    if(isExisting == null) {
                        sexualityList.add(sexuality)
                    }
                }else{
                    sexualityList.add(sexuality)

                    if(sexualityList.size >1){
                        sexualityList.sortByDescending { it.sexuality }
                    }
                }
            }

            binding.spinnerGender.setItem(sexualityList)
            binding.spinnerGender.onItemSelectedListener = this
        }

        // The save handler checks name, contact and address in that order and stops at the first
        // empty one with a warning; date of birth, gender and sexuality are not required.
        // TextUtils.isEmpty counts spaces as content, so a value made only of spaces passes here
        // and becomes empty after the trim in upsertProfile.
        binding.btnSave.setOnClickListener{

            if(TextUtils.isEmpty(binding.username.text)){
                MessageDialogHelper.warningTopDialog(
                    this,
                    "Full Name Required",
                    "Please enter full name to proceed"
                )
                return@setOnClickListener
            }else if(TextUtils.isEmpty(binding.contact.text)){
                MessageDialogHelper.warningTopDialog(
                    this,
                    "Contact No. Required",
                    "Please enter contact to proceed"
                )
                return@setOnClickListener
            }else if(TextUtils.isEmpty(binding.location.text)){
                MessageDialogHelper.warningTopDialog(
                    this,
                    "Address Required",
                    "Please enter address to proceed"
                )
                return@setOnClickListener
            }else{
                upsertProfile()
            }
        }
    }

    /**
     * Writes the form values into CurrentLoggedUserData before sending, so the global state holds
     * the edits even if the request then fails. It builds a ProfileRequest from those globals,
     * wraps it with the device id, shows the loading dialog and enqueues the call. On success it
     * replaces the globals with the server's first record, hands a ParticipantDetails to
     * AuthViewModel, shows a success message and goes to MainActivity.
     */
    private fun upsertProfile() {
        try {
            CurrentLoggedUserData.participantId = CurrentLoggedUserData.participantId
            CurrentLoggedUserData.name = binding.username.text.toString().trim()
            CurrentLoggedUserData.contact = binding.contact.text.toString().trim()
            // If both radio buttons are checked, Female wins; if neither is checked, the gender is
            // an empty string rather than null.
            CurrentLoggedUserData.gender =
                if (binding.genderFemale.isChecked) {
                    "Female"
                } else if (binding.genderMale.isChecked) {
                    "Male"
                } else {
                    ""
                }
            CurrentLoggedUserData.address = binding.location.text.toString().trim()
            CurrentLoggedUserData.dob = binding.dob.text.toString().trim()

            Log.d(BasicHelperFunctions.logID(), "Current user:- ${Gson().toJson(CurrentLoggedUserData.participantId)}")

            val profileRequestData = ProfileRequest()
            profileRequestData.participantId = CurrentLoggedUserData.participantId
            profileRequestData.name = CurrentLoggedUserData.name
            profileRequestData.contact = CurrentLoggedUserData.contact
            profileRequestData.gender = CurrentLoggedUserData.gender
            profileRequestData.address = CurrentLoggedUserData.address
            profileRequestData.dateOfBirth = CurrentLoggedUserData.dob
            // Taken from the last item recorded by onItemSelected, else the current one is kept.
            profileRequestData.sexuality = selectedSexuality?.sexuality ?: CurrentLoggedUserData.sexuality

            val envelope =
                EnrolmentHelper.updateProfile(profileRequestData, BasicHelperFunctions.getDeviceIdUnique(this))
            showLoadingDialog("Processing...", "Updating profile")

            Log.d(BasicHelperFunctions.logID(), "Envelope   : ${Gson().toJson(envelope)}")

            val baseService = ApiBaseServiceBuilder.buildApiService(IApiService::class.java)
            val profileUpdateRequest = baseService.updateProfile(envelope)
            profileUpdateRequest.enqueue(object : Callback<Envelope<UserResponse>> {
                override fun onResponse(
                    call: Call<Envelope<UserResponse>>, response: Response<Envelope<UserResponse>>) {

                    if (response.isSuccessful) {
                        response.body()?.let {
                            val responseEnvelope: Envelope<UserResponse> = it
                            Log.d(BasicHelperFunctions.logID(), "Response: ${Gson().toJson(responseEnvelope)}")

                            // As with the fetch, a footer error overrides an HTTP success and ends
                            // onResponse.
                            if (responseEnvelope.envelopeFooter.exceptionThrown) {
                                runOnUiThread {
                                    if (loading.isShowing)
                                        loading.dismiss()
                                }
                                val exceptionMessage: String? = responseEnvelope.envelopeFooter.exceptionMessage
                                MessageDialogHelper.errorTopDialog(
                                    this@ProfileEdit,
                                    BasicHelperFunctions.dialogTitle,
                                    exceptionMessage!!
                                )
                                return
                            }

                            // A successful status with no returned profile counts as a failed
                            // save.
                            if (it.envelopeBody.isNullOrEmpty()) {
                                runOnUiThread {
                                    if (loading.isShowing)
                                        loading.dismiss()
                                }
                                MessageDialogHelper.warningTopDialog(
                                    this@ProfileEdit,
                                    BasicHelperFunctions.dialogTitle,
                                    "Profile Saving Failed"
                                )
                            } else {
                                val savedProfiles: List<UserResponse>? =
                                    it.envelopeBody

                                // Only the first returned record is used, and any further entries
                                // are ignored. The address is not copied back here, so
                                // CurrentLoggedUserData keeps the trimmed form value for it.
                                CurrentLoggedUserData.participantId = savedProfiles!![0].participantId
                                CurrentLoggedUserData.name = savedProfiles[0].name
                                CurrentLoggedUserData.contact = savedProfiles[0].contact
                                CurrentLoggedUserData.gender = savedProfiles[0].gender
                                CurrentLoggedUserData.dob = savedProfiles[0].dob
                                CurrentLoggedUserData.sexuality = savedProfiles[0].sexuality

                                // Kotlin's toString on a nullable value gives the text "null", so
                                // a missing field is stored as that text. Only sexuality falls
                                // back to "Unspecified" instead.
                                val details = ParticipantDetails(
                                    1,
                                    savedProfiles[0].participantId.toString(),
                                    savedProfiles[0].name.toString(),
                                    savedProfiles[0].email.toString(),
                                    savedProfiles[0].contact.toString(),
                                    savedProfiles[0].gender.toString(),
                                    savedProfiles[0].address.toString(),
                                    savedProfiles[0].dob.toString(),
                                    savedProfiles[0].sexuality?:"Unspecified"
                                )

                                authViewModel.updateParticipantDetails(details)
                                // post queues the setText calls on the username view, so they run
                                // after this callback returns instead of inline.
                                binding.username.post(Runnable {
                                    binding.username.setText(CurrentLoggedUserData.name)
                                    binding.contact.setText(CurrentLoggedUserData.contact)
                                })

                                runOnUiThread {
                                    if (loading.isShowing)
                                        loading.dismiss()
                                }
                                MessageDialogHelper.successTopDialog(
                                    this@ProfileEdit,
                                    "Success",
                                    "profile updated successfully"
                                )

                                // navigateHome runs right after the success message is requested
                                // and finishes this activity.
                                navigateHome()
                            }
                        } ?: run {
                            runOnUiThread {
                                if (loading.isShowing)
                                    loading.dismiss()
                            }
                            MessageDialogHelper.warningTopDialog(
                                this@ProfileEdit,
                                BasicHelperFunctions.dialogTitle,
                                "Profile Saving Failed"
                            )
                        }
                    } else {
                        runOnUiThread {
                            if (loading.isShowing)
                                loading.dismiss()
                        }
                        MessageDialogHelper.warningTopDialog(
                            this@ProfileEdit,
                            BasicHelperFunctions.dialogTitle,
                            "Profile Saving Failed: ${response.code()} and error message: ${response.message()}. Please contact administrator if the problem persist."
                        )
                    }
                }

                override fun onFailure(call: Call<Envelope<UserResponse>>, t: Throwable) {
                    // The loading dialog is dismissed before the error is shown, so the two
                    // dialogs never stack.
                    runOnUiThread {
                        if (loading.isShowing)
                            loading.dismiss()
                    }
                    Log.d(BasicHelperFunctions.logID(), "Profile Saving Failed: ${Gson().toJson(t)}")
                    MessageDialogHelper.errorTopDialog(
                        this@ProfileEdit,
                        BasicHelperFunctions.dialogTitle,
                        "Profile Saving Failed. ${t.message}. Please contact administrator if the problem persist."
                    )
                }
            })

        } catch (ex: Exception) {
            // Catches only synchronous failures raised before the call is enqueued. The message
            // includes the exception serialized by Gson, and the loading dialog is not dismissed
            // on this path.
            MessageDialogHelper.errorTopDialog(
                this,
                "Profile Update",
                "Failed to update Profile with exception:- ${Gson().toJson(ex)}"
            )
        }
    }

    /**
     * Starts a new MainActivity and then finishes this one, so going back doesn't return to the
     * edit screen.
     */
    private fun navigateHome() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left)
        this.finish()
    }

    /**
     * Needs both loading and loadingDialogBinding, which initializeUI creates. The navigation bar
     * is hidden again after the dialog opens.
     */
    private fun showLoadingDialog(dialogTitle: String, dialogContent: String) {
        loadingDialogBinding.loadingHeader.text = dialogTitle
        loadingDialogBinding.loadingMessage.text = dialogContent
        loading.show()
        BasicHelperFunctions.hideNavigationKtx(this)
    }

    /**
     * Does not call super. Instead it opens a new MainActivity with a different animation pair
     * from navigateHome and finishes this screen. Edits that weren't saved are dropped, and
     * CurrentLoggedUserData stays as it was.
     */
    override fun onBackPressed() {
        this.startActivity(Intent(this, MainActivity::class.java))
        this.overridePendingTransition(R.anim.slide_in_left, android.R.anim.slide_out_right)
        this.finish()
    }

    /**
     * Only the spinnerGender id is handled. Any exception here, such as a null parent or a
     * selected item of another type, is swallowed and leaves selectedSexuality unchanged.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        try{
            when (parent!!.id) {
                R.id.spinnerGender -> {
                    selectedSexuality = parent.selectedItem as IdentityResponseModel
                    Log.d(
                        BasicHelperFunctions.logID(),
                        "Selected sexuality: ${Gson().toJson(selectedSexuality)}"
                    )
                }
            }
        } catch (e: Exception){
            // Selection errors are ignored
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        TODO("Not yet implemented")
    }
}
