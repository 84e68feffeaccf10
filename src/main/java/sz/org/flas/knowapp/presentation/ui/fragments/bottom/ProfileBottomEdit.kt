/*
 * Presents a bottom-sheet form that edits the signed-in participant's profile and sends it to the
 * server. onViewCreated builds a loading dialog, sizes the sheet, shows the field containers, sets
 * up the date picker and calls populateDefault. populateDefault fills the fields from
 * CurrentLoggedUserData, loads the sexuality spinner and wires the save button. The save button
 * runs upsertProfile, which writes the form into CurrentLoggedUserData and enqueues an
 * asynchronous updateProfile call. The callbacks close the loading dialog, show a result dialog
 * and, on success, copy the first returned user back into CurrentLoggedUserData.
 */
package sz.org.flas.knowapp.presentation.ui.fragments.bottom

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout

import androidx.core.os.bundleOf
import androidx.databinding.ObservableArrayList

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import sz.org.flas.knowapp.R
import sz.org.flas.knowapp.databinding.FragmentProfileBottomEditBinding
import sz.org.flas.knowapp.databinding.LoadingDialogBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.CurrentLoggedUserData
import sz.org.flas.knowapp.domain.global.helpers.EnrolmentHelper
import sz.org.flas.knowapp.domain.global.helpers.MessageDialogHelper
import sz.org.flas.knowapp.domain.models.business.contract.IApiService
import sz.org.flas.knowapp.domain.models.business.service.ApiBaseServiceBuilder
import sz.org.flas.knowapp.domain.models.global.Envelope
import sz.org.flas.knowapp.domain.models.requests.ProfileRequest
import sz.org.flas.knowapp.domain.models.responses.IdentityResponseModel
import sz.org.flas.knowapp.domain.models.responses.UserResponse

/**
 * Bottom sheet for editing the signed-in user's profile. The target string, kept in the arguments
 * so the sheet can be recreated, picks which field containers are shown, and CurrentLoggedUserData
 * is both the form's source and where saved values go.
 */
class ProfileBottomEdit() : BottomSheetDialogFragment(), AdapterView.OnItemSelectedListener {
    /**
     * Keeps target in the arguments bundle rather than a field, so that an instance rebuilt
     * through the no-arg constructor still finds it.
     */
    constructor(target: String) : this() { arguments = bundleOf("target" to target) }
    /**
     * Read on every access; requireArguments throws if no bundle was ever set, and getString
     * yields null if the key is absent.
     */
    private val target get() = requireArguments().getString("target")
    private var _binding: FragmentProfileBottomEditBinding? = null
    /**
     * Only valid from onCreateView onward; reading it while _binding is null throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Deduplicated sexuality options shown by spinnerGender; filled only in populateDefault from
     * CurrentLoggedUserData.sexualitiesList.
     */
    private val sexualityList = ObservableArrayList<IdentityResponseModel>()
    /**
     * Assigned only in onItemSelected. Until the spinner reports a selection it is null, and
     * upsertProfile then keeps the participant's current sexuality.
     */
    private var selectedSexuality: IdentityResponseModel? = null
    /**
     * lateinit and assigned in onViewCreated, so showLoadingDialog or any callback that reaches it
     * earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var loading: Dialog
    private lateinit var loadingDialogBinding: LoadingDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false for attachToParent leaves adding the root view to the fragment machinery.
        _binding = FragmentProfileBottomEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog content comes from its own binding so that showLoadingDialog can change the
        // header and message text before each show.
        loadingDialogBinding = LoadingDialogBinding.inflate(layoutInflater)
        loading = Dialog(requireActivity(), R.style.Custom_Dialog).apply {
            setContentView(loadingDialogBinding.root)
        }

        dialog?.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val parentLayout =
                bottomSheetDialog.findViewById<FrameLayout>(me.ibrahimsn.lib.R.id.design_bottom_sheet)
            // The cast throws if findViewById returns null, that is, if the sheet container id is
            // not present in this dialog.
            val behaviour = BottomSheetBehavior.from(parentLayout as FrameLayout)

            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            // A peek height equal to the measured sheet height makes the collapsed state as tall
            // as the expanded sheet.
            behaviour.peekHeight = parentLayout.height
        }

        // full name;
        // contact number;
        // gender;
        // sexuality;
        // address;
        // date of birth;
        when (target) {
            "Fullname" -> {
                // Each recognised target string makes the same six containers visible; a null or
                // unrecognised target leaves them at the visibility set in the layout.
                binding.fullNameContainer.visibility = View.VISIBLE
                binding.GenderContainer.visibility = View.VISIBLE
                binding.sexualityContainer.visibility = View.VISIBLE
                binding.dateOfBirthContainer.visibility = View.VISIBLE
                binding.ContactContainer.visibility = View.VISIBLE
                binding.locationContainer.visibility = View.VISIBLE
            }
            "Contact" -> {
                binding.fullNameContainer.visibility = View.VISIBLE
                binding.GenderContainer.visibility = View.VISIBLE
                binding.sexualityContainer.visibility = View.VISIBLE
                binding.dateOfBirthContainer.visibility = View.VISIBLE
                binding.ContactContainer.visibility = View.VISIBLE
                binding.locationContainer.visibility = View.VISIBLE
            }
            "DOB" -> {
                binding.fullNameContainer.visibility = View.VISIBLE
                binding.GenderContainer.visibility = View.VISIBLE
                binding.sexualityContainer.visibility = View.VISIBLE
                binding.dateOfBirthContainer.visibility = View.VISIBLE
                binding.ContactContainer.visibility = View.VISIBLE
                binding.locationContainer.visibility = View.VISIBLE
            }
            "Gender" -> {
                binding.fullNameContainer.visibility = View.VISIBLE
                binding.GenderContainer.visibility = View.VISIBLE
                binding.sexualityContainer.visibility = View.VISIBLE
                binding.dateOfBirthContainer.visibility = View.VISIBLE
                binding.ContactContainer.visibility = View.VISIBLE
                binding.locationContainer.visibility = View.VISIBLE
            }
            "Sexuality" -> {
                binding.fullNameContainer.visibility = View.VISIBLE
                binding.GenderContainer.visibility = View.VISIBLE
                binding.sexualityContainer.visibility = View.VISIBLE
                binding.dateOfBirthContainer.visibility = View.VISIBLE
                binding.ContactContainer.visibility = View.VISIBLE
                binding.locationContainer.visibility = View.VISIBLE
            }
            "Address" -> {
                binding.fullNameContainer.visibility = View.VISIBLE
                binding.GenderContainer.visibility = View.VISIBLE
                binding.sexualityContainer.visibility = View.VISIBLE
                binding.dateOfBirthContainer.visibility = View.VISIBLE
                binding.ContactContainer.visibility = View.VISIBLE
                binding.locationContainer.visibility = View.VISIBLE
            }
        }

        //setting date of birth;
        val nowDateString = BasicHelperFunctions.convertCurrentDateAsString()
        val simpleDateFormat = BasicHelperFunctions.genericDateFormat()
        simpleDateFormat.parse(nowDateString)
        // After the add below, this holds the current moment moved back sixteen years, which the
        // picker uses as its latest selectable day.
        val latestBirthDate = Calendar.getInstance().apply {
            time
        }.also {
            it.add(Calendar.YEAR, -16)
        }
        // Not focusable, so tapping opens the date picker instead of the keyboard, and the text is
        // set only by the picker or by populateDefault.
        binding.dob.isFocusable = false
        binding.dob.setOnClickListener {
            Log.d(BasicHelperFunctions.logID(), "DatePicker Invoked")
            DatePickerDialog.newInstance({ _, year, monthOfYear, dayOfMonth ->
                val calendar = Calendar.getInstance()
                // Sets year, zero-based month and day as delivered by the picker; the time of day
                // stays at the current time, but only the date part is formatted into the field.
                calendar[year, monthOfYear] = dayOfMonth
                binding.dob.setText(BasicHelperFunctions.genericDateFormat().format(calendar.time))
            }).also {
                it.apply {
                    setTitle("Date of Birth")
                    // Any day later than sixteen years before today cannot be picked, so a date
                    // chosen here implies an age of at least sixteen.
                    maxDate = latestBirthDate
                    accentColor = Color.rgb(61, 81, 81)
                    show(childFragmentManager, "Date of birth")
                }
            }
        }

        // Runs after the binding and loading dialog exist; the save button has no listener until
        // this call attaches one.
        populateDefault()

        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    private fun populateDefault() {

        // Each field is overwritten only when the stored value is non-null, so null values leave
        // whatever text the layout supplies.
        if (CurrentLoggedUserData.name != null) {
            binding.username.setText(CurrentLoggedUserData.name)
        }
        if (CurrentLoggedUserData.dob != null) {
            binding.dob.setText(CurrentLoggedUserData.dob)
        }
        if (CurrentLoggedUserData.contact != null) {
            binding.contact.setText(CurrentLoggedUserData.contact)
        }
        if (CurrentLoggedUserData.address != null) {
            binding.location.setText(CurrentLoggedUserData.address)
        }
        // Matches the exact strings "Male" and "Female" that upsertProfile writes. Any other
        // non-null value, such as the empty string, clears both radio buttons.
        if (CurrentLoggedUserData.gender != null) {
            when (CurrentLoggedUserData.gender) {
                "Male" -> {
                    binding.genderMale.isChecked = true
                }
                "Female" -> {
                    binding.genderFemale.isChecked = true
                }
                else -> {
                    binding.genderMale.isChecked = false
                    binding.genderFemale.isChecked = false
                }
            }
        }
        val savedSexualitiesList = CurrentLoggedUserData.sexualitiesList
        if (savedSexualitiesList != null) {
            // Entries are deduplicated by their sexuality string. The first goes in directly and
            // later ones only if no existing entry is equal, so saved values A, B, A give the list
            // A, B.
            for (singleIdentity in savedSexualitiesList) {
                val identityModel = IdentityResponseModel()
                identityModel.sexuality = singleIdentity.sexuality
                if (sexualityList.size > 0) {
                    val singleIdentityIsExisting = sexualityList.find { existing -> existing.sexuality == identityModel.sexuality }
                    if (singleIdentityIsExisting == null)
                        sexualityList.add(identityModel)
                } else {
                    sexualityList.add(identityModel)

                    if (sexualityList.size > 1) {
                        @Suppress("Annotator")
                        sexualityList.sortByDescending { identity ->
                            identity.sexuality
                        }
                    }
                }
            }
            // The adapter and listener are set only when a saved list exists. Otherwise the
            // spinner stays empty, and selectedSexuality stays null unless a selection is
            // reported.
            binding.spinnerGender.setItem(sexualityList)
            binding.spinnerGender.onItemSelectedListener = this
        }

        binding.btnSave.setOnClickListener {
            // Checks run in the order name, contact, address, and the first empty one stops the
            // save with a warning. Gender, date of birth and sexuality are not checked and can be
            // sent empty.
            if (TextUtils.isEmpty(binding.username.text)) {
                MessageDialogHelper.warningTopDialog(requireActivity(), "Full Name Required", "Please enter full name to proceed")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.contact.text)) {
                MessageDialogHelper.warningTopDialog(requireActivity(), "Contact No. Required", "Please enter contact to proceed")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.location.text)) {
                MessageDialogHelper.warningTopDialog(requireActivity(), "Address Required", "Please enter address to proceed")
                return@setOnClickListener
            }

            upsertProfile()
        }
    }

    private fun upsertProfile() {
        try {
            CurrentLoggedUserData.participantId = CurrentLoggedUserData.participantId
            // The trimmed form values are stored in CurrentLoggedUserData before the request is
            // sent. They stay there even when the call fails, because only the success path
            // overwrites them.
            CurrentLoggedUserData.name = binding.username.text.toString().trim()
            CurrentLoggedUserData.contact = binding.contact.text.toString().trim()
            // Female is tested first, so it wins if both buttons report checked; with neither
            // checked the stored gender becomes the empty string.
            CurrentLoggedUserData.gender = when {
                binding.genderFemale.isChecked -> {
                    "Female"
                }
                binding.genderMale.isChecked -> {
                    "Male"
                }
                else -> {
                    ""
                }
            }
            CurrentLoggedUserData.address = binding.location.text.toString().trim()
            CurrentLoggedUserData.dob = binding.dob.text.toString().trim()
            // Only the participant id is logged here; the full request is logged once it is
            // wrapped in the envelope.
            Log.d(BasicHelperFunctions.logID(), "Current user:- " + Gson().toJson(CurrentLoggedUserData.participantId))
            val apiRequestData = ProfileRequest()
            apiRequestData.participantId = CurrentLoggedUserData.participantId
            apiRequestData.name = CurrentLoggedUserData.name
            apiRequestData.contact = CurrentLoggedUserData.contact
            apiRequestData.gender = CurrentLoggedUserData.gender
            apiRequestData.address = CurrentLoggedUserData.address
            apiRequestData.dateOfBirth = CurrentLoggedUserData.dob
            // Uses the spinner choice when one was reported and otherwise resends the stored
            // sexuality.
            apiRequestData.sexuality = selectedSexuality?.sexuality ?: CurrentLoggedUserData.sexuality

            // The request is wrapped with the device identifier. An exception here or in building
            // the service goes to the catch block, which dismisses the sheet without a loading
            // dialog ever having been shown.
            val envelope = EnrolmentHelper.updateProfile(apiRequestData, BasicHelperFunctions.getDeviceIdUnique(requireActivity()))
            // Shown only after the envelope is built. Each handled response or failure branch
            // below dismisses it if it is still showing.
            showLoadingDialog("Processing...", "Updating profile")
            Log.d(BasicHelperFunctions.logID(), "Envelope   : " + Gson().toJson(envelope))
            val apiService = ApiBaseServiceBuilder.buildApiService(IApiService::class.java)
            val call: Call<Envelope<UserResponse>> = apiService.updateProfile(envelope)
            // enqueue returns at once, and the outcome arrives later through onResponse or
            // onFailure.
            call.enqueue(
                object : Callback<Envelope<UserResponse>> {
                    override fun onResponse(
                        call: Call<Envelope<UserResponse>>, response: Response<Envelope<UserResponse>>,
                    ) {
                        // If the sheet was removed before the reply arrived, requireActivity would
                        // throw, so the callback returns before touching the activity or the
                        // result dialogs.
                        if (!isAdded) return
                        if (response.isSuccessful) {
                            val responseData: Envelope<UserResponse>? = response.body()
                            if (responseData != null) {
                                Log.d(BasicHelperFunctions.logID(), "Response: " + Gson().toJson(responseData))
                                // The server can report an error inside a successful HTTP reply
                                // through the envelope footer. The message is asserted non-null,
                                // so a footer flagged with a null message throws.
                                if (responseData.envelopeFooter.exceptionThrown) {
                                    requireActivity().runOnUiThread {
                                        if (loading.isShowing) {
                                            loading.dismiss()
                                        }
                                    }
                                    MessageDialogHelper.errorTopDialog(requireActivity(),
                                        BasicHelperFunctions.dialogTitle,
                                        responseData.envelopeFooter.exceptionMessage!!)
                                } else {
                                    // Only the first element of the body is used. Address is not
                                    // copied back, so CurrentLoggedUserData.address keeps the
                                    // value from the form.
                                    if (responseData.envelopeBody != null && responseData.envelopeBody.isNotEmpty()) {
                                        val result: ArrayList<UserResponse?> = ArrayList(responseData.envelopeBody)

                                        CurrentLoggedUserData.participantId = result[0]?.participantId
                                        CurrentLoggedUserData.name = result[0]?.name
                                        CurrentLoggedUserData.contact = result[0]?.contact
                                        CurrentLoggedUserData.gender = result[0]?.gender
                                        CurrentLoggedUserData.dob = result[0]?.dob
                                        CurrentLoggedUserData.sexuality = result[0]?.sexuality

                                        // Posted to the view's queue so that the fields show the
                                        // server's stored name and contact.
                                        binding.username.post {
                                            binding.username.setText(CurrentLoggedUserData.name)
                                            binding.contact.setText(CurrentLoggedUserData.contact)
                                        }
                                        requireActivity().runOnUiThread {
                                            dismiss()
                                            if (loading.isShowing) {
                                                loading.dismiss()
                                            }
                                        }
                                        // The dialog is shown on the activity, so it is not tied
                                        // to the sheet that was just dismissed.
                                        MessageDialogHelper.successTopDialog(requireActivity(), "Success", "profile updated successfully")
                                    } else {
                                        requireActivity().runOnUiThread {
                                            if (loading.isShowing) {
                                                loading.dismiss()
                                            }
                                        }
                                        // A successful reply with a null or empty body list is
                                        // treated as a failed save.
                                        MessageDialogHelper.warningTopDialog(requireActivity(),
                                            BasicHelperFunctions.dialogTitle,
                                            "Profile Saving Failed")
                                    }
                                }
                            } else {
                                requireActivity().runOnUiThread {
                                    if (loading.isShowing) {
                                        loading.dismiss()
                                    }
                                }
                                // This branch handles a successful HTTP status whose body could
                                // not be read as an envelope and came back null.
                                MessageDialogHelper.warningTopDialog(requireActivity(), BasicHelperFunctions.dialogTitle, "Profile Saving Failed")
                            }
                        } else {
                            requireActivity().runOnUiThread {
                                if (loading.isShowing) {
                                    loading.dismiss()
                                }
                            }
                            // A non-2xx status is reported with the HTTP code and its message
                            // text, for example "Profile Saving Failed: 500 and error message: …".
                            MessageDialogHelper.warningTopDialog(requireActivity(),
                                BasicHelperFunctions.dialogTitle,
                                "Profile Saving Failed: " + response.code()
                                    .toString() + " and error message: " + response
                                    .message() + ". Please contact administrator if the problem persist.")
                        }
                    }

                    // Called for network or conversion errors, where no HTTP response exists. It
                    // uses the same isAdded guard as onResponse.
                    override fun onFailure(
                        call: Call<Envelope<UserResponse>>, t: Throwable,
                    ) {
                        if (!isAdded) return
                        requireActivity().runOnUiThread {
                            if (loading.isShowing) {
                                loading.dismiss()
                            }
                        }
                        // The throwable is serialised with Gson for the log, while the dialog
                        // shows only its message.
                        Log.d(BasicHelperFunctions.logID(), "Profile Saving Failed: " + Gson().toJson(t))

                        MessageDialogHelper.errorTopDialog(requireActivity(), BasicHelperFunctions.dialogTitle,
                            "Profile Saving Failed. " + t.message + ". Please contact administrator if the problem persist.")
                    }
                })
        } catch (ex: Exception) {
            // Catches only synchronous exceptions thrown while building or enqueuing the request;
            // errors reported later arrive through the callbacks.
            dismiss()
            MessageDialogHelper.errorTopDialog(requireActivity(), "Profile Update",
                "Failed to update Profile with exception:- " + Gson().toJson(ex))
        }
    }

    /**
     * When its show listener runs, it stretches the sheet container to match its parent's height,
     * provided the container and its layout params are found.
     */
    override fun onStart() {
        super.onStart()
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(me.ibrahimsn.lib.R.id.design_bottom_sheet)
            val layoutParams = bottomSheet?.layoutParams
            if (layoutParams != null) {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    /**
     * Stores the item picked in spinnerGender, ignoring any other AdapterView. A failed cast is
     * swallowed and leaves the previous selection in place.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        try {
            when (parent?.id) {
                R.id.spinnerGender -> {
                    selectedSexuality = parent.selectedItem as IdentityResponseModel
                    Log.d(BasicHelperFunctions.logID(), "Selected sexuality: " + Gson().toJson(selectedSexuality))
                }
            }
        } catch (ignored: Exception) { }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        TODO("Not yet implemented")
    }

    /**
     * Sets the texts before showing the loading dialog, so the dialog never appears with stale
     * wording, and then calls hideNavigationKtx on the activity.
     */
    private fun showLoadingDialog(dialogTitle: String, dialogContent: String) {
        loadingDialogBinding.loadingHeader.text = dialogTitle
        loadingDialogBinding.loadingMessage.text = dialogContent
        loading.show()
        BasicHelperFunctions.hideNavigationKtx(requireActivity())
    }
}
