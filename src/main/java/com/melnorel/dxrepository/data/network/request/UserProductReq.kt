package com.melnorel.dxrepository.data.network.request

/**
 * A page of the products in the user's box, filtered by [status].
 */
class UserProductReq(
    pageNum: Int = FIRST_PAGE,
    pageSize: Int = DEFAULT_PAGE_SIZE,
    val status: Int? = null,
) : PageReq(pageNum, pageSize)
