/*
 * Stand-in for uCrop (com.yalantis.ucrop.UCrop), which Maven Central does not serve (it is published on JitPack
 * only), with the members the app calls. Its crop screen can't be had here, so start() does what a person confirming
 * that screen gets: the source picture centre-cropped to the asked aspect ratio, written as JPEG into the destination,
 * and handed back to the fragment's onActivityResult as the screen's result arrives (REQUEST_CROP, RESULT_OK, the
 * destination in the intent that getOutput reads), once the main thread runs again.
 */
package com.yalantis.ucrop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import java.io.File
import kotlin.math.roundToInt

class UCrop private constructor(private val source: Uri, private val destination: Uri) {
    private var ratioX = 0f
    private var ratioY = 0f

    fun withAspectRatio(x: Float, y: Float): UCrop = apply {
        ratioX = x
        ratioY = y
    }

    fun withOptions(options: Options): UCrop = this

    @Suppress("DEPRECATION")
    fun start(context: Context, fragment: Fragment) {
        val resultCode = if (crop(context)) Activity.RESULT_OK else RESULT_ERROR
        val data = Intent().putExtra(EXTRA_OUTPUT_URI, destination)
        Handler(Looper.getMainLooper()).post {
            if (fragment.isAdded) fragment.onActivityResult(REQUEST_CROP, resultCode, data)
        }
    }

    /** The centre of the source at the asked ratio (the whole source without one), into the destination. */
    private fun crop(context: Context): Boolean {
        val resolver = context.contentResolver
        val picture = resolver.openInputStream(source)?.use(BitmapFactory::decodeStream) ?: return false
        var width = picture.width
        var height = picture.height
        if (ratioX > 0f && ratioY > 0f) {
            val ratio = ratioX / ratioY
            if (width > height * ratio) width = (height * ratio).roundToInt() else height = (width / ratio).roundToInt()
        }
        val cropped = Bitmap.createBitmap(picture, (picture.width - width) / 2, (picture.height - height) / 2, width, height)
        val output = if (destination.scheme == "file") File(destination.path!!).outputStream() else resolver.openOutputStream(destination)
        return output?.use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) } ?: false
    }

    /** The crop screen's look; it has none here. */
    class Options {
        fun setCircleDimmedLayer(isCircle: Boolean) {}
    }

    companion object {
        const val REQUEST_CROP = 69
        const val RESULT_ERROR = 96
        const val EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri"

        fun of(source: Uri, destination: Uri): UCrop = UCrop(source, destination)

        fun getOutput(intent: Intent): Uri? = intent.getParcelableExtra(EXTRA_OUTPUT_URI)
    }
}
