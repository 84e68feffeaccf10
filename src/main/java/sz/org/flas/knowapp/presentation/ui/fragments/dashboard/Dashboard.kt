/*
 * Builds the dashboard screen: a fixed horizontal menu of six topics, then three server-fed
 * sections loaded one after another. onViewCreated fills the menu and calls
 * retrieveCategoriesList. A non-empty category reply builds the grid and calls retrieveBannerList,
 * whose non-empty reply builds the auto-sliding banner pager and calls retrievePromotionsList; any
 * failure or empty reply stops the chain with a message dialog. All three steps share one loading
 * Dialog, shown through showLoadingDialog and dismissed on every outcome. The slider runs on
 * sliderHandler and sliderRunnable, which SliderPageChangeCallback reschedules on each page
 * change, and onDestroyView clears the handler, the dialog and the binding that every network
 * callback checks first.
 */
package sz.org.flas.knowapp.presentation.ui.fragments.dashboard

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings.Secure
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import me.relex.circleindicator.CircleIndicator3
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import sz.org.flas.knowapp.R
import sz.org.flas.knowapp.databinding.DashboardMenuBinding
import sz.org.flas.knowapp.databinding.FragmentDashboardBinding
import sz.org.flas.knowapp.databinding.HeaderLayoutBinding
import sz.org.flas.knowapp.databinding.LoadingDialogBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions.dialogTitle
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions.logID
import sz.org.flas.knowapp.domain.global.helpers.CurrentLoggedUserData
import sz.org.flas.knowapp.domain.global.helpers.EnrolmentHelper
import sz.org.flas.knowapp.domain.global.helpers.GridSpacingItemDecoration
import sz.org.flas.knowapp.domain.global.helpers.MessageDialogHelper
import sz.org.flas.knowapp.domain.models.business.contract.IApiService
import sz.org.flas.knowapp.domain.models.business.service.ApiBaseServiceBuilder
import sz.org.flas.knowapp.domain.models.global.Envelope
import sz.org.flas.knowapp.domain.models.global.menu.DashboardMenu
import sz.org.flas.knowapp.domain.models.global.onboarding.interfaces.DashboardListener
import sz.org.flas.knowapp.domain.models.requests.DefaultRequest
import sz.org.flas.knowapp.domain.models.responses.BannerResponseModel
import sz.org.flas.knowapp.domain.models.responses.CategoryResponseModel
import sz.org.flas.knowapp.domain.models.responses.PromotionResponseModel
import sz.org.flas.knowapp.presentation.presenter.adapters.BannerAdapter
import sz.org.flas.knowapp.presentation.presenter.adapters.CategoryAdapter
import sz.org.flas.knowapp.presentation.presenter.adapters.CategoryAdapter.OnItemClickListener
import sz.org.flas.knowapp.presentation.presenter.adapters.DashboardAdapter
import sz.org.flas.knowapp.presentation.presenter.adapters.PromotionAdapter
import sz.org.flas.knowapp.presentation.ui.activities.CategoriesActivity
import java.util.Locale
import kotlin.math.abs

/**
 * Implements CategoryAdapter's OnItemClickListener so the category grid can report taps back to
 * this fragment through onItemClick; the host activity must implement DashboardListener or
 * attaching fails.
 */
class Dashboard : Fragment(), View.OnClickListener, OnItemClickListener {
    private lateinit var menuAdapter: DashboardAdapter
    private lateinit var adapter: CategoryAdapter
    private lateinit var bannerAdapter: BannerAdapter
    private lateinit var promoAdapter: PromotionAdapter
    private lateinit var viewPager : ViewPager2
    private lateinit var headerBinding : HeaderLayoutBinding
    private lateinit var loadingDialogBinding : LoadingDialogBinding
    private lateinit var menuBinding : DashboardMenuBinding
    /**
     * Set in onAttach to the host activity.
     */
    private var dashboardListener: DashboardListener? = null
    /**
     * Single loading dialog reused by every request; it is created in onViewCreated, so
     * showLoadingDialog and the dismiss calls must not run before that.
     */
    private lateinit var loading : Dialog
    /**
     * Backing list handed to DashboardAdapter; the adapter receives this same list instance.
     */
    private val menuList = ArrayList<DashboardMenu>()
    /**
     * Posts on the main looper, so the runnable changes the ViewPager2 on the UI thread; internal
     * so SliderPageChangeCallback can reschedule it.
     */
    internal val sliderHandler = Handler(Looper.getMainLooper())
    /**
     * Advances the banner pager by one page with the default smooth scroll. It never reposts
     * itself: the next tick is scheduled by SliderPageChangeCallback when the resulting page is
     * selected. It reads the lateinit viewPager, so it must not be posted before
     * retrieveBannerList assigns that field.
     */
    internal val sliderRunnable = Runnable {
        viewPager.currentItem = viewPager.currentItem + 1
    }

    private var _binding: FragmentDashboardBinding? = null
    /**
     * Non-null view binding, valid only between onCreateView and onDestroyView; reading it outside
     * that window throws, which is why every network callback checks _binding first.
     */
    private val binding get() = _binding!!


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast with a RuntimeException when the host context does not implement
        // DashboardListener, so the fragment can only live inside such an activity.
        dashboardListener = if (context is DashboardListener) {
            context
        } else {
            throw RuntimeException("$context must implement DashboardListener")
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds the included header layout so its views, such as username, can be reached as typed
        // fields.
        headerBinding = HeaderLayoutBinding.bind(binding.headerSection.root)

        // The user's name is shown only when a participant id is set; otherwise the header keeps
        // its layout default.
        if (CurrentLoggedUserData.participantId != null)
        {
            headerBinding.username.setText(CurrentLoggedUserData.name)
        }

        // The dialog is rebuilt with each view, and its binding is kept so showLoadingDialog can
        // change the header and message text later.
        loadingDialogBinding = LoadingDialogBinding.inflate(layoutInflater)
        loading = Dialog(requireActivity(), R.style.Custom_Dialog)
        loading.setContentView(loadingDialogBinding.root)

        // Opens CategoriesActivity with a slide animation and finishes the current activity, so
        // Back from the new screen does not return to this dashboard.
        binding.linkCategoryMore.setOnClickListener {
            requireActivity().startActivity(Intent(context, CategoriesActivity::class.java))
            requireActivity().overridePendingTransition(R.anim.slide_in_left, android.R.anim.slide_out_right)
            requireActivity().finish()
        }

        // The menu scrolls horizontally; fixed size tells RecyclerView that item changes do not
        // alter its own dimensions.
        val layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        binding.menuRecyclerView.setHasFixedSize(true)
        binding.menuRecyclerView.layoutManager = layoutManager

        // The fragment instance outlives its view, so start from an empty menu each time
        menuList.clear()
        // Six fixed entries, each an icon drawable, a title string and a description string, shown
        // in this order.
        menuList.add(
            DashboardMenu(
                R.drawable.identity,
                getString(R.string.know_yourself),
                getString(R.string.know_description)
            )
        )
        menuList.add(
            DashboardMenu(
                R.drawable.contraception_bg,
                getString(R.string.contraceptives),
                getString(R.string.contraceptives_helper)
            )
        )

        menuList.add(
            DashboardMenu(
                R.drawable.pregnancy,
                getString(R.string.preganancycare),
                getString(R.string.pregnancycare_description)
            )
        )
        menuList.add(
            DashboardMenu(
                R.drawable.relationships,
                getString(R.string.relationships),
                getString(R.string.relationships_description)
            )
        )
        menuList.add(
            DashboardMenu(
                R.drawable.hiv,
                getString(R.string.sti_hivv),
                getString(R.string.sti_hiv_description)
            )
        )
        menuList.add(
            DashboardMenu(
                R.drawable.discussions,
                getString(R.string.discussions),
                getString(R.string.discussions_description)
            )
        )
        // Spacing comes from a dimension resource converted to whole pixels for the current screen
        // density.
        val spacingInPixels = resources.getDimensionPixelSize(R.dimen.grid_spacing_sm)
        binding.menuRecyclerView.addItemDecoration(GridSpacingItemDecoration(2, spacingInPixels, true))

        menuAdapter = DashboardAdapter(requireActivity(), menuList)
        binding.menuRecyclerView.adapter = menuAdapter

        // The layout animation plays when the RecyclerView first lays out its children.
        val animation = AnimationUtils.loadLayoutAnimation(requireActivity(), R.anim.layout_animation_slide_right)
        binding.menuRecyclerView.layoutAnimation = animation

        // Starts the network chain; banners and promotions are fetched only from the success paths
        // that follow.
        retrieveCategoriesList()

    }

    /**
     * Runs when the view goes away while the fragment may stay alive. Dismissing the shared dialog
     * keeps it from outliving the view's window, and clearing _binding makes any network reply
     * that lands later return at its guard without touching views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (loading.isShowing) loading.dismiss()
        // Remove the slider's runnable callback
        sliderHandler.removeCallbacks(sliderRunnable)
        _binding = null
    }

    override fun onClick(v: View) {
    }
    /**
     * Fetches the category list and builds the two-column category grid. The request carries the
     * device's ANDROID_ID, upper-cased, wrapped by EnrolmentHelper together with the id from
     * getDeviceIdUnique, and is enqueued so the reply arrives in a Retrofit callback. A
     * server-flagged exception shows an error dialog with the server's message; a non-empty body
     * builds the grid and calls retrieveBannerList; an empty or missing body, a non-2xx status or
     * a transport failure shows a warning or error dialog. Each outcome dismisses the loading
     * dialog first. The annotation silences the lint check on reading ANDROID_ID.
     */
    @SuppressLint("HardwareIds")
    private fun retrieveCategoriesList() {
        try
        {
            showLoadingDialog("Please Wait...", "Fetching services, please wait...")

            val categoryRequestData = DefaultRequest()
            // Locale.ROOT keeps the upper-casing independent of the device language, so the same
            // id is sent under any locale.
            categoryRequestData.deviceId = Secure.getString(
                requireActivity().contentResolver, Secure.ANDROID_ID
            ).uppercase(Locale.ROOT);

            val processEnvelope = EnrolmentHelper.retrieveCategoriesListRequest(
                categoryRequestData, BasicHelperFunctions.getDeviceIdUnique(requireActivity()))

            // Reuses the dialog shown just above; only its title and message change.
            showLoadingDialog("Processing...", "We are getting categories data")

            Log.d(BasicHelperFunctions.logID(), "Envelope   : ${Gson().toJson(processEnvelope)}")

            val apiService = ApiBaseServiceBuilder.buildApiService(IApiService::class.java)
            // let only passes the envelope into getCategoriesList; the returned Call does not run
            // until enqueue.
            val request = processEnvelope.let {
                apiService.getCategoriesList(it)
            }
            // enqueue runs the call off the calling thread and returns at once; the surrounding
            // try/catch therefore only sees errors raised while building or enqueuing, not inside
            // these callbacks.
            request.enqueue(object: Callback<Envelope<CategoryResponseModel>> {
                @SuppressLint("NotifyDataSetChanged")
                override fun onResponse(call: Call<Envelope<CategoryResponseModel>>,
                                        response: Response<Envelope<CategoryResponseModel>>)
                {
                    // The view may have been destroyed while the request was in flight; without
                    // this return, binding would throw.
                    if (_binding == null) return
                    //Handle Success responses
                    if (response.isSuccessful) {
                        val responseEnvelope = response.body()

                        // A 2xx reply can still carry no body, which lands in the "Get Clinics
                        // failed." branch below.
                        if (responseEnvelope !== null) {
                            val responseFooter = responseEnvelope.envelopeFooter
                            Log.d(logID(), "Response: ${Gson().toJson(responseEnvelope)}")
                            // The server reports errors in the envelope footer even on HTTP
                            // success; exceptionMessage is read with !!, so a flagged footer with
                            // no message throws here.
                            if (responseFooter.exceptionThrown){
                                requireActivity().runOnUiThread{
                                    if(loading.isShowing) loading.dismiss()
                                }
                                MessageDialogHelper.errorTopDialog(
                                    requireActivity(), dialogTitle,
                                    responseFooter.exceptionMessage!!
                                )

                            }
                            else if (responseEnvelope.envelopeBody !== null && responseEnvelope.envelopeBody.count() > 0)
                            {
                                // Copies the body into a new ArrayList that is handed to
                                // CategoryAdapter.
                                val categories = ArrayList(responseEnvelope.envelopeBody)

                                // Two columns: with five categories, the rows hold 2, 2 and 1
                                // items.
                                val layoutManager = GridLayoutManager(requireActivity(), 2)
                                binding.categoriesRecyclerview.setHasFixedSize(true)
                                binding.categoriesRecyclerview.layoutManager = layoutManager

                                val spacingInPixels = resources.getDimensionPixelSize(R.dimen.grid_spacing_sm)
                                binding.categoriesRecyclerview.addItemDecoration(GridSpacingItemDecoration(2, spacingInPixels, true))

                                // The adapter is replaced on every successful reply; the listener
                                // set next routes taps to onItemClick.
                                adapter = CategoryAdapter(requireActivity(), categories)
                                binding.categoriesRecyclerview.adapter = adapter

                                // Set the item click listener to the container fragment
                                adapter.setOnItemClickListener(this@Dashboard)


                                val animation = AnimationUtils.loadLayoutAnimation(requireActivity(), R.anim.layout_animation_slide_right)
                                binding.categoriesRecyclerview.layoutAnimation = animation

                                // Retrofit on Android delivers callbacks on the main thread, so
                                // runOnUiThread runs this dismiss immediately, before
                                // retrieveBannerList shows the dialog again.
                                requireActivity().runOnUiThread {
                                    if (loading.isShowing) loading.dismiss()
                                }
                                // Banners are requested only after categories arrive non-empty,
                                // once the grid is built, so their dialog is not dismissed above.
                                retrieveBannerList()

                            }
                            else{
                                // Reached when the body is null or empty; the chain stops here, so
                                // banners and promotions are not requested.
                                requireActivity().runOnUiThread{
                                    if(loading.isShowing) loading.dismiss()
                                }
                                MessageDialogHelper.warningTopDialog(requireActivity(), dialogTitle,
                                    "There are no clinics found")
                            }

                        }
                        else{
                            requireActivity().runOnUiThread{
                                if(loading.isShowing) loading.dismiss()
                            }

                            MessageDialogHelper.warningTopDialog(requireActivity(), dialogTitle,
                                "Get Clinics failed.")
                        }

                    }
                    else{
                        // Non-2xx HTTP status: the dialog text includes the status code and reason
                        // phrase from the response.
                        requireActivity().runOnUiThread{
                            if(loading.isShowing) loading.dismiss()
                        }

                        MessageDialogHelper.warningTopDialog(requireActivity(), dialogTitle,
                            "Downloading clinics failed with server error code: ${response.code()} " +
                                    "and error message: ${response.message()}. Please contact administrator if the " +
                                    "problem persist.")
                    }

                }

                // Called when no HTTP response was produced, such as on a network or conversion
                // error; the chain also stops here.
                override fun onFailure(call: Call<Envelope<CategoryResponseModel>>, t: Throwable) {
                    if (_binding == null) return
                    requireActivity().runOnUiThread{
                        if(loading.isShowing) loading.dismiss()
                    }

                    // Gson serializes the whole Throwable for the debug log.
                    Log.d(logID(), "Internal api error while downloading outreach participants: " +
                            "${Gson().toJson(t)}")

                    MessageDialogHelper.errorTopDialog(requireActivity(), dialogTitle,
                        "Internal api error while downloading outreach participants. ${t.message}. " +
                                "Please contact administrator if the problem persist.")
                }

            })
        }
        catch (ex: Exception) {
            // Reached only for exceptions thrown synchronously, for example by requireActivity or
            // the request builders; the dialog may already be showing from the first step, so it
            // is dismissed here too.
            requireActivity().runOnUiThread{
                if(loading.isShowing) loading.dismiss()
            }

            Log.d(logID(), "Error in downloading outreach participants. " +
                    "${Gson().toJson(ex)}")

            MessageDialogHelper.errorTopDialog(requireActivity(), dialogTitle,
                "Error while downloading clinics. ${ex.message}. " +
                        "Please contact administrator if the problem persist.")
        }
    }

    /**
     * Fetches banners and builds the ViewPager2 slider with its dot indicator. It follows the same
     * request and outcome pattern as retrieveCategoriesList, using the same envelope helper with
     * getBannersList; on a non-empty reply it starts the auto-slide and then calls
     * retrievePromotionsList. It runs only from the categories success path, after that path has
     * dismissed the loading dialog.
     */
    @SuppressLint("HardwareIds")
    private fun retrieveBannerList() {
        try
        {
            // Shows the shared dialog again after the categories step dismissed it.
            showLoadingDialog("Please Wait...", "Fetching Banners, please wait...")

            val bannerRequestData = DefaultRequest()
            bannerRequestData.deviceId = Secure.getString(
                requireActivity().contentResolver, Secure.ANDROID_ID
            ).uppercase(Locale.ROOT);

            val processEnvelope = EnrolmentHelper.retrieveCategoriesListRequest(
                bannerRequestData, BasicHelperFunctions.getDeviceIdUnique(requireActivity()))

            Log.d(BasicHelperFunctions.logID(), "Envelope   : ${Gson().toJson(processEnvelope)}")

            val apiService = ApiBaseServiceBuilder.buildApiService(IApiService::class.java)
            val request = processEnvelope.let {
                apiService.getBannersList(it)
            }
            request.enqueue(object: Callback<Envelope<BannerResponseModel>> {
                @SuppressLint("NotifyDataSetChanged")
                override fun onResponse(call: Call<Envelope<BannerResponseModel>>,
                                        response: Response<Envelope<BannerResponseModel>>)
                {
                    // Same guard as the categories callback: a reply after onDestroyView must not
                    // touch the binding.
                    if (_binding == null) return
                    //Handle Success responses
                    if (response.isSuccessful) {
                        val responseEnvelope = response.body()

                        if (responseEnvelope !== null) {
                            val responseFooter = responseEnvelope.envelopeFooter
                            Log.d(logID(), "Response: ${Gson().toJson(responseEnvelope)}")
                            if (responseFooter.exceptionThrown){
                                requireActivity().runOnUiThread{
                                    if(loading.isShowing) loading.dismiss()
                                }
                                MessageDialogHelper.errorTopDialog(
                                    requireActivity(), dialogTitle,
                                    responseFooter.exceptionMessage!!
                                )

                            }
                            else if (responseEnvelope.envelopeBody !== null && responseEnvelope.envelopeBody.count() > 0)
                            {
                                val banners = ArrayList(responseEnvelope.envelopeBody)

                                // The lateinit viewPager is first assigned here; sliderRunnable
                                // reads it, and it is posted only afterwards by startAutoSlide.
                                viewPager = binding.viewPager

                                val dotsIndicator: CircleIndicator3 = binding.dotsIndicator
                                // The dot indicator follows this pager's pages.
                                dotsIndicator.setViewPager(viewPager)
                                // Scales and fades pages by their offset from center: position 0
                                // gives scaleY 1.0 and alpha 1.0, position 0.5 gives 0.925 and
                                // 0.75, and a neighbour at ±1 gives 0.85 and 0.5.
                                viewPager.setPageTransformer { page, position ->
                                    page.scaleY = 0.85f + (1 - abs(position)) * 0.15f
                                    page.alpha = 0.5f + (1 - abs(position)) * 0.5f
                                }

                                bannerAdapter = BannerAdapter(requireActivity(), banners)
                                viewPager.adapter = bannerAdapter

                                // Start far from position zero so the slider can keep scrolling
                                val startingPosition = Integer.MAX_VALUE / 3
                                // Integer.MAX_VALUE / 3 is 715827882 under integer division;
                                // smoothScroll false jumps there with no animation. ViewPager2
                                // clamps the target to the adapter's last index, so the jump lands
                                // there only if BannerAdapter reports more items than that.
                                viewPager.setCurrentItem(startingPosition, false)
                                // The first advance fires 3 seconds later through startAutoSlide.
                                startAutoSlide()

                                // Registered after the jump above, so that jump does not reach the
                                // callback; from the first auto-advance on, each selected page
                                // reschedules the next one.
                                viewPager.registerOnPageChangeCallback(SliderPageChangeCallback(this@Dashboard))

                                requireActivity().runOnUiThread {
                                    if (loading.isShowing) loading.dismiss()
                                }
                                // Promotions are requested only when banners come back non-empty,
                                // after the dismiss above, so their dialog stays up.
                                retrievePromotionsList()

                            }
                            else{
                                // Empty or missing banners stop the chain: promotions are not
                                // fetched and no slider starts.
                                requireActivity().runOnUiThread{
                                    if(loading.isShowing) loading.dismiss()
                                }
                                MessageDialogHelper.warningTopDialog(requireActivity(), dialogTitle,
                                    "There are no clinics found")
                            }

                        }
                        else{
                            requireActivity().runOnUiThread{
                                if(loading.isShowing) loading.dismiss()
                            }

                            MessageDialogHelper.warningTopDialog(requireActivity(), dialogTitle,
                                "Get Clinics failed.")
                        }

                    }
                    else{
                        requireActivity().runOnUiThread{
                            if(loading.isShowing) loading.dismiss()
                        }

                        MessageDialogHelper.warningTopDialog(requireActivity(), dialogTitle,
                            "Downloading clinics failed with server error code: ${response.code()} " +
                                    "and error message: ${response.message()}. Please contact administrator if the " +
                                    "problem persist.")
                    }

                }

                override fun onFailure(call: Call<Envelope<BannerResponseModel>>, t: Throwable) {
                    if (_binding == null) return
                    requireActivity().runOnUiThread{
                        if(loading.isShowing) loading.dismiss()
                    }

                    Log.d(logID(), "Internal api error while downloading outreach participants: " +
                            "${Gson().toJson(t)}")

                    MessageDialogHelper.errorTopDialog(requireActivity(), dialogTitle,
                        "Internal api error while downloading outreach participants. ${t.message}. " +
                                "Please contact administrator if the problem persist.")
                }

            })
        }
        catch (ex: Exception) {
            requireActivity().runOnUiThread{
                if(loading.isShowing) loading.dismiss()
            }

            Log.d(logID(), "Error in downloading outreach participants. " +
                    "${Gson().toJson(ex)}")

            MessageDialogHelper.errorTopDialog(requireActivity(), dialogTitle,
                "Error while downloading clinics. ${ex.message}. " +
                        "Please contact administrator if the problem persist.")
        }
    }

    /**
     * Last step of the chain: fetches promotions and shows them in a horizontal list, calling
     * nothing further on success. It builds its envelope with the same
     * retrieveCategoriesListRequest helper, sends it through getPromotionsList and handles
     * outcomes like the two earlier steps.
     */
    @SuppressLint("HardwareIds")
    private fun retrievePromotionsList() {
        try
        {
            showLoadingDialog("Please Wait...", "Fetching Promotions, please wait...")

            val promotionRequestData = DefaultRequest()
            promotionRequestData.deviceId = Secure.getString(
                requireActivity().contentResolver, Secure.ANDROID_ID
            ).uppercase(Locale.ROOT);

            val processEnvelope = EnrolmentHelper.retrieveCategoriesListRequest(
                promotionRequestData, BasicHelperFunctions.getDeviceIdUnique(requireActivity()))

            // This second call only swaps the dialog text; the dialog is already showing.
            showLoadingDialog("Processing...", "We are getting categories data")

            Log.d(BasicHelperFunctions.logID(), "Envelope   : ${Gson().toJson(processEnvelope)}")

            val apiService = ApiBaseServiceBuilder.buildApiService(IApiService::class.java)
            val request = processEnvelope.let {
                apiService.getPromotionsList(it)
            }
            request.enqueue(object: Callback<Envelope<PromotionResponseModel>> {
                @SuppressLint("NotifyDataSetChanged")
                override fun onResponse(call: Call<Envelope<PromotionResponseModel>>,
                                        response: Response<Envelope<PromotionResponseModel>>)
                {
                    if (_binding == null) return
                    //Handle Success responses
                    if (response.isSuccessful) {
                        val responseEnvelope = response.body()

                        if (responseEnvelope !== null) {
                            val responseFooter = responseEnvelope.envelopeFooter
                            Log.d(logID(), "Response: ${Gson().toJson(responseEnvelope)}")
                            if (responseFooter.exceptionThrown){
                                requireActivity().runOnUiThread{
                                    if(loading.isShowing) loading.dismiss()
                                }
                                MessageDialogHelper.errorTopDialog(
                                    requireActivity(), dialogTitle,
                                    responseFooter.exceptionMessage!!
                                )

                            }
                            else if (responseEnvelope.envelopeBody !== null && responseEnvelope.envelopeBody.count() > 0)
                            {
                                val promotionList = ArrayList(responseEnvelope.envelopeBody)


                                // Promotions scroll horizontally, like the menu.
                                val layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
                                binding.promotionsRecyclerview.setHasFixedSize(true)
                                binding.promotionsRecyclerview.layoutManager = layoutManager

                                val spacingInPixels = resources.getDimensionPixelSize(R.dimen.grid_spacing_sm)
                                binding.promotionsRecyclerview.addItemDecoration(GridSpacingItemDecoration(2, spacingInPixels, true))

                                promoAdapter = PromotionAdapter(requireActivity(), promotionList)
                                binding.promotionsRecyclerview.adapter = promoAdapter

                                val animation = AnimationUtils.loadLayoutAnimation(requireActivity(), R.anim.layout_animation_slide_right)
                                binding.promotionsRecyclerview.layoutAnimation = animation

                                // This dismiss ends loading for the whole dashboard; no later step
                                // reopens the dialog.
                                requireActivity().runOnUiThread {
                                    if (loading.isShowing) loading.dismiss()
                                }

                            }
                            else{
                                // An empty promotions reply leaves the categories and banners
                                // already built in place.
                                requireActivity().runOnUiThread{
                                    if(loading.isShowing) loading.dismiss()
                                }
                                MessageDialogHelper.warningTopDialog(requireActivity(), dialogTitle,
                                    "There are no clinics found")
                            }

                        }
                        else{
                            requireActivity().runOnUiThread{
                                if(loading.isShowing) loading.dismiss()
                            }

                            MessageDialogHelper.warningTopDialog(requireActivity(), dialogTitle,
                                "Get Clinics failed.")
                        }

                    }
                    else{
                        requireActivity().runOnUiThread{
                            if(loading.isShowing) loading.dismiss()
                        }

                        MessageDialogHelper.warningTopDialog(requireActivity(), dialogTitle,
                            "Downloading clinics failed with server error code: ${response.code()} " +
                                    "and error message: ${response.message()}. Please contact administrator if the " +
                                    "problem persist.")
                    }

                }

                override fun onFailure(call: Call<Envelope<PromotionResponseModel>>, t: Throwable) {
                    if (_binding == null) return
                    requireActivity().runOnUiThread{
                        if(loading.isShowing) loading.dismiss()
                    }

                    Log.d(logID(), "Internal api error while downloading outreach participants: " +
                            "${Gson().toJson(t)}")

                    MessageDialogHelper.errorTopDialog(requireActivity(), dialogTitle,
                        "Internal api error while downloading outreach participants. ${t.message}. " +
                                "Please contact administrator if the problem persist.")
                }

            })
        }
        catch (ex: Exception) {
            requireActivity().runOnUiThread{
                if(loading.isShowing) loading.dismiss()
            }

            Log.d(logID(), "Error in downloading outreach participants. " +
                    "${Gson().toJson(ex)}")

            MessageDialogHelper.errorTopDialog(requireActivity(), dialogTitle,
                "Error while downloading clinics. ${ex.message}. " +
                        "Please contact administrator if the problem persist.")
        }
    }

    /**
     * Posts the first slider tick 3000 ms out; later ticks use the 5000 ms delay set in
     * SliderPageChangeCallback, so the first page holds for 3 seconds and every later page for 5,
     * with manual swipes restarting the count.
     */
    private fun startAutoSlide() {
        val delayMillis = 3000L
        sliderHandler.postDelayed(sliderRunnable, delayMillis)
    }

    /**
     * Updates the header and message of the one shared dialog and shows it; calling it again while
     * the dialog is open only replaces the text. It needs loadingDialogBinding and loading from
     * onViewCreated.
     */
    private fun showLoadingDialog(dialogTitle : String, dialogContent: String) {
        loadingDialogBinding.loadingHeader.text = dialogTitle
        loadingDialogBinding.loadingMessage.text = dialogContent
        loading.show()
        BasicHelperFunctions.hideNavigationKtx(requireActivity())
    }

    /**
     * Called by CategoryAdapter through the listener set in retrieveCategoriesList; it navigates
     * to the category destination on the fragment's NavController.
     */
    override fun onItemClick(selectedCategory: CategoryResponseModel) {
        findNavController().navigate(R.id.category)
        Log.d(logID(), "Item Accessed on the container fragment")
    }

}
