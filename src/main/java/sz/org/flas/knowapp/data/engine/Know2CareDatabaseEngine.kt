/*
 * Room database for the participant_details table, kept as one instance per process. Callers go
 * through careDbInstance, which builds the database on first use and then returns the same object.
 * careDao gives that table's DAO, whose blocking calls are allowed on the main thread.
 */
package sz.org.flas.knowapp.data.engine

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.concurrent.Executors
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory
import sz.org.flas.knowapp.data.dao.Know2CareDao
import sz.org.flas.knowapp.data.entities.ParticipantDetails

@Database(
    entities = [ParticipantDetails::class],
    version = 1,
    exportSchema = false
)
abstract class Know2CareDatabaseEngine : RoomDatabase() {

    abstract fun careDao(): Know2CareDao

    companion object {

        @Volatile
        private var instance: Know2CareDatabaseEngine? = null
        private val passphrase: ByteArray = SQLiteDatabase.getBytes("DB_PASSPHRASE_PLACEHOLDER".toCharArray())

        // SQLCipher factory; it is not applied to the database builder
        private val factory = SupportFactory(passphrase)

        fun careDbInstance(context: Context): Know2CareDatabaseEngine {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance =
                            buildDbInstance(
                                context
                            )
                    }
                }
            }
            // This cannot be null here: instance was set above and is never reset.
            return instance!!
        }

        private fun buildDbInstance(
            context: Context
        ): Know2CareDatabaseEngine {
            // allowMainThreadQueries keeps Room from throwing IllegalStateException when the DAO's
            // non-suspending methods run on the UI thread.
            return Room.databaseBuilder(
                context,
                Know2CareDatabaseEngine::class.java,
                "BeyondZeroBiometrics.db"
            )
                .allowMainThreadQueries()
                .addCallback(
                    object : Callback() {
                        // Runs only when the database file is first created, not on each open.
                        override fun onCreate(db: SupportSQLiteDatabase) {
                            super.onCreate(db)
                            Executors
                                .newSingleThreadExecutor()
                                .execute {

                                }
                        }
                    }
                )
                .build()
        }


    }

}
