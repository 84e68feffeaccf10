package sz.org.flas.knowapp.presentation.ui.fragments.bottom

import sz.org.flas.knowapp.domain.models.responses.PregnancyStageResponseModel

/** Bottom sheet showing the HTML for one pregnancy stage, passed in through the constructor. */
class PregnancyBottomFragment : HtmlBottomSheet {
    constructor() : super()
    constructor(selectedStage: PregnancyStageResponseModel) : super(selectedStage, selectedStage.htmlView)
}
