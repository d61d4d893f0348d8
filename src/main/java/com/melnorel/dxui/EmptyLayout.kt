/*
 * Switches one content view between its normal state and loading, empty and error placeholders
 * drawn in a centered vertical container. The init block builds that container, holding a 150dp
 * loading image, a status image, a message and an action button, and adds it as child 0. It picks
 * the drawables from layout attributes, falling back to app-wide defaults set through the
 * companion. The show methods toggle visibility, and showEmpty and showError also record which
 * state is current, so the single action button runs either the back or the retry callback.
 */
package com.melnorel.dxui

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import com.blankj.utilcode.util.SizeUtils
import pl.droidsonroids.gif.GifImageView

class EmptyLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * These four ids are resolved once in init from the layout attribute or the companion default;
     * a value of 0 means no image is set for that state.
     */
    val emptyDrawableRes: Int
    @DrawableRes
    val loadingDrawableResId: Int
    @DrawableRes
    val failDrawableResId: Int
    @DrawableRes
    val netErrorDrawableResId: Int

    val loadingView: GifImageView
    val emptyImage: ImageView
    val messageText: TextView
    val actionButton: AppCompatButton

    /**
     * Set by showEmpty and cleared by showError; showLoading and showContent leave it alone, so
     * the button keeps the last placeholder's action.
     */
    private var isEmptyData = false

    private var backAction: (() -> Unit)? = null
    private var retryAction: (() -> Unit)? = null

    /**
     * The container added in init is child 0, and children declared inside this layout in XML are
     * added after construction, so index 1 is the first of them, or null when there is none.
     */
    private val contentView: View?
        get() = getChildAt(1)

    private fun onActionClicked(v: View) {
        if (isEmptyData) {
            backAction?.invoke()
        } else {
            retryAction?.invoke()
        }
    }

    /**
     * Covers only the image, message and button; each caller toggles the loading view separately.
     */
    private fun setEmptyView(enabled: Boolean) {
        val visibility = if (enabled) View.VISIBLE else View.GONE
        emptyImage.visibility = visibility
        messageText.visibility = visibility
        actionButton.visibility = visibility
    }

// Function declaration ==============================================================================================

    fun setActionListeners(backAction: (() -> Unit)? = null, retryListener: () -> Unit) {
        // backAction may be null, which keeps the button hidden in showEmpty; the retry callback
        // is required.
        this.backAction = backAction
        this.retryAction = retryListener
    }

    fun showContent() {
        contentView?.isGone = false
        setEmptyView(false)
        loadingView.isGone = true
    }

    fun showEmpty(message: String? = null) {
        isEmptyData = true
        contentView?.isGone = true
        setEmptyView(true)
        // The button stays hidden when there is nothing to run, for example when no backAction was
        // given.
        actionButton.isGone = backAction == null
        actionButton.setText(R.string.action_empty_data_back)
        loadingView.isGone = true
        messageText.text = message ?: resources.getString(R.string.prompt_empty_data)
        // An animated drawable is started so it plays rather than sitting on its first frame.
        if (emptyDrawableRes > 0) {
            emptyImage.setImageResource(emptyDrawableRes)
            (emptyImage.drawable as? AnimationDrawable)?.start()
        }
    }

    fun showError(isDataError: Boolean = true, message: String? = null) {
        isEmptyData = false
        contentView?.isGone = true
        setEmptyView(true)
        actionButton.isGone = retryAction == null
        actionButton.setText(R.string.action_empty_data_retry)
        loadingView.isGone = true
        // A caller's message wins; otherwise isDataError picks between the data-error and
        // network-error prompts, and setStatusIcon uses the same flag for the image.
        messageText.text = message ?: resources.getString(if (isDataError) R.string.prompt_empty_data_error else R.string.prompt_empty_data_net_error)
        setStatusIcon(isDataError)
    }

    fun showLoading() {
        contentView?.isGone = true
        setEmptyView(false)
        loadingView.isGone = false
    }

    fun setStatusIcon(isDataError: Boolean) {
        val iconResId = when {
            isDataError -> failDrawableResId
            else -> netErrorDrawableResId
        }
        // A 0 id, left when neither the attribute nor setDrawableIds supplied one, leaves the
        // image showing whatever was set before.
        if (iconResId > 0) {
            emptyImage.setImageResource(iconResId)
            (emptyImage.drawable as? AnimationDrawable)?.start()
        }
    }

    /**
     * Holds app-wide fallback drawables shared by every EmptyLayout. init reads them only at
     * construction, so setDrawableIds must run before the layouts are inflated for them to apply.
     */
    companion object EmptyLayoutConfig {

        private var loadingDrawableRes: Int = 0
        private var defaultDrawableRes: Int = 0
        private var failDrawableRes: Int = 0
        private var netErrorDrawableRes: Int = 0

        fun setDrawableIds(
                @DrawableRes loadingDrawableRes: Int = 0,
                @DrawableRes emptyDrawableRes: Int = 0,
                @DrawableRes failDrawableRes: Int = 0,
                @DrawableRes netErrorDrawableRes: Int = 0
        ) {
            this.loadingDrawableRes = loadingDrawableRes
            // Stored under a different name; init uses it as the fallback for emptyDrawableRes.
            defaultDrawableRes = emptyDrawableRes
            this.failDrawableRes = failDrawableRes
            this.netErrorDrawableRes = netErrorDrawableRes
        }
    }

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.EmptyLayout, 0, 0)
        emptyDrawableRes = typedArray.getResourceId(R.styleable.EmptyLayout_emptyDrawable, defaultDrawableRes)
        loadingDrawableResId = typedArray.getResourceId(R.styleable.EmptyLayout_emptyLoadingDrawable, loadingDrawableRes)
        failDrawableResId = typedArray.getResourceId(R.styleable.EmptyLayout_emptyFailDrawable, failDrawableRes)
        netErrorDrawableResId = typedArray.getResourceId(R.styleable.EmptyLayout_emptyNetErrorDrawable, netErrorDrawableRes)
        typedArray.recycle()

        val container = LinearLayoutCompat(context).apply {
            orientation = LinearLayoutCompat.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        val loadingSize = SizeUtils.dp2px(150f)
        loadingView = GifImageView(context).apply { isGone = true }
        container.addView(loadingView, loadingSize, loadingSize)
        emptyImage = AppCompatImageView(context).apply { isGone = true }
        container.addView(emptyImage, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
        messageText = TextView(context).apply {
            setTextColor(ResourcesCompat.getColor(resources, R.color.ui_color_empty_text, null))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            isGone = true
        }
        container.addView(messageText, LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT).apply {
            topMargin = SizeUtils.dp2px(32f)
        })
        actionButton = AppCompatButton(context).apply {
            gravity = Gravity.CENTER
            setBackgroundResource(R.drawable.shape_empty_retry)
            setTextColor(ResourcesCompat.getColor(resources, R.color.ui_color_empty_action, null))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            isGone = true
        }
        container.addView(actionButton, LinearLayoutCompat.LayoutParams(SizeUtils.dp2px(120f), SizeUtils.dp2px(40f)).apply {
            topMargin = SizeUtils.dp2px(48f)
        })
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the container takes the full width, is
        // only as tall as its content, and is centered in the frame.
        addView(container, FrameLayout.LayoutParams(-1, -2).apply {
            gravity = Gravity.CENTER
        })

        // Configure DrawableResIds ==========================================================================================

        if (loadingDrawableResId > 0) {
            // The loading image is set once here; showLoading only makes it visible.
            loadingView.setImageResource(loadingDrawableResId)
        }
        // One listener serves both states, and onActionClicked decides at click time from
        // isEmptyData.
        actionButton.setOnClickListener { v -> onActionClicked(v) }
    }
}
