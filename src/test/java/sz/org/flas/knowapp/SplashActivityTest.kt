/*
 * Checks where the splash screen routes the user: to onboarding when the local database holds no
 * participant, and to MainActivity when it does. Each run first empties the database, then builds
 * the splash activity and advances looper time until it finishes. The second test also checks that
 * the stored participant's email never reaches the log.
 */
package sz.org.flas.knowapp

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import sz.org.flas.knowapp.data.engine.Know2CareDatabaseEngine
import sz.org.flas.knowapp.data.entities.ParticipantDetails
import sz.org.flas.knowapp.presentation.ui.LandingActivity
import sz.org.flas.knowapp.presentation.ui.SplashActivity

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private val app = RuntimeEnvironment.getApplication() as CareAppInstance

    @Before
    fun emptyDatabase() {
        // The engine is one per process, so rows stored by an earlier test are still there.
        Thread { Know2CareDatabaseEngine.careDbInstance(app).clearAllTables() }.apply { start(); join() }
    }

    private fun routeAfterSplash(): String {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals("Version 1.0", splash.findViewById<android.widget.TextView>(R.id.version).text)
        // 3.5 s of looper time has to cover the splash delay before it routes; a longer delay
        // would leave the splash unfinished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun withNoParticipantTheSplashOpensOnboarding() {
        assertEquals(LandingActivity::class.java.name, routeAfterSplash())
    }

    @Test
    fun withAStoredParticipantTheSplashOpensMain() {
        Know2CareDatabaseEngine.careDbInstance(app).careDao().updateParticipantDetails(
            ParticipantDetails(null, "7", "Thandi", "thandi@example.org", "76123456", "Female", "Mbabane", "2000-01-01", "Straight")
        )
        assertEquals(MainActivity::class.java.name, routeAfterSplash())
        // The stored row's email must not appear in any log message written while routing.
        assertTrue(ShadowLog.getLogs().none { "thandi@example.org" in it.msg })
    }
}
