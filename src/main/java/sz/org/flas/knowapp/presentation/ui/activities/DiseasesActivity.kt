/*
 * Hides the system controls before inflating the view binding, then attaches DiseasesAdapter to
 * the ViewPager and links it to the TabLayout so that each page gets a tab titled by its position.
 * The back link starts MainActivity with a slide animation and finishes this activity. Any
 * exception thrown during setup is shown in a top error dialog titled Diseases instead of escaping
 * onCreate.
 */
package sz.org.flas.knowapp.presentation.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayoutMediator
import sz.org.flas.knowapp.MainActivity
import sz.org.flas.knowapp.R
import sz.org.flas.knowapp.databinding.ActivityDiseasesBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.MessageDialogHelper
import sz.org.flas.knowapp.presentation.presenter.adapters.DiseasesAdapter

/**
 * Communicable and non-communicable diseases in two tabs over DiseasesAdapter, with a link back to
 * MainActivity.
 */
class DiseasesActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDiseasesBinding
    private lateinit var viewPagerAdapter: DiseasesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BasicHelperFunctions.hideSystemControlButton(this)
        binding = ActivityDiseasesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeUI()
    }

    private fun initializeUI() {
        try {
            viewPagerAdapter = DiseasesAdapter(this)
            binding.viewPager.adapter = viewPagerAdapter

            // The mediator asks for a title for each adapter position. Positions 0 and 1 get the
            // two disease groups, and any further page gets a fallback title; for example,
            // position 2 becomes Tab 2.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = when (position) {
                    0 -> "Communicable"
                    1 -> "Non-communicable"
                    else -> "Tab ${position}"
                }
            }.attach()

            binding.linkBack.setOnClickListener {
                startActivity(Intent(this, MainActivity::class.java))
                overridePendingTransition(R.anim.slide_in_left, android.R.anim.slide_out_right)
                finish()
            }

        }catch (ex: Exception){
            // If the exception has no message, the dialog body is empty rather than the text null
            // that toString would give.
            MessageDialogHelper.errorTopDialog(
                this,
                "Diseases",
                if (ex.message.isNullOrEmpty()) "" else ex.message.toString()
            )
        }

    }
}
