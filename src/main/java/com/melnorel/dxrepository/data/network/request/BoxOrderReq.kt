package com.melnorel.dxrepository.data.network.request

/**
 * Opening (paying for) a box.
 */
data class BoxOrderReq(
    var boxId: String? = null,
    var quantity: Int = 1,
    var couponIds: List<String>? = null,
    var payType: Int? = null,
)
