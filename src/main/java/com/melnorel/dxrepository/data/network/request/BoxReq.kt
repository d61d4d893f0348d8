package com.melnorel.dxrepository.data.network.request

/**
 * A page of boxes, filtered by box, theme, category or search keyword.
 */
data class BoxReq(
    val boxId: String? = null,
    val themeId: String? = null,
    val categoryId: String? = null,
    var keyword: String? = null,
) : PageReq()
