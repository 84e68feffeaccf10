/*
 * Navigation callbacks that a dashboard view fires. The implementer decides which screen each call
 * opens.
 */
package sz.org.flas.knowapp.domain.models.global.onboarding.interfaces

interface DashboardListener {

    fun navigateToSymptomChecker()

    fun navigateToProfile()

    fun navigateToServices()

    fun navigateToClinics()

    fun navigateToDashboardProfile()

    fun navigateToDashboardServices()

    fun navigateToDashboardClinics()
}
