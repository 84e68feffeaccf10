/*
 * Drives AuthActivity under Robolectric against the stub server by typing into its fields and
 * clicking its links. It then checks which activity was started, which dialog was shown, and what
 * reached the local database and CurrentLoggedUserData. Each test begins with the stub running, a
 * fixed ANDROID_ID and emptied tables. Replies arrive on other threads, so await polls a condition
 * while idling the main looper. The tests cover sign-up followed by sign-in, a required field, a
 * wrong password, leaving the password screens before their reply arrives, and a full
 * forgot-and-reset flow.
 */
package sz.org.flas.knowapp

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import androidx.navigation.findNavController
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import sz.org.flas.knowapp.data.engine.Know2CareDatabaseEngine
import sz.org.flas.knowapp.domain.global.helpers.CurrentLoggedUserData
import sz.org.flas.knowapp.domain.global.helpers.EnrolmentHelper
import sz.org.flas.knowapp.domain.models.business.contract.IApiService
import sz.org.flas.knowapp.domain.models.business.service.ApiBaseServiceBuilder
import sz.org.flas.knowapp.domain.models.requests.SignInRequest
import sz.org.flas.knowapp.domain.models.requests.SignUpRequest
import sz.org.flas.knowapp.presentation.ui.activities.AuthActivity
import sz.org.flas.knowapp.stubs.ApiStubServer

@RunWith(RobolectricTestRunner::class)
class AuthActivityTest {

    private val app = RuntimeEnvironment.getApplication() as CareAppInstance
    private val db get() = Know2CareDatabaseEngine.careDbInstance(app).careDao()
    /**
     * Because this is a getter, each use builds the service after setUp has started the stub.
     */
    private val api get() = ApiBaseServiceBuilder.buildApiService(IApiService::class.java)
    /**
     * JUnit creates a new instance for each test method, so each test gets its own contact. A
     * participant registered in one test therefore cannot answer another test's sign-in.
     */
    private val contact = "76" + System.nanoTime()

    @Before
    fun setUp() {
        ApiStubServer.start()
        // Gives the activity a fixed ANDROID_ID; register uses the same abc123 as its device.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "abc123")
        // Runs on another thread and is joined, so setUp does not return until the tables are
        // empty.
        Thread { Know2CareDatabaseEngine.careDbInstance(app).clearAllTables() }.apply { start(); join() }
    }

    private fun open() = Robolectric.buildActivity(AuthActivity::class.java).setup().get()

    private fun AuthActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun AuthActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        // Idling the looper runs whatever the click posted, such as a navigation or a dialog,
        // before the next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun AuthActivity.destination() = findNavController(R.id.fragmentAuthContainerView).currentDestination!!.id

    private fun await(done: () -> Boolean) {
        // Polls up to 60 times, 50 ms apart with a looper idle between, so it waits about 3
        // seconds at most. On timeout it returns silently and leaves the following assertion to
        // fail.
        repeat(60) {
            if (done()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun AuthActivity.signIn(username: String, password: String) {
        type(R.id.username, username)
        type(R.id.password, password)
        click(R.id.linkSignIn)
        // Waits for either outcome: a started activity on success or an alert dialog on refusal.
        await { shadowOf(this).peekNextStartedActivity() != null || ShadowAlertDialog.getLatestAlertDialog() != null }
    }

    /**
     * nextStartedActivity consumes the intent, so a second call returns the next one or null. The
     * peek used in await leaves the intent in place for this call.
     */
    private fun AuthActivity.started() = shadowOf(this).nextStartedActivity?.component?.className

    /**
     * Registers directly through the API, bypassing the screens, with the same contact that the
     * test later signs in with.
     */
    private fun register(password: String) = api.registerParticipant(
        EnrolmentHelper.participantSignUpRequest(SignUpRequest("Thandi", contact, password, contact), "abc123")
    ).execute()

    /**
     * Reads the latest AlertDialog shown anywhere, so it must be called after the dialog under
     * test has appeared.
     */
    private fun dialogMessage() = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()

    @Test
    fun signUpThenSignInStoresTheParticipantAndStartsMain() {
        val signUp = open()
        signUp.click(R.id.signupTextTab)
        signUp.type(R.id.name, "Thandi")
        signUp.type(R.id.contact, contact)
        signUp.type(R.id.password, "secret1")
        signUp.type(R.id.confirmPassword, "secret1")
        signUp.click(R.id.linkSignUp)
        await { shadowOf(signUp).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, signUp.started())
        // Sign-up alone saves the participant locally, before any sign-in takes place.
        assertEquals(contact, db.getCurrentUser()!!.participantContact)

        // Clearing the id means the later assertions can pass only if sign-in sets participantId
        // again.
        CurrentLoggedUserData.participantId = null
        val signIn = open()
        signIn.signIn(contact, "secret1")
        assertEquals(MainActivity::class.java.name, signIn.started())
        assertEquals(contact, CurrentLoggedUserData.contact)
        // The id held in memory and the id saved in the database must belong to the same
        // participant.
        assertEquals(CurrentLoggedUserData.participantId, db.getCurrentUser()!!.participantId)
    }

    @Test
    fun anEmptyUsernameIsRequiredAndNothingIsSent() {
        val activity = open()
        activity.click(R.id.linkSignIn)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Error: Required Field", shadowOf(dialog).title)
        assertEquals("Username is required", dialogMessage())
        // The loading dialog of a sent request would be the latest dialog shown.
        assertTrue(ShadowDialog.getLatestDialog() === dialog)
        assertNull(activity.started())
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        register("secret1")
        val activity = open()
        activity.signIn(contact, "wrong")
        assertTrue(dialogMessage(), dialogMessage().contains("Invalid username or password"))
        assertNull(activity.started())
        // The tables were emptied in setUp, so any row here could only have come from this refused
        // sign-in.
        assertNull(db.getCurrentUser())
    }

    @Test
    fun leavingForgotOrResetPasswordBeforeTheReplyIsHarmless() {
        // No assertion follows. The test passes as long as nothing throws once the screen that
        // sent the request has been popped.
        val activity = open()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentAuthContainerView)!!
        val nav = activity.findNavController(R.id.fragmentAuthContainerView)
        for (screen in listOf(R.id.forgotPasswordFragment, R.id.resetPasswordFragment)) {
            nav.navigate(screen)
            // Runs the pending navigation now, so the new screen's fields exist before the test
            // types into them.
            host.childFragmentManager.executePendingTransactions()
            activity.type(R.id.username, contact)
            // findViewById returns null when the current screen has no passwordConfirm field, and
            // the safe call then skips it.
            activity.findViewById<EditText>(R.id.passwordConfirm)?.setText(contact)
            activity.findViewById<View>(R.id.linkSignIn).performClick()
            // Back to sign-in before the looper delivers the reply.
            nav.popBackStack()
            host.childFragmentManager.executePendingTransactions()
            letRepliesArrive()
        }
    }

    @Test
    fun forgotThenResetPasswordSignsInWithTheNewPasswordOnly() {
        register("old-secret")
        val activity = open()
        activity.click(R.id.linkForgotPassword)
        activity.type(R.id.username, contact)
        activity.click(R.id.linkSignIn)
        // A successful forgot step moves to the reset screen and leaves the contact in
        // CurrentLoggedUserData for the next step.
        await { activity.destination() == R.id.resetPasswordFragment }
        assertEquals(contact, CurrentLoggedUserData.contact)

        // On the reset screen, the username field takes the new password and passwordConfirm
        // repeats it.
        activity.type(R.id.username, "new-secret")
        activity.type(R.id.passwordConfirm, "new-secret")
        activity.click(R.id.linkSignIn)
        // A successful reset returns to the login screen.
        await { activity.destination() == R.id.loginFragment }
        assertEquals(R.id.loginFragment, activity.destination())

        // Checked through the API directly: after the reset, the old password must be refused in
        // the footer.
        val old = api.participantLogin(EnrolmentHelper.participantSignInRequest(SignInRequest(contact, "old-secret", null), "abc123")).execute()
        assertTrue(old.body()!!.envelopeFooter.exceptionThrown)
        activity.signIn(contact, "new-secret")
        assertEquals(MainActivity::class.java.name, activity.started())
    }
}
