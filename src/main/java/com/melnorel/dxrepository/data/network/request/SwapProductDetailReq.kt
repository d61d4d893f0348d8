package com.melnorel.dxrepository.data.network.request

/**
 * Detail of a product offered in exchange for the [origins].
 */
data class SwapProductDetailReq(
    val productId: String? = null,
    val origins: List<SwapReq.Origin>? = null,
)
