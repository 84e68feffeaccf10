/*
 * Sets the layout that holds the category nav host and sends the toolbar's up action through that
 * host's NavController. Whenever the window regains focus it hides the system controls again. On
 * back it starts MainActivity with a slide animation and then finishes itself.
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
 * Hosts the category screens in the fragmentCategoriesContainerView nav host.
 * Back returns to MainActivity.
 */
class CategoriesActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_categories)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.fragmentCategoriesContainerView)
        // navigateUp returns false when the nav host has nothing to go up to, as at its start
        // destination; only then does the activity's default up handling run.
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
        // Finishing after the start removes this activity from the back stack, so back from
        // MainActivity does not land here again.
        finish()
    }
}
