/*
 * Immutable onboarding page: an image resource id with a title and description.
 */
package sz.org.flas.knowapp.domain.models.global.onboarding

data class OnboardingItem(
    val imageResId: Int,
    val title: String,
    val description: String
)
