package compress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File

/**
 * Makes a picture small enough to upload: a file of at most [ignoreBy] KB is used as it is; a
 * larger one is decoded at a reduced sample size (its long side kept at [MAX_SIDE] or more) and
 * written again as JPEG into the app's cache.
 */
class ImageCompressor private constructor(private val context: Context) {
    private var source: Uri? = null
    private var ignoreSizeKb = 100

    fun load(uri: Uri): ImageCompressor = apply { source = uri }

    fun ignoreBy(sizeKb: Int): ImageCompressor = apply { ignoreSizeKb = sizeKb }

    /** The file to upload for the picture at [path] (the loaded picture's path when null). */
    fun get(path: String?): File {
        val file = File(checkNotNull(path ?: source?.path) { "No picture to compress" })
        if (file.length() <= ignoreSizeKb * 1024L) return file
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        var sampleSize = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= MAX_SIDE) sampleSize *= 2
        val bitmap = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            ?: return file
        val output = File(context.cacheDir, "compressed_${file.nameWithoutExtension}.jpg")
        output.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        bitmap.recycle()
        return output
    }

    companion object {
        private const val MAX_SIDE = 1280
        private const val QUALITY = 60

        fun with(context: Context): ImageCompressor = ImageCompressor(context)
    }
}
