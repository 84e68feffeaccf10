package sz.org.flas.knowapp.presentation.ui.fragments.bottom

import sz.org.flas.knowapp.domain.models.responses.OrientationResponseModel

/** Bottom sheet showing the HTML for one sexual orientation, passed in through the constructor. */
class OrientationBottomFragment : HtmlBottomSheet {
    constructor() : super()
    constructor(selectedStage: OrientationResponseModel) : super(selectedStage, selectedStage.htmlView)
}
