/*
 * Robolectric tests cover the diseases and pregnancy activities, each a TabLayout over a
 * ViewPager2 whose pages fill their lists from the stub server. openTab selects a page and finds
 * its fragment by the "f<position>" tag. It then polls until the list has items, collects the
 * titles of the rows on screen and taps the first row. sheet and html then reach the bottom sheet
 * that the page adds to its child manager under "GrowthStageBottomSheet" and the HTML its WebView
 * last loaded. The tests check list contents and sheet content, closing a sheet, sheets kept
 * across recreation, back links to MainActivity, and pages torn down before their replies.
 */
package sz.org.flas.knowapp

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sz.org.flas.knowapp.presentation.ui.activities.DiseasesActivity
import sz.org.flas.knowapp.presentation.ui.activities.PregnancyActivity
import sz.org.flas.knowapp.presentation.ui.fragments.bottom.BottomDiseaseDetails
import sz.org.flas.knowapp.presentation.ui.fragments.bottom.ChildBottomFragment
import sz.org.flas.knowapp.presentation.ui.fragments.bottom.NonCommunicableDetails
import sz.org.flas.knowapp.presentation.ui.fragments.bottom.PregnancyBottomFragment
import sz.org.flas.knowapp.presentation.ui.fragments.diseases.CommunicableFragment
import sz.org.flas.knowapp.presentation.ui.fragments.diseases.NonCommunicableFragment
import sz.org.flas.knowapp.presentation.ui.fragments.pregnancy.ChildCareFragment
import sz.org.flas.knowapp.presentation.ui.fragments.pregnancy.PregnancyStagesFragment
import sz.org.flas.knowapp.stubs.ApiStubServer

@RunWith(RobolectricTestRunner::class)
class DiseasesAndPregnancyTest {

    @Before
    fun startServer() {
        ApiStubServer.start()
        // A device has an ANDROID_ID; the list requests carry it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
    }

    /**
     * Runs the main-looper work that is due now, such as posted layout, clicks and fragment
     * transactions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens tab [tab], waits for the server's list, taps its first row and returns the page and the row titles. */
    private fun openTab(activity: AppCompatActivity, tab: Int, list: Int, title: Int): Pair<Fragment, List<String>> {
        activity.findViewById<ViewPager2>(R.id.viewPager).currentItem = tab
        idle()
        // The "f$tab" lookup works because FragmentStateAdapter's default item id equals the
        // position.
        val page = activity.supportFragmentManager.findFragmentByTag("f$tab")!!
        val recycler = page.requireView().findViewById<RecyclerView>(list)
        // Waits at most 100 × 50 ms, about 5 s, for the reply to fill the adapter. It does not
        // fail on timeout: the `!!` below or a later assertion does.
        repeat(100) { if ((recycler.adapter?.itemCount ?: 0) > 0) return@repeat; Thread.sleep(50); idle() }
        idle()
        // Only the rows on screen have holders.
        val titles = (0 until recycler.adapter!!.itemCount).mapNotNull { recycler.findViewHolderForAdapterPosition(it) }
            .map { it.itemView.findViewById<TextView>(title).text.toString() }
        // Unlike the category rows, these rows take the click on the whole itemView.
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        return page to titles
    }

    /**
     * Fails with a cast error if no sheet has the tag or the sheet is of another type.
     */
    private inline fun <reified T : DialogFragment> sheet(page: Fragment): T =
        page.childFragmentManager.findFragmentByTag("GrowthStageBottomSheet") as T

    /**
     * Returns the data string of the WebView's last loadDataWithBaseURL call, as Robolectric
     * records it.
     */
    private fun html(sheet: DialogFragment) =
        shadowOf(sheet.requireView().findViewById<WebView>(R.id.termsWebView)).lastLoadDataWithBaseURL.data

    @Test
    fun diseasesListBothKindsAndOpenTheirDetails() {
        val activity = Robolectric.buildActivity(DiseasesActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Communicable", "Non-communicable"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })

        val (stis, stiNames) = openTab(activity, 0, R.id.diseaseRecyclerview, R.id.sexualityTitle)
        // Only the first two titles are checked, since further rows may not be laid out.
        assertEquals(listOf("HIV", "Chlamydia"), stiNames.take(2))
        val sti = sheet<BottomDiseaseDetails>(stis)
        assertEquals("HIV", sti.requireView().findViewById<TextView>(R.id.diseaseTitle).text)
        assertTrue(html(sti).contains("Daily antiretroviral treatment"))

        // Both disease pages use the same list and title ids; their contents come from different
        // replies.
        val (diseases, diseaseNames) = openTab(activity, 1, R.id.diseaseRecyclerview, R.id.sexualityTitle)
        assertEquals(listOf("Tuberculosis", "Hepatitis B"), diseaseNames.take(2))
        val disease = sheet<NonCommunicableDetails>(diseases)
        assertEquals("Tuberculosis", disease.requireView().findViewById<TextView>(R.id.diseaseTitle).text)
        assertEquals("A lung infection spread through the air.", disease.requireView().findViewById<TextView>(R.id.diseaseDescription).text)
        assertTrue(html(disease).contains("Six months of free medicine."))
        // The sheet's back link must dismiss it, which removes it from the page's child manager.
        disease.requireView().findViewById<android.view.View>(R.id.linkBack).performClick()
        idle()
        assertNull(diseases.childFragmentManager.findFragmentByTag("GrowthStageBottomSheet"))
    }

    @Test
    fun pregnancyAndChildStagesListAndOpenTheirSheets() {
        val activity = Robolectric.buildActivity(PregnancyActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(3, tabs.tabCount)

        val (stages, stageNames) = openTab(activity, 0, R.id.pregnancyRecyclerview, R.id.changeTitle)
        assertEquals("First trimester (weeks 1-12)", stageNames.first())
        assertEquals(3, stageNames.size)
        val stage = sheet<PregnancyBottomFragment>(stages)
        assertTrue(html(stage).contains("take folic acid"))
        // The pregnancy sheet closes with btnClose rather than a back link.
        stage.requireView().findViewById<android.view.View>(R.id.btnClose).performClick()
        idle()
        assertNull(stages.childFragmentManager.findFragmentByTag("GrowthStageBottomSheet"))

        val (children, childNames) = openTab(activity, 1, R.id.pregnancyRecyclerview, R.id.changeTitle)
        // All three child stages are on screen, so the whole list is compared.
        assertEquals(listOf("Newborn (0-1 month)", "Infant (1-12 months)", "Toddler (1-3 years)"), childNames)
        assertTrue(html(sheet<ChildBottomFragment>(children)).contains("Breastfeed on demand"))
    }

    @Test
    fun openDiseaseSheetsShowTheSameDiseaseAfterRecreation() {
        // The controller, not the activity, is kept, because recreate() replaces the activity
        // instance.
        val diseases = Robolectric.buildActivity(DiseasesActivity::class.java).setup()
        for ((tab, disease) in listOf(0 to "HIV", 1 to "Tuberculosis")) {
            openTab(diseases.get(), tab, R.id.diseaseRecyclerview, R.id.sexualityTitle)
            // Recreation rebuilds the activity and restores the sheet from saved state. The
            // restored sheet must show the disease tapped before, not a default one.
            diseases.recreate()
            idle()
            // get() now returns the new activity, so the page and its sheet are looked up again.
            val sheet = sheet<DialogFragment>(diseases.get().supportFragmentManager.findFragmentByTag("f$tab")!!)
            assertEquals(disease, sheet.requireView().findViewById<TextView>(R.id.diseaseTitle).text)
            // Dismissing lets the next iteration's tag lookup find only the sheet opened on the
            // other tab.
            sheet.dismiss()
        }
    }

    @Test
    fun backLinksReturnToMain() {
        for (type in listOf(DiseasesActivity::class.java, PregnancyActivity::class.java)) {
            val activity: Activity = Robolectric.buildActivity(type).setup().get()
            activity.findViewById<android.view.View>(R.id.linkBack).performClick()
            // The back link starts MainActivity and finishes the current activity.
            assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun listsLeftBeforeTheirRepliesThrowNothing() {
        // Each activity is paired with a fresh, not yet attached instance of one of its list
        // pages.
        for ((type, list) in listOf(DiseasesActivity::class.java to CommunicableFragment(), DiseasesActivity::class.java to NonCommunicableFragment(),
                PregnancyActivity::class.java to PregnancyStagesFragment(), PregnancyActivity::class.java to ChildCareFragment())) {
            val controller = Robolectric.buildActivity(type).setup()
            // Added straight to the screen, the list sends its request at once; the activity is gone before the reply is read.
            controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
            controller.pause().stop().destroy()
            // The late replies arrive after destruction; the test passes if nothing throws.
            letRepliesArrive()
        }
    }
}
