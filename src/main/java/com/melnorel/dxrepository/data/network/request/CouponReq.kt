package com.melnorel.dxrepository.data.network.request

/**
 * A page of the user's coupons that apply to the given products.
 */
class CouponReq(
    pageNum: Int = FIRST_PAGE,
    pageSize: Int = DEFAULT_PAGE_SIZE,
    val productId: List<String?>? = null,
) : PageReq(pageNum, pageSize)
