package sz.org.flas.knowapp.domain.global.helpers

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.provider.Settings
import android.view.View
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Small helpers shared by every screen: log tag, dialog title, device id, dates, system bars. */
object BasicHelperFunctions {

    /**
     * Title of the message and loading dialogs. A field, so that Kotlin callers read it as a
     * property while getDialogTitle() serves the callers that ask for it as a function.
     */
    @JvmField
    val dialogTitle: String = "KnowApp"

    fun getDialogTitle(): String = dialogTitle

    fun logID(): String = "KnowApp"

    @SuppressLint("HardwareIds")
    fun getDeviceIdUnique(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** Timestamp that each envelope header carries, to the millisecond. */
    fun getTransactionTimestamp(): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).format(Date())

    /** The format of every date the app shows or sends, such as a date of birth. */
    fun genericDateFormat(): SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    fun convertCurrentDateAsString(): String = genericDateFormat().format(Date())

    /** Hides the status and navigation bars until the user swipes them back. */
    @Suppress("DEPRECATION")
    fun hideSystemControlButton(activity: Activity) {
        activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    /** Hides the navigation bar, keeping the status bar. */
    @Suppress("DEPRECATION")
    fun hideNavigationKtx(activity: Activity) {
        activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    @JvmName("hideNavigationOf")
    fun Activity.hideNavigationKtx() = hideNavigationKtx(this)
}
