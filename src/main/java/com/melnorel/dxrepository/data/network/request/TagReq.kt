package com.melnorel.dxrepository.data.network.request

/**
 * How long the user stayed on a product or box (epoch milliseconds).
 */
data class TagReq(
    var productId: String? = null,
    var boxId: String? = null,
    var startTime: Long? = null,
    var endTime: Long? = null,
)
