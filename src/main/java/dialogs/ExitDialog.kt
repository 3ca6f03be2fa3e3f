/*
 * Builds and shows an AlertDialog in one chain; Cancel passes a null listener, so it only closes
 * the dialog.
 */
package dialogs

import android.app.Activity
import android.app.AlertDialog

/** Asks before leaving the app; Exit runs the callback and closes the screen. */
object ExitDialog {
    interface Callback {
        fun onExit()
    }

    @JvmStatic
    fun show(activity: Activity, callback: Callback) {
        AlertDialog.Builder(activity)
            .setTitle(com.wxiwei.office.officereader.R.string.ralbevan_exit_title)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(com.wxiwei.office.officereader.R.string.ralbevan_exit) { _, _ ->
                callback.onExit()
                // finish runs after the callback, so the callback's work happens while the
                // activity is still open.
                activity.finish()
            }
            .show()
    }
}
