/*
 * Groups the permission sets the pickers request and checks the results that come back. allGranted
 * reads the map from a RequestMultiplePermissions callback, while hasDenied asks the system for
 * the current state. The two showSettingsIfDenied overloads open the settings dialog, one for a
 * fragment and one for an activity, whenever any listed permission is still denied.
 */
package app.imagepicker

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.melnorel.dxui.R
import androidx.core.content.ContextCompat
import pub.devrel.easypermissions.AppSettingsDialog

object PermissionHelper {
    val cameraPermissions = arrayOf(Manifest.permission.CAMERA)
    val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    val readStoragePermissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    fun showSettingsIfDenied(fragment: Fragment, perms: Array<String>) {
        // A detached fragment has no context, and then no dialog is shown.
        fragment.context?.let {
            val hasDenied = hasDenied(it, perms)

            if (hasDenied) {
                AppSettingsDialog.Builder(fragment)
                    .setTitle(R.string.perms_dialog_title)
                    .setRationale(R.string.perms_dialog_rationale)
                    .build()
                    .show()
            }
        }
    }

    fun showSettingsIfDenied(activity: FragmentActivity, perms: Array<String>) {
        val hasDenied = hasDenied(activity, perms)

        if (hasDenied) {
            AppSettingsDialog.Builder(activity)
                .setTitle(R.string.perms_dialog_title)
                .setRationale(R.string.perms_dialog_rationale)
                .build()
                .show()
        }
    }

    /**
     * Requires every requested permission to be present and true. For example, {READ: true}
     * checked against storagePermissions returns false because WRITE is absent, while an empty
     * perms array returns true.
     */
    fun allGranted(result: Map<String, Boolean>, perms: Array<String>): Boolean {
        for (perm in perms) {
            val isGranted = result[perm] ?: false

            if (!isGranted) {
                return false
            }
        }

        return true
    }

    /**
     * Returns true as soon as one permission is denied. An empty array gives false.
     */
    fun hasDenied(context:Context, perms: Array<String>) = perms.any(){
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_DENIED
    }
}
