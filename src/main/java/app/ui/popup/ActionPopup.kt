package app.ui.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.databinding2.PopupUserBoxBinding

/**
 * The more-actions popup of a warehouse item (popup_user_box): swap and break down. A tap on
 * either hands its view to the listener, which tells them apart by id.
 */
class ActionPopup(context: Context) : PopupWindow(
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
) {
    private val binding = PopupUserBoxBinding.inflate(LayoutInflater.from(context))
    private var listener: ((View) -> Unit)? = null

    init {
        contentView = binding.root
        isOutsideTouchable = true
        binding.swapButton.setOnClickListener { listener?.invoke(it) }
        binding.breakDownButton.setOnClickListener { listener?.invoke(it) }
    }

    fun setOnActionClickListener(listener: (View) -> Unit) {
        this.listener = listener
    }

    /** Shows the popup under [anchor]; [name] and [price] describe the item it acts on. */
    fun show(anchor: View, name: String, price: String) {
        contentView.contentDescription = "$name $price"
        showAsDropDown(anchor)
    }
}
