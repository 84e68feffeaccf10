/*
 * Robolectric tests exercise MainActivity's nav-hosted screens, such as the dashboard, menu,
 * category, services and clinics, against the stub server, with a signed-in participant placed in
 * CurrentLoggedUserData before each test. settle polls the main looper and fails the test after
 * about 5 s. row waits for a list's first holder, and open clicks a view whose id is also a nav
 * destination id and asserts the controller arrived there. texts gathers the text of every
 * TextView under a view, for membership checks. Assertions read the stub's content on screen, the
 * intents Robolectric records for started activities, selections written to CurrentLoggedUserData,
 * and whether a dialog is left showing.
 */
package sz.org.flas.knowapp

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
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
import sz.org.flas.knowapp.presentation.presenter.adapters.CategoryAdapter
import sz.org.flas.knowapp.presentation.presenter.adapters.ServicesAdapter
import sz.org.flas.knowapp.presentation.ui.activities.AboutActivity
import sz.org.flas.knowapp.presentation.ui.activities.PregnancyActivity
import sz.org.flas.knowapp.presentation.ui.activities.ServicesActivity
import sz.org.flas.knowapp.stubs.ApiStubServer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun signedIn() {
        ApiStubServer.start()
        // A device always has an ANDROID_ID, which every request sends; Robolectric has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
        CurrentLoggedUserData.participantId = "7"
        // The dashboard greets the user with this name.
        CurrentLoggedUserData.name = "Thandi"
    }

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * `return` leaves settle as soon as done() holds. Otherwise, after 100 tries of 50 ms, the
     * test fails.
     */
    private fun settle(done: () -> Boolean) {
        repeat(100) { if (done()) return; Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        fail("the screen did not fill in")
    }

    /**
     * A depth-first walk: groups recurse into their children, TextView leaves give their text, and
     * other views give nothing. A RecyclerView adds only the rows it has laid out.
     */
    private fun texts(view: View): List<String> = if (view is ViewGroup)
        (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else listOfNotNull((view as? TextView)?.text?.toString())

    /** Waits for the recycler's rows and returns the first one. */
    private fun MainActivity.row(id: Int): View {
        settle { findViewById<RecyclerView>(id)?.findViewHolderForAdapterPosition(0) != null }
        return findViewById<RecyclerView>(id).findViewHolderForAdapterPosition(0)!!.itemView
    }

    /**
     * The id passed is both a clickable view and a nav destination. The assertion shows that the
     * click landed on that destination.
     */
    private fun MainActivity.open(destination: Int) {
        findViewById<View>(destination).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(destination, findNavController(R.id.fragmentContainerView).currentDestination!!.id)
    }

    @Test
    fun dashboardGreetsAndShowsTheStubsCategoriesBannersAndPromotions() {
        val main = main()
        // Waiting for the promotions' first row shows that the dashboard's replies have been read
        // before anything is checked.
        main.row(R.id.promotionsRecyclerview)
        assertEquals("Thandi", main.findViewById<TextView>(R.id.username).text.toString())
        // The stub's four categories must all be among the laid-out category rows.
        assertTrue(texts(main.findViewById(R.id.categoriesRecyclerview))
            .containsAll(listOf("Puberty", "Relationships", "Contraception", "HIV and STIs")))
        assertTrue("Know your status: test for HIV for free" in texts(main.findViewById(R.id.viewPager)))
        assertEquals(3, main.findViewById<RecyclerView>(R.id.promotionsRecyclerview).adapter!!.itemCount)
    }

    @Test
    fun theMenuCardsStartTheirScreensAndTheSixthWarns() {
        val main = main()
        // The first menu card starts AboutActivity.
        main.row(R.id.menuRecyclerView).findViewById<View>(R.id.contentLayout).performClick()
        assertEquals(AboutActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Row 5, the sixth card, has a holder only after the scroll has been laid out, hence the
        // settle.
        val cards = main.findViewById<RecyclerView>(R.id.menuRecyclerView).apply { scrollToPosition(5) }
        settle { cards.findViewHolderForAdapterPosition(5) != null }
        cards.findViewHolderForAdapterPosition(5)!!.itemView.findViewById<View>(R.id.contentLayout).performClick()
        // The sixth card has no target and shows this alert instead.
        assertEquals("No action available for this selection.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }

    @Test
    fun aCategoryOpensWithItsTopicsForumsAndArticles() {
        val main = main()
        main.row(R.id.categoriesRecyclerview).findViewById<View>(R.id.contentLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.category, main.findNavController(R.id.fragmentContainerView).currentDestination!!.id)
        assertEquals("Puberty", main.findViewById<TextView>(R.id.categoryTitle).text.toString())
        // row() waits for each list. Taking the row's parent, the RecyclerView, searches every
        // laid-out topic and article row, while the discussions check reads only the first row.
        assertTrue("Why does my voice change?" in texts(main.row(R.id.topicsRecyclerview).parent as View))
        assertTrue("Growing up questions" in texts(main.row(R.id.discussionsRecyclerview)))
        assertTrue("Body changes for girls" in texts(main.row(R.id.articlesRecyclerview).parent as View))
    }

    @Test
    fun aCategoryShownAgainAfterLeavingItListsItsTopicsOnce() {
        val main = main()
        main.row(R.id.categoriesRecyclerview).findViewById<View>(R.id.contentLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val nav = main.findNavController(R.id.fragmentContainerView)
        // Putting the menu destination on top destroys the category view; popping back makes it
        // again.
        nav.navigate(R.id.menuFragment)
        shadowOf(Looper.getMainLooper()).idle()
        nav.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        // Still three topics: the view made again does not add its items a second time.
        assertEquals(3, main.findViewById<RecyclerView>(R.id.topicsRecyclerview).adapter!!.itemCount)
    }

    @Test
    fun theDashboardServicesAndClinicsLeftBeforeTheirRepliesThrowNothingAndLeaveNoDialog() {
        // Each screen gets a fresh activity, so one screen's teardown does not affect the next.
        for (screen in listOf(R.id.dashboardFragment, R.id.servicesFragment, R.id.clinicsFragment)) {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            // The screen opened now sends its request at once; the activity is gone before the reply is read.
            controller.get().findNavController(R.id.fragmentContainerView).navigate(screen)
            // Executing the nav host's pending transactions creates the destination's fragment
            // before the activity is destroyed.
            controller.get().supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!
                .childFragmentManager.executePendingTransactions()
            controller.pause().stop().destroy()
            letRepliesArrive()
            // The most recently created dialog must no longer be showing after teardown and the
            // late reply.
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        }
    }

    @Test
    fun clinicsShowTheirDistanceFromTheDevicesLastLocation() {
        val app = RuntimeEnvironment.getApplication()
        // The fine location permission is granted to the app before the activity starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // One degree of latitude north of the first clinic (-26.3167, 31.1333): about 111.19 km.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = -25.3167; longitude = 31.1333 })
        val main = main()
        main.open(R.id.clinicsFragment)
        val clinic = texts(main.row(R.id.clinicsRecyclerView))
        assertTrue("Mbabane Government Hospital Clinic" in clinic)
        // The distance text must read exactly "111.19 km", two decimals followed by the unit.
        assertTrue("111.19 km" in clinic)
    }

    @Test
    fun aServiceStartsServicesActivityWithTheChosenService() {
        val main = main()
        main.open(R.id.servicesFragment)
        // The first service row is "HIV Testing and Counselling". Tapping it stores that service
        // and starts ServicesActivity.
        main.row(R.id.servicesRecyclerView).findViewById<View>(R.id.contentLayout).performClick()
        assertEquals(ServicesActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals("HIV Testing and Counselling", CurrentLoggedUserData.selectedService!!.service)
    }

    @Test
    fun theMenuOpensTheServicesGridOrStartsTheLinkedActivity() {
        val main = main()
        main.open(R.id.menuFragment)
        // The sexual health link stays inside MainActivity and switches the nav host to the
        // services grid.
        main.findViewById<View>(R.id.linkSexualHealth).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.servicesFragment, main.findNavController(R.id.fragmentContainerView).currentDestination!!.id)
        main.open(R.id.menuFragment)
        // The pregnancy link starts PregnancyActivity and finishes MainActivity.
        main.findViewById<View>(R.id.linkPregnancy).performClick()
        assertEquals(PregnancyActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun aRowTappedAfterAnEarlierRowIsRemovedSelectsItsOwnItem() {
        // Removing the first category makes "Relationships" the first row, so the tap must select
        // it.
        tapAfterRemovingTheFirstRow(main().findViewById(R.id.categoriesRecyclerview)) { (it as CategoryAdapter).removeItemAtPosition(0) }
        assertEquals("Relationships", CurrentLoggedUserData.selectedCategory!!.category)
        // A new MainActivity is built for the services half of the test.
        val main = main()
        main.open(R.id.servicesFragment)
        tapAfterRemovingTheFirstRow(main.findViewById(R.id.servicesRecyclerView)) { (it as ServicesAdapter).removeItemAtPosition(0) }
        // "Family Planning" was the second service before the removal, so the tap must select it,
        // not the removed first service.
        assertEquals("Family Planning", CurrentLoggedUserData.selectedService!!.service)
    }
}
