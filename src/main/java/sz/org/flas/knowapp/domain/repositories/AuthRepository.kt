/*
 * Passes reads and writes of the current participant's details straight to Know2CareDao. Neither
 * method caches a result or changes threads.
 */
package sz.org.flas.knowapp.domain.repositories

import javax.inject.Inject

import sz.org.flas.knowapp.data.dao.Know2CareDao
import sz.org.flas.knowapp.data.entities.ParticipantDetails

class AuthRepository @Inject constructor(private val dao: Know2CareDao) {
    fun getCurrentUser(): ParticipantDetails? {
        return dao.getCurrentUser()
    }
    fun updateParticipantDetails(participant: ParticipantDetails) {
        dao.updateParticipantDetails(participant)
    }
}
