/*
 * Passes participant reads and updates straight through to the injected AuthRepository, so screens
 * reach stored participant details through a Hilt view model.
 */
package sz.org.flas.knowapp.presentation.presenter.viewModels

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sz.org.flas.knowapp.data.entities.ParticipantDetails
import sz.org.flas.knowapp.domain.repositories.AuthRepository

@HiltViewModel
class AuthViewModel @Inject constructor(
    private val authRepository: AuthRepository
): ViewModel() {

    /**
     * Returns null when no participant is stored.
     */
    fun getCurrentUser():  ParticipantDetails?{
        return authRepository.getCurrentUser()
    }

    fun updateParticipantDetails(participant: ParticipantDetails) {
        return authRepository.updateParticipantDetails(participant)

    }


}
