/*
 * Shows a scrollable list of contraceptives fetched from the server and opens a details screen
 * when one is tapped. The loading dialog is built in onViewCreated, shown, and then the request is
 * sent with Retrofit's enqueue. The callback either fills the RecyclerView or shows a warning or
 * error dialog, and every outcome dismisses the loading dialog. The binding lives only between
 * onCreateView and onDestroyView, so the callbacks check it first and drop results that arrive
 * after the view is gone.
 */
package sz.org.flas.knowapp.presentation.ui.fragments.contraceptives

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import sz.org.flas.knowapp.MainActivity
import sz.org.flas.knowapp.R
import sz.org.flas.knowapp.databinding.FragmentContraceptivesListBinding
import sz.org.flas.knowapp.databinding.LoadingDialogBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.EnrolmentHelper
import sz.org.flas.knowapp.domain.global.helpers.MessageDialogHelper
import sz.org.flas.knowapp.domain.models.business.contract.IApiService
import sz.org.flas.knowapp.domain.models.business.service.ApiBaseServiceBuilder
import sz.org.flas.knowapp.domain.models.global.Envelope
import sz.org.flas.knowapp.domain.models.requests.DefaultRequest
import sz.org.flas.knowapp.domain.models.responses.ContraceptiveResponseModel
import sz.org.flas.knowapp.presentation.presenter.adapters.ContraceptivesAdapter

/**
 * Implements the adapter's click interface so the adapter built in the response callback can
 * report taps back to this fragment.
 */
class ContraceptivesList : Fragment(), ContraceptivesAdapter.OnItemClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView, and the network callbacks test it to
     * see whether the view still exists.
     */
    private var _binding: FragmentContraceptivesListBinding? = null
    /**
     * Throws if read while the view is destroyed, so code that may run late must check _binding
     * instead.
     */
    private val binding get() = _binding!!

    /**
     * Assigned only when a non-empty list arrives, so it stays uninitialised on every other
     * outcome.
     */
    private lateinit var adapter: ContraceptivesAdapter
    private lateinit var loadingDialogBinding: LoadingDialogBinding
    /**
     * Created in onViewCreated; onDestroyView reads it, so it relies on onViewCreated having run.
     */
    private lateinit var loading: Dialog

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentContraceptivesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog must exist before retrieveContraceptivesList runs, because showLoadingDialog
        // writes into it and shows it.
        loadingDialogBinding = LoadingDialogBinding.inflate(layoutInflater)
        loading = Dialog(requireActivity(), R.style.Custom_Dialog)
        loading.setContentView(loadingDialogBinding.root)

        // Runs on every view creation, so a view recreated from the back stack fetches the list
        // again.
        retrieveContraceptivesList()

        // The back link starts MainActivity, plays a slide transition and finishes the host
        // activity rather than popping the navigation stack.
        binding.linkBack.setOnClickListener {
            requireActivity().startActivity(
                Intent(
                    context,
                    MainActivity::class.java
                )
            )
            requireActivity().overridePendingTransition(R.anim.slide_in_left, android.R.anim.slide_out_right)
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes a dialog that is still showing so its window does not outlive the view.
        if (loading.isShowing) loading.dismiss()
        _binding = null
    }

    private fun retrieveContraceptivesList() {
        try {
            // The dialog is shown before the request so it covers the whole wait; each branch
            // below must close it.
            showLoadingDialog("Please Wait...", "Fetching contraceptives, please wait...")

            val contraceptiveRequestData  = DefaultRequest()
            // Uppercasing with Locale.ROOT keeps the result the same on any device language, so a
            // Turkish default locale cannot change how "i" is mapped.
            contraceptiveRequestData.deviceId = Settings.Secure.getString(requireActivity().contentResolver,
                                                                          Settings.Secure.ANDROID_ID)
                                                              .uppercase(Locale.ROOT)

            // The envelope wraps the request data together with a second device identifier from
            // the helper.
            val requestEnvelope = EnrolmentHelper.retrieveContraceptivesListRequest(
                                                                contraceptiveRequestData,
                                                                BasicHelperFunctions.getDeviceIdUnique(requireActivity())
                                                           )

            Log.d(BasicHelperFunctions.logID(), "Envelope   : ${Gson().toJson(requestEnvelope)}")

            val apiService = ApiBaseServiceBuilder.buildApiService(IApiService::class.java)
            val contraceptivesRequest: Call<Envelope<ContraceptiveResponseModel>> =
                apiService.getAllContraceptivesList(requestEnvelope)

            // enqueue returns at once and runs the request in the background; Retrofit on Android
            // delivers the callbacks on the main thread.
            contraceptivesRequest.enqueue(object : Callback<Envelope<ContraceptiveResponseModel>> {

                override fun onResponse(call: Call<Envelope<ContraceptiveResponseModel>>,
                    response: Response<Envelope<ContraceptiveResponseModel>>
                ) {
                    // The response can land after onDestroyView, and returning here avoids
                    // touching a null binding or showing a dialog for a screen the user has left.
                    if (_binding == null) return
                    // isSuccessful covers only HTTP 2xx codes; the body can still be null or carry
                    // a server-side exception.
                    if (response.isSuccessful) {
                        val contraceptivesFetchedResponse = response.body()
                        if (contraceptivesFetchedResponse != null){
                            Log.d(
                                BasicHelperFunctions.logID(),
                                "Response: ${Gson().toJson(contraceptivesFetchedResponse)}"
                            )

                            // A 2xx envelope can still report a caught server error in its footer,
                            // and the footer's message is then shown to the user.
                            if (contraceptivesFetchedResponse.envelopeFooter.exceptionThrown) {
                                /** API Exception error that was caught **/
                                requireActivity().runOnUiThread { if (loading.isShowing) loading.dismiss() }

                                MessageDialogHelper.errorTopDialog(
                                                    requireActivity(),
                                                    BasicHelperFunctions.getDialogTitle(),
                                                    contraceptivesFetchedResponse.envelopeFooter.exceptionMessage!!)
                            } else {
                                val contraceptivesList = contraceptivesFetchedResponse.envelopeBody
                                // A null list and an empty list both lead to the same "no
                                // contraceptives" warning.
                                if (contraceptivesList != null && contraceptivesList.isNotEmpty()){
                                    // Copies the list into an ArrayList for the adapter
                                    // constructor.
                                    val rowContraceptivesList = ArrayList(contraceptivesList)

                                    val layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
                                    // Tells the RecyclerView that item changes do not alter its
                                    // own size, so it can skip re-measuring itself.
                                    binding.contraceptivesRecyclerView.setHasFixedSize(true)
                                    binding.contraceptivesRecyclerView.layoutManager = layoutManager

                                    adapter = ContraceptivesAdapter(requireActivity(), rowContraceptivesList)
                                    // Passes this fragment as the listener, so taps reach
                                    // onItemClick.
                                    adapter.setOnItemClickListener(this@ContraceptivesList)

                                    binding.contraceptivesRecyclerView.adapter = adapter

                                    // The layout animation runs on the next layout pass, so
                                    // setting it right after the adapter animates the first rows
                                    // as they appear.
                                    val contraceptivesAnimation = AnimationUtils.loadLayoutAnimation(requireActivity(), R.anim.layout_animation_slide_right)
                                    binding.contraceptivesRecyclerView.layoutAnimation = contraceptivesAnimation

                                    requireActivity().runOnUiThread { if (loading.isShowing) loading.dismiss() }
                                } else {
                                    requireActivity().runOnUiThread { if (loading.isShowing) loading.dismiss() }

                                    MessageDialogHelper.warningTopDialog(
                                                        requireActivity(),
                                                        BasicHelperFunctions.getDialogTitle(),
                                                        "There are no contraceptives found"
                                    )
                                }
                            }
                        }
                        else {
                            // Covers a 2xx response whose body is null.
                            requireActivity().runOnUiThread { if (loading.isShowing) loading.dismiss() }

                            MessageDialogHelper.warningTopDialog(
                                                requireActivity(),
                                                BasicHelperFunctions.getDialogTitle(),
                                                "Get Contraceptives failed."
                            )
                        }
                    } else {
                        /** Response was not successful **/
                        requireActivity().runOnUiThread { if (loading.isShowing) loading.dismiss() }

                        // Covers non-2xx responses and shows the HTTP code and message, for
                        // example a 500 code with its status text.
                        MessageDialogHelper.warningTopDialog(
                                            requireActivity(),
                                            BasicHelperFunctions.getDialogTitle(),
                                            "Downloading contraceptive failed with server error code: ${response.code()} and error message: ${response.message()}. Please contact administrator if the problem persist."
                        )
                    }
                }

                // Called for network or conversion failures where no HTTP response was read.
                override fun onFailure(call: Call<Envelope<ContraceptiveResponseModel>>, t: Throwable) {
                    // Same late-arrival guard as in onResponse; onDestroyView has already closed
                    // the dialog.
                    if (_binding == null) return
                    requireActivity().runOnUiThread { if (loading.isShowing) loading.dismiss() }

                    Log.d(BasicHelperFunctions.logID(),"Internal api error while downloading contraceptives: ${Gson().toJson(t)}")
                    MessageDialogHelper.errorTopDialog(
                                        requireActivity(),
                                        BasicHelperFunctions.getDialogTitle(),
                                        "Internal api error while downloading contraceptives. ${t.message}. Please contact administrator if the problem persist."
                    )
                }
            })
        } catch (ex: Exception) {
            // Catches only errors thrown while building or enqueuing the request; failures of the
            // request itself reach the callbacks instead.
            requireActivity().runOnUiThread { if (loading.isShowing) loading.dismiss() }

            Log.d(BasicHelperFunctions.logID(),"Error in downloading contraceptives. ${Gson().toJson(ex)}")
            MessageDialogHelper.errorTopDialog(
                                requireActivity(),
                                BasicHelperFunctions.getDialogTitle(),
                                "Error while downloading contraceptives. ${ex.message}. Please contact administrator if the problem persist."
            )
        }
    }

    /**
     * Sets the dialog's header and message, shows it, and then hides the system navigation bar.
     */
    private fun showLoadingDialog(
        dialogTitle: String,
        dialogContent: String
    ) {
        loadingDialogBinding.loadingHeader.text = dialogTitle
        loadingDialogBinding.loadingMessage.text = dialogContent
        loading.show()
        BasicHelperFunctions.hideNavigationKtx(requireActivity())
    }

    /**
     * Navigates by action id without passing an argument, so the details screen gets nothing about
     * the tapped item from this call.
     */
    private fun navigateToContraceptiveDetails() {
        Navigation.findNavController(requireView()).navigate(R.id.listToContraceptiveDetails)
    }

    /**
     * Called by the adapter on a tap; the selected item is received but not forwarded to the
     * navigation.
     */
    override fun onItemClick(selectedContraceptive: ContraceptiveResponseModel) {
        /** Perform the navigation action on the container fragment **/
        navigateToContraceptiveDetails()
        Log.d(BasicHelperFunctions.logID(), "Item Accessed on the container fragment")
    }
}
