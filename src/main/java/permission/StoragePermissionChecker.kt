/*
 * Decides whether the app may use shared storage and asks for it where it can: isGranted checks
 * all-files access from R and the read permission below it, while checkPermission only raises the
 * runtime dialog on older versions. The companion's members are static to Java callers, so code
 * can call StoragePermissionChecker.isGranted(context) without an instance.
 */
package permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.io.File

/**
 * Storage access: all-files access from Android 11 (R), the runtime read/write permission before.
 */
class StoragePermissionChecker {

    /** Asks for the runtime permission below R; from R the main screen sends the user to settings. */
    fun checkPermission(activity: Activity) {
        // From R nothing is requested here, because requestPermissions cannot grant all-files
        // access; below R the dialog appears only while reading is not yet granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && !isGranted(activity)) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_CODE
            )
        }
    }

    companion object {
        /**
         * REQUEST_CODE comes back in the activity's onRequestPermissionsResult, letting it tell
         * this request's answer from others.
         */
        const val REQUEST_CODE = 1121

        @JvmField
        val instance = StoragePermissionChecker()

        @JvmStatic
        fun isGranted(context: Context): Boolean {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Environment.isExternalStorageManager()
            } else {
                ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED
            }
        }

        @JvmStatic
        fun hasStoragePermission(context: Context): Boolean = isGranted(context)

        /** The folder of saved signatures, in the app's own storage. */
        @JvmStatic
        fun getSignDir(context: Context): File = File(context.filesDir, "Sign")
    }
}
