package com.melnorel.dxrepository.data.network.request

/**
 * A page of the user's orders, filtered by [type] and [status], or the one order [orderId].
 */
data class UserOrderReq(
    var type: String? = null,
    val status: String? = null,
    var orderId: String? = null,
) : PageReq()
