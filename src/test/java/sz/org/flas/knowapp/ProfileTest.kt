/*
 * Covers the profile screen, its full-name sheet and the ProfileEdit activity against
 * ApiStubServer, whose participants stay in memory for the whole JVM. Before each test, signIn
 * registers a new participant with a fresh contact and copies the reply into
 * CurrentLoggedUserData, as the app's sign-in would. openProfile then waits until the screen has
 * loaded the sexualities list, and openNameSheet opens the sheet tagged "Fullname". Saves are
 * checked in three places: on screen, by logging in to the server again, and in the local Room
 * table.
 */
package sz.org.flas.knowapp

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import sz.org.flas.knowapp.data.engine.Know2CareDatabaseEngine
import sz.org.flas.knowapp.domain.global.helpers.CurrentLoggedUserData
import sz.org.flas.knowapp.domain.global.helpers.EnrolmentHelper
import sz.org.flas.knowapp.domain.models.business.contract.IApiService
import sz.org.flas.knowapp.domain.models.business.service.ApiBaseServiceBuilder
import sz.org.flas.knowapp.domain.models.requests.SignInRequest
import sz.org.flas.knowapp.domain.models.requests.SignUpRequest
import sz.org.flas.knowapp.presentation.ui.activities.ProfileActivity
import sz.org.flas.knowapp.presentation.ui.activities.ProfileEdit
import sz.org.flas.knowapp.presentation.ui.fragments.ProfileFragment
import sz.org.flas.knowapp.stubs.ApiStubServer

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private val app = RuntimeEnvironment.getApplication() as CareAppInstance
    /**
     * A getter builds a new service on each use, so it is only built after start() in signIn has
     * set ApiEndpointConstants.
     */
    private val api get() = ApiBaseServiceBuilder.buildApiService(IApiService::class.java)
    /**
     * The server refuses a contact that is already registered, and its accounts outlive each test.
     * So every test takes "76" plus the last six digits of nanoTime, for example "76123456" when
     * the time ends in 123456.
     */
    private val contact = "76" + System.nanoTime().toString().takeLast(6)

    /** Signs a participant in as the sign-in screen would: registered on the server, then held in CurrentLoggedUserData. */
    @Before
    fun signIn() {
        ApiStubServer.start()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
        // Room refuses clearAllTables on the main thread, so the call runs on its own thread and
        // the test waits for it with join.
        Thread { Know2CareDatabaseEngine.careDbInstance(app).clearAllTables() }.apply { start(); join() }
        val signUp = EnrolmentHelper.participantSignUpRequest(SignUpRequest("Thandi Dlamini", contact, "secret", contact), "")
        // The first body item is the new account, whose id the server numbers from 1001.
        val user = api.registerParticipant(signUp).execute().body()!!.envelopeBody[0]
        CurrentLoggedUserData.participantId = user.participantId
        CurrentLoggedUserData.name = user.name
        CurrentLoggedUserData.contact = user.contact
        CurrentLoggedUserData.address = "Mbabane"
        CurrentLoggedUserData.gender = "Female"
        CurrentLoggedUserData.dob = "2000-01-01"
        // Left null so that openProfile can wait for the screen to fill it.
        CurrentLoggedUserData.sexualitiesList = null
    }

    private fun settle(done: () -> Boolean) {
        // Each of up to 100 rounds sleeps 50 ms of real time for the HTTP thread and advances the
        // paused looper by 50 ms for delayed posts. After about 5 s without done() being true, the
        // test fails.
        repeat(100) {
            if (done()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        fail("timed out")
    }

    private fun openProfile(activity: ProfileActivity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()): ProfileFragment {
        settle { CurrentLoggedUserData.sexualitiesList != null }
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentProfileContainerView)!!
        // The container holds a host fragment, and the profile is the first child of that host.
        return host.childFragmentManager.fragments.first() as ProfileFragment
    }

    private fun openNameSheet(profile: ProfileFragment): View {
        profile.requireView().findViewById<View>(R.id.fullNameEdit).performClick()
        // Half a second of looper time lets the sheet's show transaction and its layout run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return profile.childFragmentManager.findFragmentByTag("Fullname")!!.requireView()
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun theProfileShowsTheSignedInParticipantAndBackOpensMain() {
        val profile = openProfile()
        assertEquals("Thandi Dlamini", text(profile.requireView(), R.id.userFullName))
        assertEquals(contact, text(profile.requireView(), R.id.userContact))
        assertEquals("Mbabane", text(profile.requireView(), R.id.location))
        profile.requireView().findViewById<View>(R.id.linkBack).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(profile.requireActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun aNameEditedInTheSheetIsSavedOnTheServerAndShown() {
        val profile = openProfile()
        val sheet = openNameSheet(profile)
        assertEquals("Thandi Dlamini", text(sheet, R.id.username))
        sheet.findViewById<EditText>(R.id.username).setText("Thandi Nkosi")
        sheet.findViewById<View>(R.id.btnSave).performClick()
        // The title "Success" is the sign that the server reply arrived. The idle afterwards lets
        // the screen update before the name is read.
        settle { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).title.toString() } == "Success" }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Thandi Nkosi", text(profile.requireView(), R.id.userFullName))
        val signIn = EnrolmentHelper.participantSignInRequest(SignInRequest(contact, "secret", null), "")
        // Login returns the stored account, which the profile update changed in place, so this
        // proves the server kept the new name.
        assertEquals("Thandi Nkosi", api.participantLogin(signIn).execute().body()!!.envelopeBody[0].name)
    }

    @Test
    fun aSheetSavedWithNoSexualitiesListKeepsTheCurrentSexuality() {
        val profile = openProfile()
        CurrentLoggedUserData.sexualitiesList = null
        CurrentLoggedUserData.sexuality = "Bisexual"
        // The server only overwrites fields that are non-null in the request, and this account was
        // registered with no sexuality. So "Bisexual" comes back only if the save sent the current
        // sexuality itself.
        openNameSheet(profile).findViewById<View>(R.id.btnSave).performClick()
        settle { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).title.toString() } == "Success" }
        val signIn = EnrolmentHelper.participantSignInRequest(SignInRequest(contact, "secret", null), "")
        assertEquals("Bisexual", api.participantLogin(signIn).execute().body()!!.envelopeBody[0].sexuality)
    }

    @Test
    fun closingTheSheetBeforeTheSaveReplyIsHarmless() {
        val profile = openProfile()
        val sheet = openNameSheet(profile)
        sheet.findViewById<View>(R.id.btnSave).performClick()
        sheet.findViewById<View>(R.id.btnClose).performClick()
        // The sheet is gone before the looper delivers the reply.
        profile.childFragmentManager.executePendingTransactions()
        // There is no assertion: the test passes if about 2 s of delivering the reply to the
        // closed sheet throws nothing.
        repeat(40) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }

    @Test
    fun anOpenSheetIsShownAgainAfterRecreation() {
        val controller = Robolectric.buildActivity(ProfileActivity::class.java).setup()
        openNameSheet(openProfile(controller.get()))
        // After recreate, controller.get() returns the new activity. The sheet there must have
        // been restored by the fragment manager, still filled with the name.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val sheet = openProfile(controller.get()).childFragmentManager.findFragmentByTag("Fullname")!!
        assertEquals("Thandi Dlamini", text(sheet.requireView(), R.id.username))
    }

    @Test
    fun anEmptyNameIsRefusedWithItsDialog() {
        val sheet = openNameSheet(openProfile())
        sheet.findViewById<EditText>(R.id.username).setText("")
        sheet.findViewById<View>(R.id.btnSave).performClick()
        // No settle is needed because the refusal dialog is shown straight from the click.
        assertEquals("Full Name Required", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())
        assertEquals("Thandi Dlamini", CurrentLoggedUserData.name)
    }

    @Test
    fun profileEditSavesAndStoresTheParticipant() {
        val profile = openProfile()
        profile.requireView().findViewById<View>(R.id.settingsEdit).performClick()
        val intent = shadowOf(profile.requireActivity()).nextStartedActivity
        assertEquals(ProfileEdit::class.java.name, intent.component!!.className)
        // Built with the started intent, so ProfileEdit receives whatever extras the profile
        // screen passed.
        val edit = Robolectric.buildActivity(ProfileEdit::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        edit.findViewById<EditText>(R.id.username).setText("Thandi Nkosi")
        edit.findViewById<View>(R.id.btnSave).performClick()
        settle { edit.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(edit).nextStartedActivity.component!!.className)
        // The edit must also be written to the local participant row, not only sent to the server.
        val stored = Know2CareDatabaseEngine.careDbInstance(app).careDao().getCurrentUser()!!
        assertEquals("Thandi Nkosi", stored.participantName)
    }

    @Test
    fun profileEditSavesBeforeASexualityIsPicked() {
        CurrentLoggedUserData.sexuality = "Straight"
        // Only created: the spinner is not laid out, so it has picked nothing.
        val edit = Robolectric.buildActivity(ProfileEdit::class.java).create().get()
        edit.findViewById<View>(R.id.btnSave).performClick()
        settle { edit.isFinishing }
        assertEquals("Straight", Know2CareDatabaseEngine.careDbInstance(app).careDao().getCurrentUser()!!.participantSexuality)
    }
}
