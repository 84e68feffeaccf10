package sz.org.flas.knowapp.presentation.ui.fragments.bottom

import sz.org.flas.knowapp.domain.models.responses.ChildStageResponseModel

/** Bottom sheet showing the HTML for one child-care stage, passed in through the constructor. */
class ChildBottomFragment : HtmlBottomSheet {
    constructor() : super()
    constructor(selectedStage: ChildStageResponseModel) : super(selectedStage, selectedStage.htmlView)
}
