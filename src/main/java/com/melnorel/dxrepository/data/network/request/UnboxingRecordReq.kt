package com.melnorel.dxrepository.data.network.request

/**
 * A page of unboxing records, optionally of one order.
 */
data class UnboxingRecordReq(
    val orderId: String? = null,
) : PageReq()
