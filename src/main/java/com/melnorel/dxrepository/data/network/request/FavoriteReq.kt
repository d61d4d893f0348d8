package com.melnorel.dxrepository.data.network.request

/**
 * Toggling, or asking about, the favorite state of a product.
 */
data class FavoriteReq(
    val productId: String? = null,
    val type: Int? = null,
)
