package app.section

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * The list adapter base, used exactly like [BaseQuickAdapter].
 */
typealias BaseLabelAdapter<T, VH> = BaseQuickAdapter<T, VH>
