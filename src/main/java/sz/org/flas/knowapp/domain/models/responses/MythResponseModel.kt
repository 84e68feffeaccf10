package sz.org.flas.knowapp.domain.models.responses

import java.io.Serializable

/**
 * One myth nested in a contraceptive's Myths. No screen reads a member of it yet, so it declares
 * none.
 */
class MythResponseModel : Serializable
