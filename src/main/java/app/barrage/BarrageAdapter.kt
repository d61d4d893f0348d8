/*
 * Feeds an endlessly scrolling RecyclerView of name-and-avatar rows. addItems appends to one
 * internal list, getItemCount reports Int.MAX_VALUE once that list holds anything, and
 * onBindViewHolder folds each adapter position back onto the list so the same rows repeat in
 * order.
 */
package app.barrage

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.welbevel.acetribe.R
import com.melnorel.dxrepository.data.model.Danmaku

class BarrageAdapter : RecyclerView.Adapter<BarrageAdapter.BarrageViewHolder>() {

    private val items: MutableList<Danmaku> = mutableListOf()

    fun addItems(items:List<Danmaku>){
        getItems().let { subItems->
            val positionStart = subItems.size
            this.items.addAll(items)
            this.notifyItemRangeChanged(positionStart, getItems().size)
        }
    }

    fun getItems(): List<Danmaku> {
        return this.items
    }

    class BarrageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val nameView: AppCompatTextView = itemView.findViewById(R.id.tv_name)

        val avatarView: AppCompatImageView = itemView.findViewById(R.id.iv_avatar)
    }

    override fun onBindViewHolder(holder: BarrageViewHolder, position: Int) {
        // The modulo maps the huge virtual range onto real rows: with 3 items, position 7 binds
        // index 1. Binding only happens while the list is non-empty, so the divisor is never zero.
        val subItem: Danmaku = getItems()[position % getItems().size]
        holder.nameView.text = "${subItem.userName}获得"
        // DiskCacheStrategy.ALL keeps both the original and the resized image in Glide's disk
        // cache.
        Glide.with(holder.avatarView).load(subItem.avatarUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.avatarView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BarrageViewHolder {
        return BarrageViewHolder(View.inflate(parent.context,R.layout.item_box_barrage, null))
    }

    // 列表循环滚动, 有数据时返回最大值
    override fun getItemCount(): Int {
        return if(getItems().isNotEmpty()) Int.MAX_VALUE else 0
    }
}
