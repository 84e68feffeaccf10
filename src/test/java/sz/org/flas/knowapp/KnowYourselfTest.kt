/*
 * Robolectric tests cover the About activity's Identity and Growth tabs and the Relationships
 * activity's tabs, with lists served by the stub server. page selects a pager position and returns
 * its fragment. rows waits until a list holds exactly the expected number of items and a first
 * row. tap clicks a row, checks that the bottom sheet is showing the expected HTML, then dismisses
 * it and returns it so the caller can check its class. Growth taps are also checked against the
 * development selection stored in CurrentLoggedUserData. Other tests cover a sheet kept across
 * recreation, a Growth page destroyed before its reply, and back links.
 */
package sz.org.flas.knowapp

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sz.org.flas.knowapp.domain.global.helpers.CurrentLoggedUserData
import sz.org.flas.knowapp.presentation.ui.activities.AboutActivity
import sz.org.flas.knowapp.presentation.ui.activities.RelationshipsActivity
import sz.org.flas.knowapp.presentation.ui.fragments.about.Growth
import sz.org.flas.knowapp.presentation.ui.fragments.about.SexualIdentity
import sz.org.flas.knowapp.presentation.ui.fragments.bottom.BottomFragment
import sz.org.flas.knowapp.presentation.ui.fragments.bottom.DevelopmentBottomFragment
import sz.org.flas.knowapp.presentation.ui.fragments.bottom.IdentityBottomFragment
import sz.org.flas.knowapp.presentation.ui.fragments.bottom.OrientationBottomFragment
import sz.org.flas.knowapp.presentation.ui.fragments.relationships.Health
import sz.org.flas.knowapp.presentation.ui.fragments.relationships.Relationships
import sz.org.flas.knowapp.stubs.ApiStubServer

@RunWith(RobolectricTestRunner::class)
class KnowYourselfTest {

    @Before
    fun startServer() {
        ApiStubServer.start()
        // A device always has an ANDROID_ID; Robolectric starts without one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The `return` inside repeat leaves waitFor itself as soon as done() holds. After 100 tries of
     * 50 ms, about 5 s, the assertion fails with "timed out".
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) { if (done()) return; Thread.sleep(50); idle() }
        assertTrue("timed out", done())
    }

    /** Shows the pager's page at [position] and returns its fragment (FragmentStateAdapter tags it "f<id>"). */
    private fun page(activity: AppCompatActivity, position: Int): Fragment {
        activity.findViewById<ViewPager2>(R.id.viewPager).currentItem = position
        idle()
        return activity.supportFragmentManager.findFragmentByTag("f$position")!!
    }

    /**
     * The count must match exactly, so a reply with more or fewer items times out. A holder at
     * position 0 shows the list is laid out.
     */
    private fun rows(page: Fragment, id: Int, count: Int): RecyclerView {
        val list = page.requireView().findViewById<RecyclerView>(id)
        waitFor { list.adapter?.itemCount == count && list.findViewHolderForAdapterPosition(0) != null }
        return list
    }

    /** Taps row [position] and returns the sheet it opened after checking it shows [html]. */
    private fun tap(page: Fragment, list: RecyclerView, position: Int, html: String): DialogFragment {
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
        val sheet = page.childFragmentManager.findFragmentByTag("GrowthStageBottomSheet") as DialogFragment
        assertTrue(sheet.dialog!!.isShowing)
        val web = sheet.requireView().findViewById<WebView>(R.id.termsWebView)
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains(html))
        // The sheet is dismissed and the looper idled so the next tap's tag lookup finds the next
        // sheet. The returned sheet is used only for its class.
        sheet.dismiss()
        idle()
        return sheet
    }

    @Test
    fun identityTabListsOrientationsThenIdentitiesAndATapOpensItsSheet() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val tabs = about.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Identity", "Growth", "Questions"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        val page = page(about, 0) as SexualIdentity
        // The stub returns three orientations and four identities; their rows open different sheet
        // classes.
        val orientations = rows(page, R.id.orientationsRecyclerview, 3)
        val identities = rows(page, R.id.sexualityRecyclerview, 4)
        assertTrue(tap(page, orientations, 1, "Attracted to people of the same gender") is OrientationBottomFragment)
        assertTrue(tap(page, identities, 2, "Gender identity outside man or woman") is IdentityBottomFragment)
    }

    @Test
    fun growthTabListsDevelopmentsThenStagesAndATapOpensItsSheet() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val page = page(about, 1) as Growth
        val developments = rows(page, R.id.developmentRecyclerview, 4)
        val stages = rows(page, R.id.growthRecyclerview, 3)
        // Row 3 is the last of the four developments, and its sheet must mention periods.
        assertTrue(tap(page, developments, 3, "Periods usually start") is DevelopmentBottomFragment)
        // The adapter records the tapped development before it opens the sheet.
        assertEquals(3, CurrentLoggedUserData.selectedDevelopmentStageIndex)
        // The recorded stage object also matches the tapped row, not just its index.
        assertEquals("First period", CurrentLoggedUserData.selectedDevelopmentStage!!.change)
        // A growth stage row opens BottomFragment, a different class from the development sheet.
        assertTrue(tap(page, stages, 0, "grow quickly in height") is BottomFragment)
    }

    @Test
    fun leavingTheAboutTabsBeforeTheirRepliesIsHarmless() {
        val controller = Robolectric.buildActivity(AboutActivity::class.java).setup()
        // Lays the pager out at once on the Growth tab, so that page sends its first request
        // before the main looper runs again.
        val pager = controller.get().findViewById<ViewPager2>(R.id.viewPager)
        // Passing false jumps straight to the page without a smooth scroll.
        pager.setCurrentItem(1, false)
        // Measuring at the pager's current size, then laying it out, forces it to create the
        // Growth page right away.
        pager.measure(View.MeasureSpec.makeMeasureSpec(pager.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(pager.height, View.MeasureSpec.EXACTLY))
        pager.layout(pager.left, pager.top, pager.right, pager.bottom)
        controller.pause().stop().destroy()
        // The test passes if nothing throws when the replies arrive after destruction.
        letRepliesArrive()
    }

    @Test
    fun anOpenSheetShowsTheSameItemAfterRecreation() {
        val controller = Robolectric.buildActivity(AboutActivity::class.java).setup()
        // The last row of each list: a development sheet, then a growth stage sheet.
        for ((list, count, html) in listOf(Triple(R.id.developmentRecyclerview, 4, "Periods usually start"), Triple(R.id.growthRecyclerview, 3, "Feeling attracted"))) {
            // count - 1 taps the last row of the list.
            rows(page(controller.get(), 1), list, count).findViewHolderForAdapterPosition(count - 1)!!.itemView.performClick()
            idle()
            // After recreation, the sheet must come back with the same item's HTML.
            controller.recreate()
            idle()
            // page() is called on the new activity, because the old one is gone.
            val sheet = page(controller.get(), 1).childFragmentManager.findFragmentByTag("GrowthStageBottomSheet") as DialogFragment
            assertTrue(shadowOf(sheet.requireView().findViewById<WebView>(R.id.termsWebView)).lastLoadDataWithBaseURL.data.contains(html))
            // The sheet is dismissed before the next list, so the tag lookup finds only the new
            // sheet.
            sheet.dismiss()
            idle()
        }
    }

    @Test
    fun relationshipsTabsShowBothPages() {
        val activity = Robolectric.buildActivity(RelationshipsActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Discussions", "Community"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertTrue(page(activity, 0) is Relationships)
        val health = page(activity, 1)
        // With FragmentStateAdapter, only the selected page reaches the resumed state, so
        // isResumed shows the Community page is the current one.
        assertTrue(health is Health && health.isResumed)
    }

    @Test
    fun backLinksReturnToMain() {
        for (type in listOf(AboutActivity::class.java, RelationshipsActivity::class.java)) {
            val activity = Robolectric.buildActivity(type).setup().get()
            activity.findViewById<android.view.View>(R.id.linkBack).performClick()
            // Each back link starts MainActivity and finishes the activity it was tapped in.
            assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            assertTrue(activity.isFinishing)
        }
    }
}
