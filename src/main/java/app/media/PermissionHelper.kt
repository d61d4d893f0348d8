package app.media

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welbevel.acetribe.R
import pub.devrel.easypermissions.AppSettingsDialog

/**
 * 权限帮助类
 *
 * 管理媒体模块所需的摄像头与外部存储权限，并在授权失败时提供统一的设置跳转逻辑。
 */
object PermissionHelper {

    /**
     * 摄像头权限
     *
     * 用于打开系统相机拍摄照片时申请
     */
    private val cameraPermissions = arrayOf(
        Manifest.permission.CAMERA,
    )


    /**
     * 外部存储权限
     *
     * 用于从相册选择图片时申请
     */
    private val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * 获取摄像头权限列表
     * @return [Array]<[String]> 摄像头权限列表
     */
    fun getCameraPermissions(): Array<String> {
        // This returns the shared array itself, so changing its contents changes every later
        // request.
        return cameraPermissions
    }

    /**
     * 获取外部存储权限列表
     * @return [Array]<[String]> 外部存储权限列表
     */
    fun getStoragePermissions(): Array<String> {
        return storagePermissions
    }

    /**
     * 当有被拒绝的权限时，弹出设置跳转对话框
     *
     * 这个方法是在 Fragment 中调用的，传入当前fragment 和一组权限
     *
     * @param fragment [Fragment] 当前Fragment
     * @param perms [List]<[String]> 当前需要检查的权限列表
     */
    fun showSettingsDialogIfDenied(fragment: Fragment, perms: List<String>) {
        // A detached fragment has no context, so no dialog is shown.
        val context = fragment.context ?: return
        val hasDeniedPermission = hasDeniedPermission(context, perms)
        if (hasDeniedPermission) {
            // The dialog appears only if at least one listed permission is currently denied.
            AppSettingsDialog
                .Builder(fragment)
                .setTitle(R.string.perms_dialog_title)
                .setRationale(R.string.perms_dialog_rationale)
                .build()
                .show()
        }
    }

    /**
     * 当有被拒绝的权限时，弹出设置跳转对话框
     *
     * 这个方法是在 FragmentActivity 中调用的，传入当前activity 和一组权限
     *
     * @param activity [FragmentActivity] 当前activity
     * @param perms [List]<[String]> 当前需要检查的权限列表
     */
    fun showSettingsDialogIfDenied(activity: FragmentActivity, perms: List<String>) {
        val hasDeniedPermission = hasDeniedPermission(activity, perms)
        if (hasDeniedPermission) {
            AppSettingsDialog
                .Builder(activity)
                .setTitle(R.string.perms_dialog_title)
                .setRationale(R.string.perms_dialog_rationale)
                .build()
                .show()
        }
    }

    /**
     * 检查权限组中的权限是否都已授权
     *
     * @param result [Map]<[String], [Boolean]> 权限申请返回的结果
     * @param perms [Array]  需要检查的权限列表
     * @return [Boolean] 是否所有权限都已授权
     */
    fun allPermissionsGranted(result: Map<String, Boolean>, perms: Array<String>): Boolean {
        // The sizes must match exactly. A one-entry camera result never passes the two-entry
        // storage check, and a storage result never passes the camera check.
        return result.size == perms.size && perms.all { result[it] == true }
    }

    /**
     * 检查是否有被拒绝的权限
     *
     * @param context [Context]
     * @param permissions [List]<[String]> 要检查的权限
     * @return [Boolean] 是否存在至少一个被拒绝的权限
     */
    fun hasDeniedPermission(
        context: Context,
        permissions: List<String>
    ): Boolean {
        // An empty list returns false, so no settings dialog is shown.
        return permissions.any {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_DENIED
        }
    }

}
