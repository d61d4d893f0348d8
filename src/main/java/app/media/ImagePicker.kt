/*
 * Provides stateless helpers that start the system camera, the gallery picker and UCrop cropping.
 * Camera and crop output go into fresh files from PictureFileHelper.createImageFile. takePicture
 * returns the path the camera will write to, so the caller must keep it until the capture result
 * arrives. The crop result is delivered to the calling fragment.
 */
package app.media

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.welbevel.acetribe.R
import com.yalantis.ucrop.UCrop

/**
 * 图片选择与裁剪辅助类。
 *
 * 封装相机 / 相册选择与 UCrop 裁剪逻辑。
 */
object ImagePicker {

    /**
     * 启动图片裁剪界面。
     *
     * - 输出目标：通过 [PictureFileHelper.createImageFile] 统一创建的目标文件
     * - 原图 Uri 为空或目标文件创建失败时静默返回
     *
     * @param callerFragment 发起裁剪的 Fragment
     * @param sourceFileUri 原图 Uri
     * @param ratioX 裁剪宽度比例
     * @param ratioY 裁剪高度比例
     */
    fun startCrop(callerFragment: Fragment,
                  sourceFileUri: Uri?,
                  ratioX: Float = 1f,
                  ratioY: Float = 1f) {
        // A null source returns without any feedback.
        sourceFileUri ?: return
        // Each crop gets a new destination file. If the file can't be created, no crop starts.
        val destination = PictureFileHelper.createImageFile()?.let { Uri.fromFile(it) } ?: return
        val options: UCrop.Options = UCrop.Options().apply {
            q(true)
        }

        // The ratio defaults to 1:1; for example, ratioX 16f with ratioY 9f gives a wide crop
        // frame.
        UCrop.of(sourceFileUri, destination)
            .withAspectRatio(ratioX, ratioY)
            .withOptions(options)
            .start(callerFragment.requireContext(), callerFragment)
    }


    /**
     * 启动系统相机拍照。
     *
     * 会先尝试解析调用相机意图，找不到可处理应用时再提示用户。
     * 成功构造拍照 URI 后，会把对应文件路径返回给调用方。
     *
     * @param activityContext 当前 Activity
     * @param takePictureLauncher 拍照启动器
     * @return 创建出的照片文件路径（失败时为 null）
     */
    fun takePicture(
        activityContext: FragmentActivity,
        takePictureLauncher: ActivityResultLauncher<Uri>
    ): String? {
        var fileName: String? = null
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // When no installed app handles image capture, the user sees a toast and the method
        // returns null.
        if (cameraIntent.resolveActivity(activityContext.packageManager) != null) {
            val file = PictureFileHelper.createImageFile()
            if (file != null) {
                // getUriForFile throws IllegalArgumentException if this authority or the file's
                // directory isn't configured for a FileProvider.
                val photoURI = FileProvider.getUriForFile(
                    activityContext,
                    "${activityContext.packageName}.fileprovider",
                    file
                )
                // The path is recorded before launch, so it is returned even though the capture
                // outcome is not known yet.
                fileName = file.absolutePath
                takePictureLauncher.launch(photoURI)
            } else {
                ToastUtils.showShort(R.string.prompt_get_picture_error)
            }
        } else {
            ToastUtils.showShort(R.string.prompt_get_picture_error)
        }

        // Null on either error branch, and callers should treat it as "not launched".
        return fileName
    }

    /**
     * 触发系统相册选图。
     *
     * @param pickImageLauncher 选择图片的启动器
     */
    fun pickImage(
        pickImageLauncher: ActivityResultLauncher<String>
    ) {
        // The MIME filter limits the picker to images.
        pickImageLauncher.launch("image/*")
    }
}
