package sz.org.flas.knowapp.presentation.ui.fragments.bottom

import sz.org.flas.knowapp.domain.models.responses.DevelopmentChangesResponseModel

/** Bottom sheet showing the HTML for one body development, passed in through the constructor. */
class DevelopmentBottomFragment(selectedStage: DevelopmentChangesResponseModel) : HtmlBottomSheet(selectedStage, selectedStage.htmlView)
