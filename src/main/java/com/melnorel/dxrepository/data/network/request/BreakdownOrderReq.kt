package com.melnorel.dxrepository.data.network.request

/**
 * Breaking down the user's products with these ids.
 */
data class BreakdownOrderReq(
    val ids: List<String>? = null,
)
