package sz.org.flas.knowapp.presentation.ui.fragments.bottom

import sz.org.flas.knowapp.domain.models.responses.DevelopmentChangesResponseModel

/** Bottom sheet showing the HTML for one body development, passed in through the constructor. */
class DevelopmentBottomFragment : HtmlBottomSheet {
    constructor() : super()
    constructor(selectedStage: DevelopmentChangesResponseModel) : super(selectedStage, selectedStage.htmlView)
}
