/*
 * Restarts the banner timer on every page selection, by swipe or by the runnable itself, so each
 * selected page stays five seconds before Dashboard's sliderRunnable advances it.
 */
package sz.org.flas.knowapp.presentation.ui.fragments.dashboard

import androidx.viewpager2.widget.ViewPager2

class SliderPageChangeCallback(private val dashboard: Dashboard) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Remove any previously scheduled callbacks and schedule a new one
        dashboard.sliderHandler.removeCallbacks(dashboard.sliderRunnable)
        val delayMillis = 5000L
        dashboard.sliderHandler.postDelayed(dashboard.sliderRunnable, delayMillis)
    }
}
