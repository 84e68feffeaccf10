/*
 * Supplies a ViewPager2 with three pages: SexualIdentity, Growth and AboutQuestions, in that
 * order. Each page is built as a new fragment when the pager asks for its position.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import sz.org.flas.knowapp.presentation.ui.fragments.about.AboutQuestions
import sz.org.flas.knowapp.presentation.ui.fragments.about.Growth
import sz.org.flas.knowapp.presentation.ui.fragments.about.SexualIdentity

class AboutAdapter(fa: AppCompatActivity) : FragmentStateAdapter(fa) {
    override fun createFragment(position: Int): Fragment {
        return when (position)
        {
            0 -> {
                SexualIdentity()
            }
            1 -> {
                Growth()
            }
            2 -> {
                AboutQuestions()
            }
            else -> {
                // Any position outside 0 to 2 falls back to the first page.
                SexualIdentity()
            }
        }
    }

    override fun getItemCount(): Int {
        // This must match the number of when branches above, or pages go missing or repeat.
        return 3
    }
}
