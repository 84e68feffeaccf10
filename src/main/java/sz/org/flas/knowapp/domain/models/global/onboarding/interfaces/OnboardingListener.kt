/*
 * Callbacks an onboarding screen uses to move forward one page or to skip ahead.
 */
package sz.org.flas.knowapp.domain.models.global.onboarding.interfaces

interface OnboardingListener {

    fun onNextScreen()

    fun onSkip()
}
