/*
 * Draws a strikethrough over spanned text by adding STRIKE_THRU_TEXT_FLAG to the paint's existing
 * flags; a null paint is ignored.
 */
package app.style

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/**
 * 删除线样式
 */
 class StrikethroughSpan: CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(paint: TextPaint?) {
        paint?.let {
            it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }
}
