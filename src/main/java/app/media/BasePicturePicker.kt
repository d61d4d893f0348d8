/*
 * Runs a picture pick from the permission request to a usable file. requestCameraPermissions or
 * requestStoragePermissions launch the permission contract, and its result goes to
 * handlePermissionResult, which starts either the camera capture or the gallery content picker.
 * For the camera path, the target file path is stored in currentTakePicture before launch and read
 * back when the capture result arrives. The gallery path turns the returned Uri into a file and
 * ensures an image extension. Both paths end in onPictureReady with a Uri and an absolute path, or
 * in onPictureFailed. All launchers are registered in the constructor, so the picker must be built
 * before the fragment is started.
 */
package app.media

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.UriUtils
import java.io.File

/**
 * 基础图片选择器（抽象）。
 *
 * 统一封装相机拍照与相册选图流程：
 * - 拉起权限申请与结果回调
 * - 启动系统相机 / 相册并将结果交给子类处理
 * - 将 Uri 与文件路径回传给子类处理
 *
 * 子类需实现 [onPictureReady]，在获取到图片文件 Uri 后完成业务逻辑（如更新 imageView）。
 *
 * @property fragment 发起调用的 Fragment
 */
abstract class BasePicturePicker(val fragment: Fragment) {

    /**
     * 拍照写入的目标文件路径。
     *
     * 在 [ImagePicker.takePicture] 调用后保存，
     * 用于相机成功后拼接回调结果。
     */
    private var currentTakePicture: String? = null

    /** 权限申请启动器 */
    private val permissionLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { onPermissionResult(it) }

    /** 相机拍照启动器 */
    private val captureCameraLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { onCameraResult(it) }

    /** 选择相册启动器 */
    private val pickImageLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { onGalleryResult(it) }

    /**
     * 当图片已准备好(来自相机拍照或相册选图) 需要处理的回调。
     *
     * 子类可以在此处将图片展示到 UI 或执行其他后续逻辑。
     *
     * @param picUri 新的图片 Uri
     * @param path 图片文件的绝对路径
     */
    abstract fun onPictureReady(picUri: Uri, path: String)

    /** 图片获取失败时的回调 */
    open fun onPictureFailed() {}

    /** 处理权限申请结果，分发下一步动作 */
    private fun onPermissionResult(result: Map<String, Boolean>) {
        // The same routing is also reachable from outside through the public
        // handlePermissionResult.
        handlePermissionResult(result)
    }

    /** 处理相机拍照结果；成功时回调拍照文件，否则回调失败 */
    private fun onCameraResult(success: Boolean) {
        if (success) {
            currentTakePicture?.let {
                // Builds a file-scheme Uri from the stored path, not the FileProvider content Uri
                // that was given to the camera.
                onPictureReady(Uri.fromFile(File(it)), it)
            } ?: onPictureFailed()
        } else {
            onPictureFailed()
        }
    }

    /** 处理相册选图结果；成功时补全扩展名后回调，否则回调失败 */
    private fun onGalleryResult(uri: Uri?) {
        uri?.let { sourceUri ->
            val file = UriUtils.uri2File(sourceUri)
            // uri2File returns null when the Uri can't be mapped to a readable file, which is
            // reported as a failure.
            if (file != null) {
                // 为文档选择器返回的文件补全可能缺失的扩展名
                val newPath = PictureFileHelper.ensureImageExtension(
                    file,
                    fragment.requireActivity().contentResolver.getType(sourceUri)
                )
                // The original source Uri is passed along, while the path may be the renamed one.
                // A null path means the extension couldn't be added.
                newPath?.let {
                    onPictureReady(sourceUri, it)
                } ?: onPictureFailed()

            } else {
                onPictureFailed()
            }
        } ?: onPictureFailed()
    }

    /**
     * 处理权限回调的入口方法。
     *
     * - 若相机权限全部通过，调用 [ImagePicker.takePicture]
     * - 否则若存储权限全部通过，调用 [ImagePicker.pickImage]
     *
     * @param result 权限授予结果 Map（permission -> Boolean）
     */
    fun handlePermissionResult(result: Map<String, Boolean>) {
        when {
            // allPermissionsGranted also requires the result size to match. A camera result
            // {CAMERA=true} (size 1) matches here, but a storage result with two entries never
            // does and falls through to the next check.
            PermissionHelper.allPermissionsGranted(result, PermissionHelper.getCameraPermissions()) -> {
                // 1. 处理相机权限
                currentTakePicture = ImagePicker.takePicture(
                    fragment.requireActivity(),
                    captureCameraLauncher
                )
            }

            // If neither set is fully granted, nothing is started and onPictureFailed is not
            // called.
            PermissionHelper.allPermissionsGranted(result, PermissionHelper.getStoragePermissions()) -> {
                // 2. 处理存储权限
                ImagePicker.pickImage(pickImageLauncher)
            }
        }
    }

    /** 请求相机权限 */
    fun requestCameraPermissions() {
        // The grant result comes back through permissionLauncher to handlePermissionResult.
        permissionLauncher.launch(PermissionHelper.getCameraPermissions())
    }

    /** 请求存储权限（用于从相册选图） */
    fun requestStoragePermissions() {
        permissionLauncher.launch(PermissionHelper.getStoragePermissions())
    }
}
