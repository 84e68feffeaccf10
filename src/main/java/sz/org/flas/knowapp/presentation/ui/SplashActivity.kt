/*
 * Shows the splash screen with the app version, then routes the user onward after a fixed delay.
 * When a stored participant exists, its details are copied into CurrentLoggedUserData and
 * MainActivity opens; otherwise LandingActivity opens. The delayed work is posted on a main-thread
 * Handler that onDestroy clears. System buttons are hidden on create and again whenever the window
 * regains focus.
 */
package sz.org.flas.knowapp.presentation.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import sz.org.flas.knowapp.MainActivity
import sz.org.flas.knowapp.R
import sz.org.flas.knowapp.databinding.ActivitySplashBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.CurrentLoggedUserData
import sz.org.flas.knowapp.presentation.presenter.viewModels.AuthViewModel

@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity() {
    private lateinit var binding: ActivitySplashBinding
    /**
     * Delay in milliseconds before routing, so 3.5 seconds.
     */
    private val splashTimeout: Long = 3500
    /**
     * Bound to the main looper, so the delayed routing runs on the UI thread, where activities are
     * started.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val authViewModel: AuthViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Hide the system buttons
        BasicHelperFunctions.hideSystemControlButton(this)

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //To display the version of app on splash screen
        val versionName  = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).versionName.toString()
        binding.version.text = "Version $versionName"

        // The stored participant is looked up only when the delay ends, not during onCreate.
        handler.postDelayed({
            //Fetch the stored participant details
            val participantData = authViewModel.getCurrentUser()
            Log.d(BasicHelperFunctions.logID(), "Participant stored: ${participantData != null}")
            // Fills the in-memory CurrentLoggedUserData before MainActivity is started.
            if (participantData != null ) {
                CurrentLoggedUserData.participantId      = participantData.participantId
                CurrentLoggedUserData.name               = participantData.participantName
                CurrentLoggedUserData.contact            = participantData.participantContact
                CurrentLoggedUserData.email              = participantData.participantEmail
                CurrentLoggedUserData.gender             = participantData.participantGender
                CurrentLoggedUserData.sexuality          = participantData.participantSexuality
                CurrentLoggedUserData.address            = participantData.participantAddress

                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left)
                // finish removes the splash from the back stack, so Back from the next screen does
                // not return here.
                finish()
            }else{
                val intent = Intent(this, LandingActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left)
                finish()
            }

        }, splashTimeout )
    }

    override fun onDestroy() {
        // A splash left before its delay opens no next screen.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Hiding is reapplied each time the window regains focus, not only once in onCreate.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        if (hasFocus) {
            BasicHelperFunctions.hideSystemControlButton(this)
        }
    }


}
