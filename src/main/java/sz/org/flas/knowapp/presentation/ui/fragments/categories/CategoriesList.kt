/*
 * Shows a list of categories fetched from a remote service and opens a details page when one is
 * tapped. Once the view exists, a loading dialog is built and then one request is enqueued. The
 * asynchronous callback either fills the RecyclerView with an adapter or shows a warning or error
 * dialog, dismissing the loading dialog in each branch that gets past the view check. The fragment
 * is also the adapter's item click listener, and its back link restarts MainActivity.
 */
package sz.org.flas.knowapp.presentation.ui.fragments.categories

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
import android.view.animation.LayoutAnimationController
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import sz.org.flas.knowapp.MainActivity
import sz.org.flas.knowapp.R
import sz.org.flas.knowapp.databinding.FragmentCategoriesListBinding
import sz.org.flas.knowapp.databinding.LoadingDialogBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.EnrolmentHelper
import sz.org.flas.knowapp.domain.global.helpers.MessageDialogHelper
import sz.org.flas.knowapp.domain.models.business.contract.IApiService
import sz.org.flas.knowapp.domain.models.business.service.ApiBaseServiceBuilder
import sz.org.flas.knowapp.domain.models.global.Envelope
import sz.org.flas.knowapp.domain.models.requests.DefaultRequest
import sz.org.flas.knowapp.domain.models.responses.CategoryResponseModel
import sz.org.flas.knowapp.presentation.presenter.adapters.CategoryListAdapter

/**
 * Implements the adapter's OnItemClickListener so that the adapter built inside onResponse can
 * report taps back to this fragment.
 */
class CategoriesList : Fragment(),
    CategoryListAdapter.OnItemClickListener {
    /**
     * Set in onCreateView and cleared in onDestroyView; the request callbacks test it for null to
     * learn whether the view still exists.
     */
    private var _binding: FragmentCategoriesListBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Shared by showLoadingDialog, every result branch of the request and onDestroyView, so it
     * must be created in onViewCreated before retrieveCategoriesList runs.
     */
    private lateinit var loading: Dialog
    /**
     * Holds the header and message views whose text showLoadingDialog replaces on each call.
     */
    private lateinit var loadingDialogBinding: LoadingDialogBinding

    /**
     * Assigned only when a non-empty body arrives, so it stays uninitialized after an error, an
     * empty result or a failure.
     */
    private lateinit var adapter: CategoryListAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Inflates with attachToParent false because the fragment attaches the returned root to the
     * container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding =
            FragmentCategoriesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize the Loading Dialog
        loadingDialogBinding = LoadingDialogBinding.inflate(layoutInflater)
        // Built on the activity context with a custom style; the content view comes from the
        // binding inflated just above, so header and message can be changed later.
        loading = Dialog(requireActivity(), R.style.Custom_Dialog)
        loading.setContentView(loadingDialogBinding.root)

        //Retrieve the categories list
        retrieveCategoriesList()

        //Handle Nav Back button click event
        binding.linkBack.setOnClickListener {
            // Starts a new MainActivity and finishes the current one, so the user lands on a fresh
            // MainActivity rather than on a popped back stack entry.
            requireActivity().startActivity(Intent(context, MainActivity::class.java))
            // Called right after startActivity, so it sets the slide animation used for this
            // transition.
            requireActivity().overridePendingTransition(
                R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Closes the dialog when the view is destroyed while a request is still pending, because
        // the callback then returns at its null check before reaching its own dismiss.
        if (loading.isShowing) loading.dismiss()
    }

    /**
     * Builds a DefaultRequest carrying the device id, wraps it in an envelope and enqueues it. The
     * try block only covers these synchronous steps; an exception thrown later inside onResponse
     * or onFailure is not caught here.
     */
    private fun retrieveCategoriesList() {
        try {
            showLoadingDialog(
                "Please Wait...",
                "Fetching categories, please wait..."
            )
            val categoryRequestData = DefaultRequest()
            // The ANDROID_ID value is upper-cased before it is sent, so a value such as ab12 goes
            // out as AB12.
            categoryRequestData.deviceId = Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID).uppercase()
            val requestEnvelope = EnrolmentHelper.retrieveCategoriesListRequest(categoryRequestData, BasicHelperFunctions.getDeviceIdUnique(requireActivity()))
            // A second call on the already shown dialog only replaces the header and message
            // texts; show() keeps the one dialog on screen.
            showLoadingDialog(
                "Processing...",
                "We are getting categories data",
            )
            Log.d(BasicHelperFunctions.logID(),"Envelope   : ${Gson().toJson(requestEnvelope)}")
            val service = ApiBaseServiceBuilder.buildApiService(IApiService::class.java)
            // Retrofit builds the call here but sends nothing until enqueue.
            val categoryRequest = service.getAllCategoriesList(requestEnvelope)
            // enqueue returns at once, and the callback runs after the response arrives. It uses
            // requireActivity() and binding, so it returns at once when the view is already gone.
            categoryRequest.enqueue(object : Callback<Envelope<CategoryResponseModel>> {
                override fun onResponse(
                    call: Call<Envelope<CategoryResponseModel>>,
                    response: Response<Envelope<CategoryResponseModel>>
                ) {
                    if (_binding == null) return
                    // isSuccessful holds for HTTP codes 200 to 299; any other code, such as 404 or
                    // 500, goes to the last else branch.
                    if (response.isSuccessful) {
                        val responseEnvelope = response.body()
                        if (responseEnvelope != null) {
                            Log.d(
                                BasicHelperFunctions.logID(),
                                "Response: ${Gson().toJson(responseEnvelope)}"
                            )

                            // A failure the server reports inside the envelope footer arrives with
                            // a 2xx code, so it is checked separately; this branch expects
                            // exceptionMessage to be set whenever exceptionThrown is true.
                            if (responseEnvelope.envelopeFooter.exceptionThrown){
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
                            }else{
                                // A null or empty body both lead to the warning branch below, so
                                // the adapter is built only when at least one category is present.
                                if (responseEnvelope.envelopeBody != null && responseEnvelope.envelopeBody.isNotEmpty()) {

                                    // Copies the body into a new ArrayList, and that list is the
                                    // one handed to the adapter.
                                    val categoriesList =
                                        ArrayList(responseEnvelope.envelopeBody)

                                    val layoutManager = LinearLayoutManager(
                                        requireActivity(),
                                        RecyclerView.VERTICAL,
                                        false
                                    )

                                    // Declares that changes to the items do not change the
                                    // RecyclerView's own size, so adapter updates need not resize
                                    // it.
                                    binding.categoriesRecyclerview.setHasFixedSize(true)
                                    binding.categoriesRecyclerview.layoutManager = layoutManager
                                    adapter = CategoryListAdapter(requireActivity(), categoriesList)
                                    // The qualified this names the fragment, since a plain this
                                    // here would be the anonymous Callback object.
                                    adapter.setOnItemClickListener(this@CategoriesList)
                                    binding.categoriesRecyclerview.adapter = adapter
                                    // The layout animation is set after the adapter, and it plays
                                    // when the items are first laid out.
                                    val animation: LayoutAnimationController =
                                        AnimationUtils.loadLayoutAnimation(
                                            requireActivity(),
                                            R.anim.layout_animation_slide_right
                                        )
                                    binding.categoriesRecyclerview.layoutAnimation = animation

                                    // Dismissed only after the list is fully set up, so the dialog
                                    // covers the screen until the items are ready.
                                    requireActivity().runOnUiThread {
                                        if (loading.isShowing) {
                                            loading.dismiss()
                                        }
                                    }
                                }else {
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
                                }
                            }
                        }else {
                            // Reached when the code is 2xx but no body was parsed, for example a
                            // 204 reply.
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
                    }else{
                        requireActivity().runOnUiThread {
                            if (loading.isShowing) {
                                loading.dismiss()
                            }
                        }

                        // Puts the HTTP code and reason phrase in the message, for example 500
                        // with Internal Server Error.
                        MessageDialogHelper.warningTopDialog(
                            requireActivity(),
                            BasicHelperFunctions.getDialogTitle(),
                            "Downloading clinics failed with server error code: ${
                                response.code()
                            } and error message: ${response.message()}. Please contact administrator if the problem persist."
                        )
                    }
                }

                // Retrofit calls this when no HTTP response is received, such as on a network
                // error, or when building the request or reading the response throws.
                override fun onFailure(call: Call<Envelope<CategoryResponseModel>>, t: Throwable) {
                    if (_binding == null) return
                    requireActivity().runOnUiThread {
                        if (loading.isShowing) {
                            loading.dismiss()
                        }
                    }
                    // The throwable is serialized with Gson so that its fields show up in the log.
                    Log.d(
                        BasicHelperFunctions.logID(),
                        "Internal api error while downloading outreach participants: ${
                            Gson().toJson(t)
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
            // Reached only when an exception is thrown while the request is being built or
            // enqueued, before any callback runs.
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
     * Sets both texts and then shows the dialog; calling it again while the dialog is showing only
     * changes the texts.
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

    // Navigate to category Details page.
    private fun navigateToCategoryDetails() {
        // requireView throws IllegalStateException if the fragment has no view, so this works only
        // between onCreateView and onDestroyView.
        val navController = Navigation.findNavController(requireView())
        // Navigates by action id, so the navigation graph must define categoryListToDetails from
        // this destination.
        navController.navigate(R.id.categoryListToDetails)
    }

    /**
     * selectedCategory is not passed on. The action opens the details page with no argument.
     */
    override fun onItemClick(selectedCategory: CategoryResponseModel) {
        // Navigation runs before the log line.
        navigateToCategoryDetails()
        Log.d(BasicHelperFunctions.logID(),"Item Accessed on the container fragment")
    }
}
