/*
 * Manages the image files used by the pickers. createImageFile makes a uniquely named .jpg in the
 * app's external Pictures directory. ensureImageExtension renames a picked file so its name
 * carries an image extension.
 */
package app.imagepicker

import android.os.Environment
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object PictureFiles {
    // Appends an extension taken from the MIME type when the file has no image extension
    fun ensureImageExtension(picture: File, mimeType: String?): String? {
        var filePath = picture.absolutePath

        // A name with a recognised ending is returned unchanged, and a rename happens only
        // otherwise.
        if (!filePath.endsWith(".jpeg") && !filePath.endsWith("jpg") && !filePath.endsWith("png")) {
            if (mimeType == null) {
                return null
            }
            // The subtype becomes the extension. For example, "/data/abc" with "image/png" is
            // renamed to "/data/abc.png", and a MIME type without "/" returns null.
            val fileTypeArray = mimeType.split("/").toTypedArray()
            if (fileTypeArray.size < 2) {
                return null
            }

            val fileType = fileTypeArray[1]

            val outputPath = "${filePath}.$fileType"
            val outputFile = File(outputPath)

            // If the rename fails, the method returns null, and the gallery caller treats that as
            // a cancel.
            val isSuccess = picture.renameTo(outputFile)

            if (!isSuccess) {
                return null
            }
            filePath = outputPath
        }

        return filePath
    }

    fun createImageFile(): File? {
        val timeStamp: String =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // createTempFile inserts random digits between this prefix and ".jpg", so two calls in the
        // same second still get distinct names.
        val imageFileName = "JPEG_${timeStamp}_"
        val storageDir: File? = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        // If storageDir is null, createTempFile falls back to the default temp directory. Any
        // IOException is logged and turned into a null result.
        return try {
            File.createTempFile(imageFileName, ".jpg", storageDir)
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }
    }
}
