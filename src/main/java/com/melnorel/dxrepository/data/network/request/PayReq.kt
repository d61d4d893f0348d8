package com.melnorel.dxrepository.data.network.request

/**
 * Paying an existing order.
 */
data class PayReq(
    val orderId: String? = null,
)
