/*
 * Shrinks pages linearly by their distance from the current page. A page at position 0 keeps scale
 * 1, and a page at one or more positions either side is held at widthScale by heightScale. Scaling
 * is about the page centre, and the page is not translated, faded or re-pivoted.
 */
package app.box2

import android.view.View

import com.youth.banner.transformer.BasePageTransformer

class ScalePageTransformer(
    val widthScale: Float = 0.8627f,
    val heightScale: Float = 0.8618f
) : BasePageTransformer() {


    override fun transformPage(page: View, position: Float) {
        val width = page.width
        page.pivotY = (page.height / 2).toFloat()
        // Both pivots are reset on each call, so scaling always happens about the page centre.
        page.pivotX = (width / 2).toFloat()
        if (position < 0) {
            val scaleX: Float
            if (position < -1) {
                scaleX = widthScale
            } else {
                // At -1 this gives exactly widthScale, which matches the clamped value used beyond
                // -1.
                scaleX = (1 + position) * (1 - widthScale) + widthScale
            }
            val scaleY: Float
            if (position < -1) {
                scaleY = heightScale
            } else {
                scaleY = (1 + position) * (1 - heightScale) + heightScale
            }
            page.scaleX = scaleX
            page.scaleY = scaleY
        } else {
            val scaleX: Float
            if (position > 1) {
                scaleX = widthScale
            } else {
                // This mirrors the left side. For example, position 0.25 gives 0.75 * 0.1373 +
                // 0.8627 ≈ 0.9657.
                scaleX = (1 - position) * (1 - widthScale) + widthScale
            }
            val scaleY: Float
            if (position > 1) {
                scaleY = heightScale
            } else {
                scaleY = (1 - position) * (1 - heightScale) + heightScale
            }
            page.scaleX = scaleX
            page.scaleY = scaleY
        }
    }
}
