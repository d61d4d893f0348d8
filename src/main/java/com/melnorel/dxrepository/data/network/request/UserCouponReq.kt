package com.melnorel.dxrepository.data.network.request

/**
 * A page of the user's coupons of one [category].
 */
data class UserCouponReq(
    val category: String? = null,
) : PageReq()
