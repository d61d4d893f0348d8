/*
 * Extends a multi-type adapter so that one list can hold section header rows and normal rows,
 * registering view type -99 with sectionHeadResId and -100 with the normal layout. Header rows are
 * bound through convertSectionItem and convertSectionPayloads, which subclasses supply, and all
 * other rows take the base binding path.
 */
package app.section

import androidx.annotation.LayoutRes
import app.state.ModeHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class SectionAdapter<T : ModeHolder?, VH : BaseViewHolder> @JvmOverloads constructor(
    @LayoutRes protected val sectionHeadResId: Int,
    data: MutableList<T>? = null
) : BaseSectionAdapter<T, VH>(data) {

    constructor(
        @LayoutRes sectionHeadResId: Int,
        @LayoutRes layoutResId: Int,
        data: MutableList<T>? = null
    ) : this(sectionHeadResId, data) {
        // Registers the normal layout after the primary constructor, whose init block has already
        // registered the header layout.
        addLayoutType(layoutResId)
    }

    fun addLayoutType(@LayoutRes layoutResId: Int) {
        // -100 is the view type of normal items
        addItemType(-100, layoutResId)
    }

    override fun isFixedViewType(type: Int): Boolean {
        // -99 is the view type of section headers
        return super.isFixedViewType(type) || type == -99
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (holder.itemViewType == -99) {
            // Position also counts the header views added to the adapter, so headerLayoutCount is
            // subtracted to index the data list; with one header view, position 3 reads item 2.
            convertSectionItem(holder, getItem(position - headerLayoutCount) as T)
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind, so this falls back to the two-argument
        // overload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        if (holder.itemViewType == -99) {
            convertSectionPayloads(holder, getItem(position - headerLayoutCount) as T, payloads)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Binds a section header item with payloads; does nothing by default.
     */
    open fun convertSectionPayloads(
        helper: VH,
        item: T,
        payloads: MutableList<Any>
    ) {
    }

    abstract fun convertSectionItem(helper: VH, item: T)

    init {
        addItemType(-99, sectionHeadResId)
    }
}
