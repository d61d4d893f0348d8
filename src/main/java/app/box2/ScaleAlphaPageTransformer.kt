/*
 * Scales and fades pages according to their distance from the current page. A page at position 0
 * is full size and opaque, and it shrinks linearly to widthScale by heightScale at one position
 * away. Each scaled page is shifted down so its bottom edge stays where it was. Pages two or more
 * positions away get their horizontal pivot moved outward, and opacity drops by 0.2 per position.
 */
package app.box2

import android.view.View

import com.youth.banner.transformer.BasePageTransformer

/**
 * The defaults are the scale factors used at one or more positions from the current page.
 */
class ScaleAlphaPageTransformer(
    val widthScale: Float = 0.8627f,
    val heightScale: Float = 0.8618f
) : BasePageTransformer() {


    override fun transformPage(page: View, position: Float) {
        val width = page.width
        var height = page.height
        // A centred pivot keeps the scaled page centred before translationY moves it.
        page.pivotY = (height / 2).toFloat()
        page.pivotX = (width / 2).toFloat()
        if (position < 0) {
            val scaleX: Float
            if (position < -1) {
                scaleX = widthScale
            } else {
                // This interpolates from 1 at position 0 to widthScale at -1. For example, -0.5
                // gives 0.5 * 0.1373 + 0.8627 = 0.93135.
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
            // This moves the page down by half of the height it lost, so its bottom edge lines up
            // with the unscaled page.
            page.translationY = (height - scaleY * height) / 2
            if (position <= -2) {
                // At -2 the pivot moves to the right edge, and at -3 it moves to 1.5 widths.
                page.pivotX = (-position * 0.5f) * width
            }
            // Pages fade out over five positions away from the current one
            page.alpha = if (position >= -5) 1 - Math.abs(position) * 0.2f else 0f
        } else {
            val scaleX: Float
            if (position > 1) {
                scaleX = widthScale
            } else {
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
            // scaleY is 1 only at position 0, where the formula would also give 0.
            if (scaleY != 1f) {
                page.translationY = (height - scaleY * height) / 2
            } else {
                page.translationY = 0f
            }
            if (position >= 2) {
                page.pivotX = ((2 - position) * 0.5f) * width
            }
            // Pages on this side stay opaque up to position 1 and then drop to 0.8. For example,
            // position 3 gives 0.4, and beyond 5 the page is hidden.
            page.alpha = if (position < 1) {
                1f
            } else if (position <= 5) {
                1 - position * 0.2f
            } else {
                0f
            }
        }
    }
}
