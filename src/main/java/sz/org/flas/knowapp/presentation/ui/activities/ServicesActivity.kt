/*
 * Hosts the services screen inside a navigation fragment container, and up navigation goes through
 * that container's NavController. The system-control hiding is applied again whenever the window
 * regains focus. Back always starts MainActivity with a slide animation and finishes this
 * activity.
 */
package sz.org.flas.knowapp.presentation.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import sz.org.flas.knowapp.MainActivity
import sz.org.flas.knowapp.R
import sz.org.flas.knowapp.databinding.ActivityServicesBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions

class ServicesActivity : AppCompatActivity() {

    private lateinit var binding: ActivityServicesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServicesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeUI()
    }

    private fun initializeUI() {
    }

    override fun onSupportNavigateUp(): Boolean {
        // navigateUp returns false when the graph has nothing to pop, and in that case the
        // activity's own up handling decides.
        val navController = findNavController(R.id.fragmentServicesContainerView)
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
        finish()
    }
}
