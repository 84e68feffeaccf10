/*
 * Immutable dashboard menu entry: an image resource id with a title and description.
 */
package sz.org.flas.knowapp.domain.models.global.menu

data class DashboardMenu(
    val imageResId: Int,
    val title: String,
    val description: String
)
