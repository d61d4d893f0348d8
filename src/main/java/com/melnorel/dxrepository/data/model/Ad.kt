package com.melnorel.dxrepository.data.model

/**
 * An advertisement shown in a banner; [type] tells what a tap opens and [jump] carries its target.
 */
data class Ad(
    val type: Int = 0,
    val imageUrl: String = "",
    val jump: Jump? = null,
) {
    /**
     * Where a tapped ad leads: a search [keyword], a [category], a page [title] or a box [path].
     */
    data class Jump(
        val keyword: String? = null,
        val category: Category? = null,
        val title: String? = null,
        val path: String? = null,
    )
}
