/*
 * Each public call builds and shows a fresh AlertDialog; the three differ only in title, so
 * errorTopDialog(a, "About", "x") is titled "Error: About", while warnings and successes keep the
 * title given.
 */
package sz.org.flas.knowapp.domain.global.helpers

import android.app.Activity
import android.app.AlertDialog
import android.view.Gravity

/** The message dialogs of every screen: shown at the top of the screen, closed with OK. */
object MessageDialogHelper {

    fun errorTopDialog(context: Activity, title: String, content: String) =
        topDialog(context, "Error: $title", content)

    fun warningTopDialog(context: Activity, title: String, content: String) =
        topDialog(context, title, content)

    fun successTopDialog(context: Activity, title: String, content: String) =
        topDialog(context, title, content)

    private fun topDialog(context: Activity, title: String, content: String) {
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(content)
            .setPositiveButton(android.R.string.ok, null)
            .create()
        // Gravity is set on the window before show(); if the dialog has no window, the safe call
        // leaves the default position.
        dialog.window?.setGravity(Gravity.TOP)
        dialog.show()
    }
}
