package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * Puts [spacing] pixels between the columns and between the rows of a grid, with no spacing on
 * the outer edges; every column keeps the same width. When [spanCount] is not given, the span
 * count of the list's GridLayoutManager is used.
 */
class GridSpacingDecoration(
    private val spacing: Int = SizeUtils.dp2px(8f),
    private val spanCount: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val columns = spanCount.takeIf { it > 0 }
            ?: (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % columns
        outRect.left = column * spacing / columns
        outRect.right = spacing - (column + 1) * spacing / columns
        if (position >= columns) outRect.top = spacing
    }
}
