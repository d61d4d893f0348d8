package com.melnorel.dxrepository.data.network.request

/**
 * Saving the chosen spec of a product in the user's box.
 */
data class SaveSpecReq(
    val id: String? = null,
    val specId: String? = null,
    val sku: String? = null,
)
