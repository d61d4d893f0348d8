/*
 * Shows a seconds countdown on a text view: start() disables the view, shows the full count and
 * runs a timer at one-second intervals whose ticks rewrite the text, and on finish the retry text
 * comes back with the view enabled again. The timer is built on the first start() and reused until
 * cancel() drops it.
 */
package com.melnorel.dxui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import countdown.CountdownTimer

class TimerTextView(
        context: Context,
        attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var timer: CountdownTimer? = null
    private var seconds = 0
    private var retryText: String? = null

    init {
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet? = null) {
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.TimerTextView, 0, 0)
        text = ta.getString(R.styleable.TimerTextView_timerText)
        retryText = ta.getString(R.styleable.TimerTextView_timerRetryText)
        // The countdown length falls back to 60 seconds when the attribute is absent.
        seconds = ta.getInt(R.styleable.TimerTextView_timerSecond, 60)
        ta.recycle()
        gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
    }

    private val callback = object : CountdownTimer.Callback() {
        override fun onFinish() {
            text = retryText
            isEnabled = true
        }

        override fun onTick(milliseconds: Long) {
            // Integer division truncates, so 59,500 ms left shows as 59s.
            text = "${milliseconds / 1000}s"
        }

    }

    fun start() {
        if (timer == null) {
            timer = CountdownTimer(seconds * 1000L, 1000, callback)
        }
        text = "${seconds}s"
        timer?.start()
        isEnabled = false
    }


    fun cancel() {
        timer?.cancel()
        timer?.finish()
        timer = null
    }
}
