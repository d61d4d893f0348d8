package com.welbevel.acetribe

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * Not a test: the start. Starts the stand-in backend, then the manifest's launcher activity under Robolectric (its host),
 * prints the visible view tree with its texts and writes target/screenshots/main.png. Run with `mvn -q -Pshow test`.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ShowApp {
    @Test
    fun show() {
        val backend = Host.start()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Resolves the launcher activity from the manifest at run time instead of naming
        // MainActivity.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("the manifest names no launcher activity")
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launcher.component!!.className) as Class<out Activity>
        val controller = Robolectric.buildActivity(activityClass, launcher).setup()
        // Five rounds of a 200 ms sleep and a looper idle give background replies up to about one
        // second of real time to post their results to the main thread.
        repeat(5) {
            Thread.sleep(200)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val root = controller.get().window.decorView
        println("==== visible view tree of ${activityClass.simpleName} ====")
        dump(root, 0)
        // The show.out system property overrides the output directory.
        val out = File(System.getProperty("show.out", "target/screenshots"), "main.png")
        out.parentFile.mkdirs()
        // createBitmap throws if the root has no width or height; catching keeps the printed tree
        // and lets the teardown still run.
        try {
            val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bmp))
            out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("==== screenshot ${root.width}x${root.height} written to ${out.absolutePath} ====")
        } catch (t: Throwable) {
            println("==== screenshot failed: $t ====")
        }
        controller.pause().stop().destroy()
        Host.stop(backend)
    }

    private fun dump(v: View, depth: Int) {
        // A hidden view is skipped together with its whole subtree.
        if (!v.isShown) return
        // An id whose top byte is zero is not a resource id (for example, a generated view id), so
        // no name is looked up for it; a failed lookup prints nothing.
        val id = if (v.id != View.NO_ID && (v.id ushr 24) != 0) {
            try { "#" + v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "" }
        } else ""
        // Only TextViews with text that is not empty add a quoted text.
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + v.javaClass.simpleName + id + text)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
