/*
 * Supplies the three pregnancy pages to a ViewPager2, in the order stages, child care and FAQ, and
 * builds a new fragment for each position the pager asks for.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import sz.org.flas.knowapp.presentation.ui.fragments.pregnancy.ChildCareFragment
import sz.org.flas.knowapp.presentation.ui.fragments.pregnancy.FaqFragment
import sz.org.flas.knowapp.presentation.ui.fragments.pregnancy.PregnancyStagesFragment

class PregnancyAdapter (activity: AppCompatActivity): FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        // Fixed at three pages, which must match the cases in createFragment.
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        // Position 1 gives ChildCareFragment. Any position outside 0 to 2 falls back to the stages
        // page instead of throwing.
        return when (position) {
            0 -> PregnancyStagesFragment()
            1 -> ChildCareFragment()
            2 -> FaqFragment()
            else -> PregnancyStagesFragment()
        }
    }
}
