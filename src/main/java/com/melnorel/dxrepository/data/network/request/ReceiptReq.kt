package com.melnorel.dxrepository.data.network.request

/**
 * Confirming receipt of an order.
 */
data class ReceiptReq(
    val orderId: String? = null,
)
