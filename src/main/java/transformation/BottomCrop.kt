/*
 * A Glide transformation that scales the source to cover the target and keeps its bottom edge. It
 * scales by the larger of the width and height ratios, centres the image horizontally, aligns it
 * to the bottom and draws it into a bitmap from the pool.
 */
package transformation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Scales the image to fill the target and keeps its bottom edge, cropping the overflow from the
 * top (and evenly from the sides).
 */
class BottomCrop : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // An exact size match returns the source itself, with no pooled bitmap.
        if (toTransform.width == outWidth && toTransform.height == outHeight) return toTransform
        val scale = maxOf(outWidth.toFloat() / toTransform.width, outHeight.toFloat() / toTransform.height)
        val matrix = Matrix().apply {
            setScale(scale, scale)
            // For a 100x200 source into 100x100, scale is max(1, 0.5) = 1, dx is 0 and dy is 100 -
            // 200 = -100, so the top half falls outside.
            postTranslate((outWidth - toTransform.width * scale) / 2f, outHeight - toTransform.height * scale)
        }
        val result = pool.get(outWidth, outHeight, toTransform.config ?: Bitmap.Config.ARGB_8888)
        Canvas(result).drawBitmap(toTransform, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The cache key, equals and hashCode depend only on ID, since the transformation has no
        // parameters.
        messageDigest.update(ID.toByteArray())
    }

    override fun equals(other: Any?) = other is BottomCrop

    override fun hashCode() = ID.hashCode()

    private companion object {
        const val ID = "transformation.BottomCrop"
    }
}
