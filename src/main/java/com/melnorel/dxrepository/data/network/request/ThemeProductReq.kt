package com.melnorel.dxrepository.data.network.request

/**
 * A page of the products of one theme.
 */
data class ThemeProductReq(
    val themeId: String? = null,
) : PageReq()
