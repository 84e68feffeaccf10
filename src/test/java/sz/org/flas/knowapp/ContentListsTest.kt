/*
 * Robolectric tests drive the categories, services and contraceptives activities against the stub
 * server started before each test: they tap list rows inside each activity's navigation host and
 * check the screen that opens, the selection written to CurrentLoggedUserData, and the back links.
 * Every helper reaches the visible screen the same way, through the host's primary navigation
 * fragment, after polling the main looper until rows exist. Tests that build ServicesActivity
 * first set CurrentLoggedUserData.selectedService, the shared object the screens and assertions
 * both read. Some tests leave a screen before its reply is read and pass only if nothing throws
 * and no dialog is left showing.
 */
package sz.org.flas.knowapp

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import sz.org.flas.knowapp.domain.global.helpers.CurrentLoggedUserData
import sz.org.flas.knowapp.domain.models.responses.ServiceResponseModel
import sz.org.flas.knowapp.presentation.presenter.adapters.CategoryListAdapter
import sz.org.flas.knowapp.presentation.presenter.adapters.SubServicesAdapter
import sz.org.flas.knowapp.presentation.ui.activities.CategoriesActivity
import sz.org.flas.knowapp.presentation.ui.activities.ContraceptiveActivity
import sz.org.flas.knowapp.presentation.ui.activities.ServicesActivity
import sz.org.flas.knowapp.stubs.ApiStubServer

@RunWith(RobolectricTestRunner::class)
class ContentListsTest {

    @Before
    fun startServer() {
        ApiStubServer.start()
        // A device always has an ANDROID_ID, which the list requests carry; Robolectric has none.
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "a1b2c3")
    }

    /**
     * Polls at most 60 times with 50 ms sleeps, so it waits about 3 s. It never fails on its own:
     * on timeout the caller's next `!!` or assertion reports the problem. Once done() holds, the
     * remaining iterations return at once without sleeping. The final idle runs any work queued
     * after the last check.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(60) { if (done()) return@repeat; Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The current destination's fragment is the primary navigation fragment of the
     * NavHostFragment's child manager. The cast or the `!!` throws if the container holds no nav
     * host or no destination is shown.
     */
    private fun shown(activity: FragmentActivity, host: Int): Fragment =
        (activity.supportFragmentManager.findFragmentById(host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** Waits for the list's rows, then taps row [index] and returns the screen it opened. */
    private fun openRow(activity: FragmentActivity, host: Int, list: Int, index: Int): Fragment {
        // A holder exists only after the adapter is filled and the row is laid out, so waiting for
        // it also waits for the server reply.
        val recycler = shown(activity, host).requireView().findViewById<RecyclerView>(list)
        idleUntil { recycler.findViewHolderForAdapterPosition(index) != null }
        val row = recycler.findViewHolderForAdapterPosition(index)!!.itemView
        // The click goes to the row's contentLayout child, not to the row itself.
        row.findViewById<View>(R.id.contentLayout).performClick()
        // The idle lets the navigation run, so the second shown() call returns the newly opened
        // screen instead of the list.
        shadowOf(Looper.getMainLooper()).idle()
        return shown(activity, host)
    }

    /**
     * Throws if the view is missing or is not a TextView.
     */
    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun theCategoriesListOpensACategorysDetailsAndLeadsBack() {
        val activity = Robolectric.buildActivity(CategoriesActivity::class.java).setup().get()
        // The stub's first category is "Puberty", and the opened details should list its three
        // topics.
        val details = openRow(activity, R.id.fragmentCategoriesContainerView, R.id.categoriesRecyclerview, 0)
        assertEquals("Puberty", details.text(R.id.categoryTitle))
        assertEquals(3, details.requireView().findViewById<RecyclerView>(R.id.topicsRecyclerview).adapter!!.itemCount)

        // The first back link pops details back to the list. The list's own back link then
        // finishes the activity and starts MainActivity, which Robolectric records as the next
        // started intent.
        details.requireView().findViewById<View>(R.id.linkBack).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = shown(activity, R.id.fragmentCategoriesContainerView)
        list.requireView().findViewById<View>(R.id.linkBack).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun leavingTheCategoriesListBeforeItsReplyIsHarmless() {
        val activity = Robolectric.buildActivity(CategoriesActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentCategoriesContainerView)!!
        // The destinations are changed directly through the nav controller, without waiting for
        // any reply in between.
        val nav = activity.findNavController(R.id.fragmentCategoriesContainerView)
        // Details, back to a new list that sends its request, and on to details again before the reply is read.
        for (action in listOf(R.id.categoryListToDetails, R.id.detailsToCategoryList, R.id.categoryListToDetails)) {
            nav.navigate(action)
            // Running the child manager's pending transactions creates each destination's fragment
            // before the next navigate replaces it.
            host.childFragmentManager.executePendingTransactions()
        }
        // The replies now land after their screens are gone; the test passes if nothing throws.
        letRepliesArrive()
    }

    @Test
    fun categoryDetailsShownAgainAfterAnotherScreenListEachItemOnce() {
        val activity = Robolectric.buildActivity(CategoriesActivity::class.java).setup().get()
        openRow(activity, R.id.fragmentCategoriesContainerView, R.id.categoriesRecyclerview, 0)
        val nav = activity.findNavController(R.id.fragmentCategoriesContainerView)
        // Another screen over the details, then Back, so the same details fragment makes its view again.
        nav.navigate(R.id.categoriesList)
        shadowOf(Looper.getMainLooper()).idle()
        nav.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        val details = shown(activity, R.id.fragmentCategoriesContainerView).requireView()
        val lists = listOf(R.id.topicsRecyclerview, R.id.discussionsRecyclerview, R.id.articlesRecyclerview)
        // Topics 3, discussions 1 and articles 2 are the same counts as on the first showing, so a
        // view made again must not append its items a second time.
        assertEquals(listOf(3, 1, 2), lists.map { details.findViewById<RecyclerView>(it).adapter!!.itemCount })
    }

    @Test
    fun aServiceListsOnlyItsOwnSubServicesAndOpensOne() {
        // serviceId 2 selects the service whose sub-services the stub returns. The title comes
        // from this object, not from the reply.
        CurrentLoggedUserData.selectedService = ServiceResponseModel().apply { serviceId = 2; service = "Family Planning" }
        val activity = Robolectric.buildActivity(ServicesActivity::class.java).setup().get()
        val list = shown(activity, R.id.fragmentServicesContainerView)
        assertEquals("Family Planning", list.text(R.id.serviceTitle))
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.servicesRecyclerView)
        // A non-null adapter means the reply has been read. The count of 2 shows that only this
        // service's sub-services are kept.
        idleUntil { recycler.adapter != null }
        assertEquals(2, recycler.adapter!!.itemCount)

        val details = openRow(activity, R.id.fragmentServicesContainerView, R.id.servicesRecyclerView, 1)
        assertEquals("Emergency Contraception", details.text(R.id.serviceTitle))
        // Robolectric records the last loadDataWithBaseURL call, and the page is expected to open
        // with the sub-service name as an h3 heading.
        val page = shadowOf(details.requireView().findViewById<WebView>(R.id.termsWebView)).lastLoadDataWithBaseURL
        assertTrue(page.data.startsWith("<h3>Emergency Contraception</h3>"))
    }

    @Test
    fun aServiceWithNoSubServicesShowsAWarning() {
        // serviceId 99 has no sub-services in the stub, so the screen answers with an alert
        // instead of rows.
        CurrentLoggedUserData.selectedService = ServiceResponseModel().apply { serviceId = 99; service = "Unknown" }
        Robolectric.buildActivity(ServicesActivity::class.java).setup()
        idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("There are no clinics found", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }

    @Test
    fun theContraceptivesListOpensOnesDetails() {
        val activity = Robolectric.buildActivity(ContraceptiveActivity::class.java).setup().get()
        val details = openRow(activity, R.id.fragmentContraceptivesContainerView, R.id.contraceptivesRecyclerView, 1)
        assertEquals("Combined Pill", details.text(R.id.contraceptivesTitle))
        // Tapping the row also records the contraceptive in the shared user data, not only on the
        // screen.
        assertEquals("Combined Pill", CurrentLoggedUserData.selectedContraceptive!!.contraceptive)
    }

    @Test
    fun aRowTappedAfterAnEarlierRowIsRemovedSelectsItsOwnItem() {
        val categories = Robolectric.buildActivity(CategoriesActivity::class.java).setup().get()
        // The helper waits for row 1, removes item 0 through the adapter and taps the new first
        // row. "Relationships" was the second category, so the tap must resolve to the item now at
        // position 0.
        tapAfterRemovingTheFirstRow(shown(categories, R.id.fragmentCategoriesContainerView).requireView().findViewById(R.id.categoriesRecyclerview)) {
            (it as CategoryListAdapter).removeItemAtPosition(0) }
        assertEquals("Relationships", CurrentLoggedUserData.selectedCategory?.category)

        // A fresh selection is needed before ServicesActivity is built, because the services list
        // reads it.
        CurrentLoggedUserData.selectedService = ServiceResponseModel().apply { serviceId = 2; service = "Family Planning" }
        val services = Robolectric.buildActivity(ServicesActivity::class.java).setup().get()
        tapAfterRemovingTheFirstRow(shown(services, R.id.fragmentServicesContainerView).requireView().findViewById(R.id.servicesRecyclerView)) {
            (it as SubServicesAdapter).removeItemAtPosition(0) }
        assertEquals("Emergency Contraception", CurrentLoggedUserData.selectedSubService?.service)
    }

    @Test
    fun theServiceAndContraceptivesListsLeftBeforeTheirRepliesThrowNothingAndLeaveNoDialog() {
        CurrentLoggedUserData.selectedService = ServiceResponseModel().apply { serviceId = 2; service = "Family Planning" }
        for ((type, host, list) in listOf(Triple(ServicesActivity::class.java, R.id.fragmentServicesContainerView, R.id.servicesList),
                Triple(ContraceptiveActivity::class.java, R.id.fragmentContraceptivesContainerView, R.id.contraceptivesList))) {
            val controller = Robolectric.buildActivity(type).setup()
            // The list opened again sends its request at once; the activity is gone before the reply is read.
            val navHost = controller.get().supportFragmentManager.findFragmentById(host) as NavHostFragment
            // Navigating to the list destination again creates a new list fragment, which sends
            // its request right away.
            navHost.navController.navigate(list)
            navHost.childFragmentManager.executePendingTransactions()
            // Tears the activity down through pause, stop and destroy before any reply has been
            // delivered.
            controller.pause().stop().destroy()
            letRepliesArrive()
            // The most recently created dialog must no longer be showing after teardown and the
            // late reply.
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        }
    }
}
