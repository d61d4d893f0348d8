/*
 * Dropdown popup that lists Box items in a vertical RecyclerView with spacing between rows. It is
 * sized 120 by 320 dp and is dismissed by touches outside it. Each call to show replaces the list
 * and the click listener, then anchors the popup below the given view. The binding is created with
 * the window and cleared in dismiss.
 */
package openbox

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.databinding.PopupBoxListBinding
import com.blankj.utilcode.util.SizeUtils
import com.melnorel.dxrepository.data.model.Box
import decoration.LinearSpacingDecoration as SpaceItemDecoration

class BoxPopupWindow(context: Context) : PopupWindow(context) {

    private val adapter = BoxAdapter()
    private var binding: PopupBoxListBinding? =
        PopupBoxListBinding.inflate(LayoutInflater.from(context))

    init {
        getBinding().recyclerView.layoutManager = LinearLayoutManager(context)
        getBinding().recyclerView.addItemDecoration(SpaceItemDecoration())
        getBinding().recyclerView.adapter = adapter
        // The transparent background leaves only the list layout visible around the rows.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        contentView = getBinding().root
        width = SizeUtils.dp2px(120.0f)
        height = SizeUtils.dp2px(320.0f)
    }

    fun getBinding() = binding!!

    fun show(anchor: View, data: List<Box>, onItemClickListener: OnItemClickListener) {
        adapter.setOnItemClickListener(onItemClickListener)
        adapter.setList(data)
        showAsDropDown(anchor)
    }

    override fun dismiss() {
        super.dismiss()
        binding = null
    }

}
