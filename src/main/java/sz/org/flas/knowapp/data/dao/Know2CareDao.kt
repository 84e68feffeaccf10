/*
 * Room data access for participant_details: reads one participant row, or null when the table is
 * empty, and updates a row found by its primary key.
 */
package sz.org.flas.knowapp.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import sz.org.flas.knowapp.data.entities.ParticipantDetails

@Dao
interface Know2CareDao {

    @Query("SELECT * FROM participant_details")
    fun getCurrentUser(): ParticipantDetails?

    @Update
    fun updateParticipantDetails(participant: ParticipantDetails)

}
