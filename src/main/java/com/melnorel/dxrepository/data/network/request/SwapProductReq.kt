package com.melnorel.dxrepository.data.network.request

/**
 * A page of products offered in exchange for the user's products [ids].
 */
data class SwapProductReq(
    val categoryId: String? = null,
    val ids: List<String?>? = null,
    var keyword: String? = null,
) : PageReq()
