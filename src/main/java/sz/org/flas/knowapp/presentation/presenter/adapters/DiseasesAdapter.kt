/*
 * Supplies two fragment pages to a ViewPager2 hosted by the given activity: position 0 gives a
 * CommunicableFragment and position 1 a NonCommunicableFragment, each built new whenever the pager
 * requests it.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import sz.org.flas.knowapp.presentation.ui.fragments.diseases.CommunicableFragment
import sz.org.flas.knowapp.presentation.ui.fragments.diseases.NonCommunicableFragment

class DiseasesAdapter (activity: AppCompatActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        // Fixed at 2, so the pager requests only positions 0 and 1.
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> CommunicableFragment()
            1 -> NonCommunicableFragment()
            else -> CommunicableFragment()
        }
    }
}
