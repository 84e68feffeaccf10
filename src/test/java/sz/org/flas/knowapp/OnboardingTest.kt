/*
 * Drives the onboarding pager on the landing screen under Robolectric, with the backend answered
 * by ApiStubServer on a local port. JUnit makes a new instance for each test, so the init block
 * and the two property initializers run again and build a fresh LandingActivity every time. They
 * run in source order, so the server, the ANDROID_ID and the emptied caches are ready before the
 * activity is set up. Buttons are always fetched through pageButton, so that queued page changes
 * have run before a page is searched.
 */
package sz.org.flas.knowapp

import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sz.org.flas.knowapp.domain.global.helpers.CurrentLoggedUserData
import sz.org.flas.knowapp.presentation.ui.LandingActivity
import sz.org.flas.knowapp.presentation.ui.activities.AuthActivity
import sz.org.flas.knowapp.stubs.ApiStubServer

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    // The landing screen fetches from the server as it opens, with the device's ANDROID_ID.
    init {
        ApiStubServer.start()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        // Both caches are cleared so that the last test can only pass on values fetched by this
        // activity, not on ones left in the shared object by an earlier test.
        CurrentLoggedUserData.categoryList = null
        CurrentLoggedUserData.clinicsList = null
    }

    private val landing = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
    private val pager = landing.findViewById<ViewPager2>(R.id.viewPager)

    /** The button of the page on screen, found in that page's own view. */
    private fun pageButton(id: Int): View {
        shadowOf(Looper.getMainLooper()).idle()
        // Idling first runs the posted page changes and fragment transactions. The page fragment
        // is then looked up by "f" plus the current position, which is the tag ViewPager2's
        // FragmentStateAdapter gives a page when item ids equal positions.
        val page = landing.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")!!
        return page.requireView().findViewById(id)
    }

    @Test
    fun nextMovesOnePageAndStopsAtTheLast() {
        pageButton(R.id.buttonNext).performClick()
        assertEquals(1, pager.currentItem)
        repeat(2) { pageButton(R.id.buttonNext).performClick() }
        assertEquals(3, pager.currentItem)
        landing.onNextScreen()
        // Pages are indexed 0 to 4, so from page 3 the first call reaches 4 and the second leaves
        // the pager there.
        landing.onNextScreen()
        assertEquals(4, pager.currentItem)
    }

    @Test
    fun skipStartsSignInAndFinishesOnboarding() {
        pageButton(R.id.buttonSkip).performClick()
        assertEquals(AuthActivity::class.java.name, shadowOf(landing).nextStartedActivity.component!!.className)
        assertTrue(landing.isFinishing)
    }

    @Test
    fun theLastPageOnlyButtonStartsSignIn() {
        // Passing false jumps without a smooth scroll, so page 4 is current at once.
        pager.setCurrentItem(4, false)
        pageButton(R.id.buttonSkip).performClick()
        assertEquals(AuthActivity::class.java.name, shadowOf(landing).nextStartedActivity.component!!.className)
    }

    @Test
    fun landingCachesTheServersCategoriesAndClinics() {
        // Waits up to 100 rounds of 50 ms real time for the background fetch and runs posted
        // callbacks after each round. If either list is still null at the end, the !! below fails.
        repeat(100) {
            if (CurrentLoggedUserData.categoryList != null && CurrentLoggedUserData.clinicsList != null) return@repeat
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("Puberty", "Relationships"), CurrentLoggedUserData.categoryList!!.map { it.category }.take(2))
        assertTrue(CurrentLoggedUserData.clinicsList!!.isNotEmpty())
    }
}
