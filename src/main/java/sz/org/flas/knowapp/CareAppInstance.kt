/*
 * Application class whose Hilt annotation generates the base class that starts dependency
 * injection.
 */
package sz.org.flas.knowapp

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class CareAppInstance : Hilt_CareAppInstance()
