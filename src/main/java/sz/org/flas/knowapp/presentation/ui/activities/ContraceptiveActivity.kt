/*
 * Inflates the contraceptive layout and routes the up action through the NavController of its nav
 * host. It hides the system controls each time the window gets focus back. On back it starts
 * MainActivity with a left slide-in and then finishes.
 */
package sz.org.flas.knowapp.presentation.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import sz.org.flas.knowapp.MainActivity
import sz.org.flas.knowapp.R
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions

/**
 * Hosts the contraceptive screens in the fragmentContraceptivesContainerView nav host.
 * Back returns to MainActivity.
 */
class ContraceptiveActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contraceptive)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.fragmentContraceptivesContainerView)
        // The default up handling runs only when the nav host cannot navigate up itself, such as
        // at its start destination.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            BasicHelperFunctions.hideSystemControlButton(this)
        }
    }

    override fun onBackPressed() {
        startActivity(Intent(this, MainActivity::class.java))
        overridePendingTransition(R.anim.slide_in_left, android.R.anim.slide_out_right)
        // Calling finish after starting MainActivity means this screen does not stay on the back
        // stack underneath it.
        finish()
    }
}
