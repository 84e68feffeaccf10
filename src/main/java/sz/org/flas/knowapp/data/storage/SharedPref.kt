/*
 * Keeps the signed-in participant's id, name, email and contact in a private SharedPreferences
 * file, apart from the Room database. A single instance comes from getInstance. The id that
 * saveUser stores is what the login checks read back, and logout erases the file before opening
 * AuthActivity.
 */
package sz.org.flas.knowapp.data.storage

import android.content.Context
import android.content.Intent
import sz.org.flas.knowapp.data.entities.ParticipantDetails
import sz.org.flas.knowapp.presentation.ui.activities.AuthActivity

class SharedPref private constructor(private val mCtx: Context) {

    private val participantId = "participantId"
    private val participantName = "participantName"
    private val participantContact = "participantContact"
    private val participantEmail = "participantEmail"

    fun isLoggedIn(): Boolean {
        val sharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME,
            Context.MODE_PRIVATE
        )
        // Logged in means only that an id was saved; name, email and contact are not checked.
        return sharedPreferences.getString(participantId, null) != null
    }

    fun getAuthenticatedId(): String? {
        val sharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME,
            Context.MODE_PRIVATE
        )
        return sharedPreferences.getString(participantId, null)
    }

    fun getUser(): ParticipantDetails {
        val sharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME,
            Context.MODE_PRIVATE
        )
        // A missing value becomes the text "null", because toString on a null String? returns it.
        // The id is 0, and the four fields not stored here are empty strings.
        return ParticipantDetails(
            0,
            sharedPreferences.getString(participantId, null)
                .toString(),
            sharedPreferences.getString(participantName, null)
                .toString(),
            sharedPreferences.getString(participantEmail, null)
                .toString(),
            sharedPreferences.getString(participantContact, null)
                .toString(),
            "",
            "",
            "",
            ""
        )
    }

    /**
     * apply() writes to disk asynchronously, but this process sees the new values at once.
     */
    fun saveUser(user: ParticipantDetails) {
        val sharedPreferences =
            mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
        sharedPreferences.edit()
            .putString(
                participantId,
                user.participantId
            ).putString(
                participantName,
                user.participantName
            ).putString(
                participantEmail,
                user.participantEmail
            ).putString(
                participantContact,
                user.participantContact
            ).apply()
    }

    fun logout() {
        mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
            .edit().clear().apply()
        clear()
        mCtx.startActivity(
            Intent(
                mCtx,
                AuthActivity::class.java
            )
        )
    }

    fun clear() {
        mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
            .edit().clear().apply()
    }

    companion object {
        private const val SHARED_PREF_NAME = "know2careprefs"
        private var mInstance: SharedPref? = null

        @Synchronized
        fun getInstance(
            mCtx: Context
        ): SharedPref {
            if (mInstance == null) {
                mInstance =
                    SharedPref(
                        mCtx
                    )
            }
            return mInstance!!
        }
    }

}
