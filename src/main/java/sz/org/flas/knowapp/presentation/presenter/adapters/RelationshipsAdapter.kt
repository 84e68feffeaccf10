/*
 * Supplies two fragment pages to a ViewPager2 hosted by the given activity: page 0 is
 * Relationships and page 1 is Health.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import sz.org.flas.knowapp.presentation.ui.fragments.relationships.Health
import sz.org.flas.knowapp.presentation.ui.fragments.relationships.Relationships

class RelationshipsAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 2 // Number of panels

    /**
     * Any position other than 1 produces a Relationships page, and each call builds a new fragment
     * whose saved state FragmentStateAdapter then manages.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> Relationships()
            1 -> Health()
            else -> Relationships()
        }
    }
}
