/*
 * Extends the support Toolbar with a centered text view whose text, color and size come from
 * layout attributes, and gives it a default back-arrow navigation icon. The constructor reads the
 * attributes once, adds the centered view as a child and then settles the icon. setCenterTitle
 * later changes only that view's text, separate from the Toolbar's own title.
 */
package com.melnorel.dxui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat

class AppToolbar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr) {

    private val centerTitleView = AppCompatTextView(context)

    init {
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet? = null) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.AppToolbar, 0, 0)
        centerTitleView.text = typedArray.getString(R.styleable.AppToolbar_toolbarTitle)
        centerTitleView.setTextColor(
                typedArray.getColor(R.styleable.AppToolbar_toolbarTitleColor, Color.BLACK)
        )
        // A size of 0, which is also what an absent attribute returns, falls back to 16sp; any
        // other value is already in pixels, so 24 means 24px.
        val textSize = typedArray.getDimensionPixelSize(R.styleable.AppToolbar_toolbarTitleSize, 0)
        if (textSize == 0) {
            centerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        } else {
            centerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }
        val hideNavigationIcon = typedArray.getBoolean(R.styleable.AppToolbar_toolbarHideNavigationIcon, false)
        typedArray.recycle()

        addView(centerTitleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        })
        // Hiding wins over any icon. Otherwise an icon the Toolbar already has is kept, and only a
        // missing one gets the default back arrow.
        if (hideNavigationIcon) {
            navigationIcon = null
        } else if (navigationIcon == null) {
            navigationIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_app_back_arrow, null)
        }
    }

    fun setCenterTitle(title: CharSequence?) {
        centerTitleView.text = title
    }
}
