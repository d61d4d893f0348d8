package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * Puts [spacing] pixels between neighbouring items of a linear list, along the list's orientation.
 * Nothing goes before the first item or after the last.
 */
class LinearSpacingDecoration(
    private val spacing: Int = SizeUtils.dp2px(8f)
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) <= 0) return
        val layoutManager = parent.layoutManager as? LinearLayoutManager
        if (layoutManager?.orientation == RecyclerView.HORIZONTAL) {
            outRect.left = spacing
        } else {
            outRect.top = spacing
        }
    }
}
