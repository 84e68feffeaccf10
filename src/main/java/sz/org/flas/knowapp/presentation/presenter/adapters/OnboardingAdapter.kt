/*
 * Supplies the five onboarding screens to a ViewPager2, in a fixed order. Pages are numbered by
 * their place in a list of constructor references, and a page is built only when the pager asks
 * for that position.
 */
package sz.org.flas.knowapp.presentation.presenter.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import sz.org.flas.knowapp.presentation.ui.fragments.onboarding.ScreenFive
import sz.org.flas.knowapp.presentation.ui.fragments.onboarding.ScreenFour
import sz.org.flas.knowapp.presentation.ui.fragments.onboarding.ScreenOne
import sz.org.flas.knowapp.presentation.ui.fragments.onboarding.ScreenThree
import sz.org.flas.knowapp.presentation.ui.fragments.onboarding.ScreenTwo

class OnboardingAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    /**
     * The list order is the page order, so position 0 builds ScreenOne and position 4 builds
     * ScreenFive. Adding a constructor here also raises the page count.
     */
    private val fragments: List<() -> Fragment> = listOf(::ScreenOne,::ScreenTwo,::ScreenThree,::ScreenFour,::ScreenFive)

    override fun getItemCount(): Int = fragments.size

    /**
     * Valid positions run from 0 to 4. Any other position makes the list lookup throw.
     */
    override fun createFragment(position: Int): Fragment {
        // A new fragment instance is returned each time a position is requested.
        return fragments[position]()
    }
}
