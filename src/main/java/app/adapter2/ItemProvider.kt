/*
 * Describes one view type of a multi-type list. A subclass supplies the layout id, item type and
 * binding, and the host adapter calls createViewHolder, convert and the click and lifecycle hooks,
 * which by default do nothing or return false. Header and footer ids are collected per provider.
 */
package app.adapter2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import app.section.AdapterHost
import app.view.ViewFactory
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.ref.WeakReference

abstract class ItemProvider<T> {

    /**
     * Created on first access without synchronization, so ids should be added from one thread.
     */
    private val headerIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }

    private val footerIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }
    lateinit var context: Context
    /**
     * Weak, so the provider does not keep its host alive; it stays null until setAdapter runs.
     */
    private var adapterRef: WeakReference<AdapterHost<T>>? = null

    open fun onViewAttached(holder: BaseViewHolder) {

    }

    open fun onViewDetached(holder: BaseViewHolder) {

    }

    open fun onViewRecycled(viewHolder: BaseViewHolder, position: Int) {

    }

    open fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Passes getLayoutResId to ViewFactory.inflate on every call, so each holder gets its own
        // view.
        val view = ViewFactory.inflate(parent, getLayoutResId())
        return BaseViewHolder(view)
    }


    /**
     * Binds [item] to the views held by [helper].
     */
    abstract fun convert(helper: BaseViewHolder, item: T)


    open fun onItemClick(helper: BaseViewHolder, view: View, data: T, position: Int) {
    }

    open fun onItemLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean {
        return false
    }

    open fun onItemChildClick(helper: BaseViewHolder, view: View, data: T, position: Int) {
    }

    open fun onItemChildLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean {
        return false
    }

    @LayoutRes
    abstract fun getLayoutResId(): Int

    abstract fun getItemType(): Int

    /**
     * Appends in call order with no duplicate check, so an id added twice is stored twice.
     */
    fun addHeaderIds(@IdRes vararg ids: Int) {
        ids.forEach {
            headerIds.add(it)
        }
    }

    fun addFooterIds(@IdRes vararg ids: Int) {
        ids.forEach {
            footerIds.add(it)
        }
    }

    /**
     * Returns the live list itself, so a caller that changes it changes this provider's ids.
     */
    fun getHeaderIdList(): ArrayList<Int> {
        return headerIds
    }

    fun getFooterIdList(): ArrayList<Int> {
        return footerIds
    }

    /**
     * Null before setAdapter or once the host has been garbage collected.
     */
    open fun getAdapter(): AdapterHost<T>? {
        return adapterRef?.get()
    }

    open fun convertPayloads(helper: BaseViewHolder, item: T, payloads: List<Any>) {

    }

    internal fun setAdapter(adapter: AdapterHost<T>) {
        this.adapterRef = WeakReference(adapter)
    }
}
