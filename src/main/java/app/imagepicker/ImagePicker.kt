/*
 * Holds stateless helpers that start the capture, pick and crop activities. launchCamera creates a
 * temp file, exposes it through a FileProvider and returns its path so the caller can find the
 * photo later. pickImage asks for any image MIME type. startCrop writes the cropped result to a
 * new temp file and sends the result back to the given fragment.
 */
package app.imagepicker

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxui.R
import com.yalantis.ucrop.UCrop

object ImagePicker {
    /**
     * 启动裁剪界面
     * @param sourceUri 原图
     * @param fragment 回调的fragment
     * @param ratioX 裁剪比
     * @param ratioY 裁剪比
     */
    fun startCrop(fragment: Fragment, sourceUri: Uri?, ratioX: Float = 1f, ratioY: Float = 1f) {
        // A null source or a failed temp-file creation returns without feedback, so the crop
        // screen simply does not open.
        if (sourceUri == null) {
            return
        }

        val file = PictureFiles.createImageFile() ?: return

        val destinationUri = Uri.fromFile(file)

        val options = UCrop.Options()
        options.setCircleDimmedLayer(true)

        // The aspect ratio defaults to 1:1, giving a square crop under a circular dimmed overlay.
        UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(ratioX, ratioY)
            .withOptions(options)
            .start(fragment.requireContext(), fragment)
    }

    fun launchCamera(activity: FragmentActivity, launcher: ActivityResultLauncher<Uri>): String? {
         // Checks that some app can handle an image-capture intent before creating a file, so a
         // device with no camera app only sees a toast.
         return if (Intent(MediaStore.ACTION_IMAGE_CAPTURE).resolveActivity(activity.packageManager) != null) {
            PictureFiles.createImageFile()?.let {
                val picture = it.absolutePath
                // The authority packageName + ".fileprovider" must match a provider declared in
                // the manifest, or getUriForFile throws.
                val uri: Uri = FileProvider.getUriForFile(
                    activity,
                    activity.packageName + ".fileprovider", it
                )

                launcher.launch(uri)

                // The path is returned immediately after launch and before any capture happens.
                // The file stays empty until the camera writes to it.
                picture

            } ?: run {
                ToastUtils.showShort(R.string.prompt_get_picture_error)
                null
            }

        } else {
             ToastUtils.showShort(R.string.prompt_get_picture_error)
             null
        }
    }

    fun pickImage(launcher: ActivityResultLauncher<String>){
        val mimeTypes="image/*"

        launcher.launch(mimeTypes)
    }
}
