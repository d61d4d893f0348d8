package app.section

import com.chad.library.adapter.base.BaseDelegateMultiAdapter

/**
 * The multi-type list adapter base, used exactly like [BaseDelegateMultiAdapter]: a
 * BaseMultiTypeDelegate picks each row's view type and layout.
 */
typealias BaseSectionAdapter<T, VH> = BaseDelegateMultiAdapter<T, VH>
