package sz.org.flas.knowapp.domain.models.responses

import java.io.Serializable

/**
 * One subcategory, nested in a category's Subcategories and answered by
 * categories/getSubcategories. No screen reads a member of it yet, so it declares none.
 */
class SubcategoryResponseModel : Serializable
