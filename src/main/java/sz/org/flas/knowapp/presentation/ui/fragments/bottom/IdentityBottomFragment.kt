package sz.org.flas.knowapp.presentation.ui.fragments.bottom

import sz.org.flas.knowapp.domain.models.responses.IdentityResponseModel

/** Bottom sheet showing the HTML for one sexual identity, passed in through the constructor. */
class IdentityBottomFragment : HtmlBottomSheet {
    constructor() : super()
    constructor(selectedStage: IdentityResponseModel) : super(selectedStage, selectedStage.htmlView)
}
