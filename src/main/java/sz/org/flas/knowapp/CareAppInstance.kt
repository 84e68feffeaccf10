package sz.org.flas.knowapp

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt generates the application component here; AppModule's bindings are installed into it.
 */
@HiltAndroidApp
class CareAppInstance : Application()
