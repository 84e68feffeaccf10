/*
 * Hides the system controls, inflates the view binding, and then attaches PregnancyAdapter to the
 * ViewPager with a TabLayoutMediator that titles each tab by position. The back link starts
 * MainActivity with a slide animation and finishes this activity. Any exception during this setup
 * is reported in a top error dialog titled Pregnancy instead of propagating out of onCreate.
 */
package sz.org.flas.knowapp.presentation.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayoutMediator
import sz.org.flas.knowapp.MainActivity
import sz.org.flas.knowapp.R
import sz.org.flas.knowapp.databinding.ActivityPregnancyBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.MessageDialogHelper
import sz.org.flas.knowapp.presentation.presenter.adapters.PregnancyAdapter

/**
 * Pregnancy stages, child care and questions in three tabs over PregnancyAdapter, with a link back
 * to MainActivity.
 */
class PregnancyActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPregnancyBinding
    private lateinit var viewPagerAdapter: PregnancyAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BasicHelperFunctions.hideSystemControlButton(this)
        binding = ActivityPregnancyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeUI()
    }

    private fun initializeUI() {
        try {
            viewPagerAdapter = PregnancyAdapter(this)
            binding.viewPager.adapter = viewPagerAdapter

            // Titles come from the adapter position. Positions 0 to 2 are named, and any later
            // position falls back to a generic title; for example, position 3 becomes Tab 3.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = when (position) {
                    0 -> "Pregnancy"
                    1 -> "Child care"
                    2 -> "FAQ"
                    else -> "Tab ${position}"
                }
            }.attach()

            binding.linkBack.setOnClickListener {
                startActivity(Intent(this, MainActivity::class.java))
                overridePendingTransition(R.anim.slide_in_left, android.R.anim.slide_out_right)
                finish()
            }

        }catch (ex: Exception){
            // An exception without a message shows an empty body, because the null check keeps
            // toString from producing the text null.
            MessageDialogHelper.errorTopDialog(
                this,
                "Pregnancy",
                if (ex.message.isNullOrEmpty()) "" else ex.message.toString()
            )
        }

    }
}
