/*
 * Hides the system bars, sets the content view, then wires the pager, its tab labels and the back
 * link. initializeUI reads binding, so it must run after inflate. Any exception while wiring is
 * caught and shown as a dialog titled "Error: About" instead of crashing.
 */
package sz.org.flas.knowapp.presentation.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayoutMediator
import sz.org.flas.knowapp.MainActivity
import sz.org.flas.knowapp.R
import sz.org.flas.knowapp.databinding.ActivityAboutBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.MessageDialogHelper
import sz.org.flas.knowapp.presentation.presenter.adapters.AboutAdapter

/**
 * A three-tab pager backed by AboutAdapter, with its own link back to MainActivity.
 */
class AboutActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BasicHelperFunctions.hideSystemControlButton(this)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeUI()
    }

    private fun initializeUI() {
        try {
            binding.viewPager.adapter = AboutAdapter(this)

            // Tabs are named by position: 0 is Identity, 1 is Growth, and any other position
            // becomes Questions.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = when (position) {
                    0 -> "Identity"
                    1 -> "Growth"
                    else -> "Questions"
                }
            }.attach()

            // Starts a new MainActivity and finishes this one instead of returning through the
            // back stack.
            binding.linkBack.setOnClickListener {
                startActivity(Intent(this, MainActivity::class.java))
                overridePendingTransition(R.anim.slide_in_left, android.R.anim.slide_out_right)
                finish()
            }
        } catch (ex: Exception) {
            // A null or empty exception message becomes an empty dialog body.
            MessageDialogHelper.errorTopDialog(
                this,
                "About",
                if (ex.message.isNullOrEmpty()) "" else ex.message.toString()
            )
        }
    }
}
