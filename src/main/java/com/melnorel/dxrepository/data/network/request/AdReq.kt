package com.melnorel.dxrepository.data.network.request

/**
 * Advertisements of one ad position ([code], e.g. "home_top").
 */
data class AdReq(
    val code: String? = null,
) : PageReq()
