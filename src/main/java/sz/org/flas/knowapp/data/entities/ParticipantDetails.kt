package sz.org.flas.knowapp.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "participant_details"
)
/**
 * For a nullable Long key, null means unset and Room generates the id on insert. String fields are
 * non-null, so their columns are NOT NULL.
 */
class ParticipantDetails(
    @PrimaryKey(autoGenerate = true)
    var internalId: Long?,
    var participantId: String,
    var participantName: String,
    var participantEmail: String,
    var participantContact: String,
    var participantGender: String,
    var participantAddress: String,
    var participantDOB: String,
    var participantSexuality: String
)
