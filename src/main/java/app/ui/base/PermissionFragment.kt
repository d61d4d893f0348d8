/*
 * Requests several runtime permissions and routes the result to a subclass hook. launchPermissions
 * must run first: it stores the requested array, which onPermissionResult reads when the result
 * arrives. The array is saved and restored across recreation, so a result delivered after rotation
 * still sees it. If every permission is granted, onPermissionsGranted receives the array;
 * otherwise PermissionHelper.showSettingsIfDenied is called.
 */
package app.ui.base

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.imagepicker.PermissionHelper

// 权限。
abstract class PermissionFragment : StatusBarFragment() {

    /**
     * Set by launchPermissions and kept across recreation, so reading perms before the first launch throws.
     */
    private lateinit var _perms: Array<String>
    private lateinit var permsLaunch: ActivityResultLauncher<Array<String>>

    val perms: Array<String>
        get() = _perms

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the array before any result can arrive, so a result delivered after recreation
        // does not read an unset lateinit.
        savedInstanceState?.getStringArray("perms")?.let { _perms = it }
        // The launcher is registered in onCreate, before the fragment is started, as
        // registerForActivityResult requires. A later launch reuses this one callback.
        permsLaunch = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result -> onPermissionResult(result) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The guard skips saving when no request has ever been launched, because reading an unset
        // lateinit would throw.
        if (::_perms.isInitialized) outState.putStringArray("perms", _perms)
    }

    fun hasAllPermissions(result: Map<String, Boolean>, perms: Array<String>): Boolean {
        return PermissionHelper.allGranted(result, perms)
    }

    fun onPermissionResult(result: Map<String, Boolean>) {
        if (hasAllPermissions(result, _perms)) {
            onPermissionsGranted(_perms)
        } else {
            PermissionHelper.showSettingsIfDenied(this, _perms)
        }
    }

    open fun onPermissionsGranted(perms: Array<String>) {}

    /**
     * Stores the array before launching, because the result callback reads _perms rather than the
     * result's own keys.
     */
    fun launchPermissions(perms: Array<String>) {
        _perms = perms
        permsLaunch.launch(perms)
    }

}
