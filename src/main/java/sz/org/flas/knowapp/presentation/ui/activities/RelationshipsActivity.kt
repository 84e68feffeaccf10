/*
 * Shows a ViewPager2 whose pages come from RelationshipsAdapter, with tabs kept in step with the
 * pages and a link back to MainActivity. onCreate calls hideSystemControlButton once before
 * inflating the layout. initializeUI then wires the pager, its tab labels and the link.
 */
package sz.org.flas.knowapp.presentation.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayoutMediator
import sz.org.flas.knowapp.MainActivity
import sz.org.flas.knowapp.R
import sz.org.flas.knowapp.databinding.ActivityRelationshipsBinding
import sz.org.flas.knowapp.domain.global.helpers.BasicHelperFunctions
import sz.org.flas.knowapp.domain.global.helpers.MessageDialogHelper
import sz.org.flas.knowapp.presentation.presenter.adapters.RelationshipsAdapter

class RelationshipsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRelationshipsBinding
    private lateinit var viewPagerAdapter: RelationshipsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BasicHelperFunctions.hideSystemControlButton(this)
        binding = ActivityRelationshipsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeUI()
    }

    private fun initializeUI() {
        try {
            viewPagerAdapter =  RelationshipsAdapter(this)
            binding.viewPager.adapter = viewPagerAdapter

            // The mediator needs the pager's adapter set first, which is why the adapter is
            // assigned above. attach() creates one tab per adapter item. Positions past 1 get a
            // generic label, for example position 2 becomes "Tab 2".
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = when (position) {
                    0 -> "Discussions"
                    1 -> "Community"
                    else -> "Tab ${position}"
                }
            }.attach()

            // Same exit as back on the other screens: start MainActivity with a slide animation,
            // then finish this activity.
            binding.linkBack.setOnClickListener {
                startActivity(Intent(this, MainActivity::class.java))
                overridePendingTransition(R.anim.slide_in_left, android.R.anim.slide_out_right)
                finish()
            }

        }catch (ex: Exception){
            // Setup errors show the exception message, or empty text when it has none.
            MessageDialogHelper.errorTopDialog(
                this,
                "About",
                if (ex.message.isNullOrEmpty()) "" else ex.message.toString()
            )
        }

    }
}
