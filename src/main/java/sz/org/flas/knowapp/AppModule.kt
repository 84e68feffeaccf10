/*
 * Hilt module, installed in the application component, that wires the data layer. The database
 * engine and the app instance are singletons. DAO and AuthRepository are unscoped, so each
 * injection calls their providers again on that one engine.
 */
package sz.org.flas.knowapp

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ApplicationComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import sz.org.flas.knowapp.data.dao.Know2CareDao
import sz.org.flas.knowapp.data.engine.Know2CareDatabaseEngine
import sz.org.flas.knowapp.domain.repositories.AuthRepository

@Module
@InstallIn(ApplicationComponent::class)
object AppModule {

    @Singleton
    @Provides
    fun provideApplication(@ApplicationContext app: Context): CareAppInstance {
        // The cast throws ClassCastException if the application context is not a CareAppInstance.
        return app as CareAppInstance
    }

    @Provides
    @Singleton
    fun providesSecureDbEngine(app: Application): Know2CareDatabaseEngine {
        return Know2CareDatabaseEngine.careDbInstance(app)
    }

    @Provides
    fun providesSecureDbDao(database: Know2CareDatabaseEngine): Know2CareDao {
        return database.careDao()
    }

    @Provides
    fun providesRepository(dao: Know2CareDao): AuthRepository {
        return AuthRepository(dao)
    }

}
