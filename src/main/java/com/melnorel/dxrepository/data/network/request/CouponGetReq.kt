package com.melnorel.dxrepository.data.network.request

/**
 * Claiming the coupon [id].
 */
data class CouponGetReq(
    val id: String? = null,
)
