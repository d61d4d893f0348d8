/*
 * Creates JPEG files in the app's external Pictures directory and makes sure a picked file's path
 * ends in an image extension, renaming the file when needed.
 */
package app.media

import android.os.Environment
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 图片文件工具类
 *
 * 提供统一的图片路径管理，供拍照与裁剪模块使用。
 */
object PictureFileHelper {
    fun createImageFile(): File? {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        val storageDir = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return try {
            // createTempFile puts random digits between the prefix and ".jpg", so two calls in the
            // same second still get distinct files. A null storageDir falls back to the system
            // temp directory.
            File.createTempFile(imageFileName, ".jpg", storageDir)
        } catch (e: IOException) {
            e.printStackTrace()
            // Callers treat null as "no file" and stop.
            null
        }
    }

    /**
     * 将通过系统文档选择器拿到的文件重命名为带有图片扩展名的新文件。
     *
     * 情况：从 [com.blankj.utilcode.util.UriUtils.uri2File] 获取的路径可能没有扩展名，
     * 此处根据已知的 MIME 类型补充扩展名，并重命名定位文件。
     *
     * @param picture 待重命名的原始图片文件
     * @param mimeType MIME 类型字符串（可选）
     * @return 文件绝对路径（已有扩展名时为原路径，否则为重命名后的路径）；若无法重命名则返回 null
     */
    fun ensureImageExtension(picture: File, mimeType: String?): String? {
        // 获取文件的绝对路径
        val absolutePath = picture.absolutePath
        // An already-suffixed path such as "/x/photo.png" is returned unchanged, without renaming.
        if (absolutePath.endsWith(".jpeg") || absolutePath.endsWith("jpg") || absolutePath.endsWith("png")) {
            return absolutePath
        }
        mimeType?.split("/")?.also {
            if (it.size >= 2) {
                val extension = it[1]
                // The MIME subtype is used verbatim: "/cache/doc12" with "image/webp" becomes
                // "/cache/doc12.webp".
                val newPath = "${absolutePath}.$extension"
                val result = picture.renameTo(File(newPath))
                // A failed rename returns null rather than the old path.
                return if (result) newPath else null
            }
        }
        // Reached when mimeType is null or has no "/".
        return null
    }
}
