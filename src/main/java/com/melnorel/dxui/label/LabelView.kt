/*
 * Displays labels in a RecyclerView and tracks which ones are selected. The init block reads
 * styling attributes once, picks an item layout and one of three layout managers (a horizontal
 * list, a wrapping flexbox or a fixed-column grid), and builds the adapter. Taps go through
 * toggleSelection, which edits selectedList within a maximum and a minimum, rebinds rows and
 * notifies the listener. The adapter then derives each row's selected state from that list.
 */
package com.melnorel.dxui.label

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxui.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import decoration.GridSpacingDecoration
import decoration.LinearSpacingDecoration

class LabelView<Label>(
        context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    /**
     * Maximum number of selected labels; when it is 0 or less, taps get no click handler.
     */
    private var selectedNum = 0
    /**
     * Removals are refused while the selection size is at or below this.
     */
    private var selectedMinNum = 0
    private val adapter: BaseQuickAdapter<Label, BaseViewHolder>
    /**
     * Kept in pick order, so index 0 is the oldest pick, is evicted first and is what
     * selectedLabel returns.
     */
    private val selectedList = mutableListOf<Label>()
    private var labelChangedListener: OnLabelChangedListener<Label>? = null

    private var customBinder: ((Label, BaseViewHolder) -> Unit)? = null

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.LabelView, 0, 0)
        selectedNum = typedArray.getInt(R.styleable.LabelView_labelSelectedNum, 0)
        selectedMinNum = typedArray.getInt(R.styleable.LabelView_labelSelectedMinNum, 0)
        // Matches android:orientation, where 0 is horizontal; when the attribute is absent the
        // value is vertical (1).
        val orientation = typedArray.getInt(R.styleable.LabelView_android_orientation, 1)
        val sliders = typedArray.getInt(R.styleable.LabelView_labelColumns, 0)
        val sliderSpace = typedArray.getDimensionPixelSize(R.styleable.LabelView_labelColumnsSpace, SizeUtils.dp2px(8.0f))
        val isCenter = typedArray.getBoolean(R.styleable.LabelView_labelIsCenter, false)
        // The default item layout follows the layout choice; the labelView attribute overrides it.
        val labelViewRes = when {
            orientation == 0 -> R.layout.item_label_horizontal_default
            sliders == 0 -> R.layout.item_label_default2
            else -> R.layout.item_label_default
        }
        val viewRes = typedArray.getResourceId(R.styleable.LabelView_labelView, labelViewRes)
        val textColorRes = typedArray.getResourceId(R.styleable.LabelView_labelTextColor, 0)
        val textSize = typedArray.getDimensionPixelSize(R.styleable.LabelView_labelTextSize, 0)
        val backgroundRes = typedArray.getResourceId(R.styleable.LabelView_labelBackground, 0)
        val verticalPadding = typedArray.getDimensionPixelSize(R.styleable.LabelView_labelVerticalPadding, SizeUtils.dp2px(2.0f))
        val horizontalPadding = typedArray.getDimensionPixelSize(R.styleable.LabelView_labelHorizontalPadding, SizeUtils.dp2px(8.0f))
        typedArray.recycle()
        adapter = LabelAdapter(viewRes, textColorRes, textSize, backgroundRes, verticalPadding, horizontalPadding)
        if (selectedNum > 0) adapter.setOnItemClickListener { _, _, position -> toggleSelection(position) }
        setAdapter(adapter)
        layoutManager = when {
            orientation == 0 -> {
                addItemDecoration(LinearSpacingDecoration(0))
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }
            sliders == 0 -> {
                object : FlexboxLayoutManager(context) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }.apply {
                    flexDirection = FlexDirection.ROW
                    // labelIsCenter spreads each row's labels with space between them rather than
                    // packing them at the start.
                    justifyContent = if (isCenter) JustifyContent.SPACE_BETWEEN else JustifyContent.FLEX_START
                    flexWrap = FlexWrap.WRAP
                }
            }
            else -> {
                addItemDecoration(GridSpacingDecoration(sliderSpace, sliders))
                object : GridLayoutManager(context, sliders) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            }
        }
    }

    inner class LabelAdapter(@LayoutRes
                             private val viewRes: Int,
                             @ColorRes
                             private val textColorRes: Int,
                             private val textSize: Int,
                             @DrawableRes
                             private val backgroundRes: Int,
                             private val verticalPadding: Int,
                             private val horizontalPadding: Int) : BaseQuickAdapter<Label, BaseViewHolder>(viewRes) {
        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            super.onItemViewHolderCreated(viewHolder, viewType)
            // Styling attributes apply only to the three built-in layouts, which are expected to
            // hold a TextView with id text1. Zero means unset, but padding is always applied.
            when (viewRes) {
                R.layout.item_label_default,
                R.layout.item_label_default2,
                R.layout.item_label_horizontal_default -> viewHolder.getView<TextView>(android.R.id.text1).apply {
                    if (textSize > 0) setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                    if (textColorRes > 0) setTextColor(ResourcesCompat.getColor(this@LabelAdapter.context.resources, textColorRes, null))
                    setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                    if (backgroundRes > 0) setBackgroundResource(backgroundRes)
                }
            }
        }

        override fun convert(holder: BaseViewHolder, item: Label) {
            if (customBinder == null) {
                holder.getView<TextView>(android.R.id.text1).text = item.toString()
            } else customBinder?.invoke(item, holder)
            // Selection is matched by equals, so equal duplicate labels all show as selected
            // together.
            holder.itemView.isSelected = selectedList.contains(item)
        }
    }

    fun clearSelection() {
        selectedList.clear()
        adapter.notifyDataSetChanged()
    }

    /**
     * Example of the bounded branch, with selectedNum 2, more than two items and [A,B] selected:
     * tapping C gives [A,B,C], and because the prior size 2 reaches the limit, A is evicted,
     * leaving [B,C].
     */
    fun toggleSelection(position: Int) {
        val size = selectedList.size
        val item = adapter.getItem(position)
        val contain = selectedList.contains(item)
        // When the limit covers every item, taps simply add or remove labels, and removal is still
        // held back by the minimum.
        if (selectedNum >= adapter.data.size) {
            if (contain) {
                if (size > selectedMinNum) {
                    selectedList.remove(item)
                    refresh(position)
                    labelChangedListener?.onSelectionChanged(selectedList)
                }
            } else {
                selectedList.add(item)
                refresh(position)
                labelChangedListener?.onSelectionChanged(selectedList)
            }
        } else {
            // With selectedMinNum 1 and [B] selected, tapping B does nothing, because size 1 is
            // not above 1.
            if (contain && size > selectedMinNum) {
                selectedList.remove(item)
                refresh(position)
                labelChangedListener?.onSelectionChanged(selectedList)
            } else if (!contain) {
                selectedList.add(item)
                // size was taken before the add, so this compares the old count; the size > 0
                // check keeps the first pick when selectedNum is 0.
                if (size >= selectedNum && size > 0) selectedList.removeAt(0)
                // refresh rebinds the whole list, which also clears the highlight of an evicted
                // label at another position.
                refresh(position)
                labelChangedListener?.onSelectionChanged(selectedList)
            }
        }
    }

    val selectedLabel get() = if (selectedList.isNotEmpty()) selectedList[0] else null

    /**
     * Returns the backing list itself, the same object the listener receives, so later toggles
     * show through it.
     */
    fun getSelectedList(): List<Label> = selectedList

    /**
     * Unlike clearSelection, this neither rebinds rows nor notifies, so highlights stay until the
     * next bind.
     */
    fun clearSelectedList() {
        selectedList.clear()
    }

    fun selectItem(item: Label) {
        // A negative position is ignored; like a tap, this toggles, so an already selected item
        // gets deselected.
        adapter.getItemPosition(item).takeIf { it >= 0 }?.let { selectPosition(it) }
    }

    fun selectPosition(index: Int) {
        if (index in adapter.data.indices) toggleSelection(index)
    }


    /**
     * Sets the labels; a given [selectedList] replaces the current selection,
     * and [binder], if set, binds each item instead of the default text.
     */
    fun setData(datas: List<Label>?, selectedList: List<Label>? = null, binder: ((Label, BaseViewHolder) -> Unit)? = null) {
        // The binder is replaced on every call, so leaving it out restores the default toString
        // text.
        this.customBinder = binder
        if (selectedList != null) {
            this.selectedList.clear()
            this.selectedList.addAll(selectedList)
            // The listener fires before the new items are set, and only when a selection is
            // passed.
            labelChangedListener?.onSelectionChanged(this.selectedList)
        }
        adapter.setList(datas)
    }

    fun refresh(position: Int) {
        adapter.notifyDataSetChanged()
    }

    fun setLabelChangedListener(listener: OnLabelChangedListener<Label>) {
        labelChangedListener = listener
    }

    /**
     * The click listener is attached only in init, so changing this later alters the limits but
     * never adds tap handling.
     */
    fun setSelectedSize(sizeParam: Int) {
        this.selectedNum = sizeParam
    }

    /**
     * Receives the current selection whenever it changes.
     */
    interface OnLabelChangedListener<Label> {
        fun onSelectionChanged(selectedList: List<Label>)
    }
}
