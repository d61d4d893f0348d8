package com.melnorel.dxrepository.data.network.request

/**
 * A page of the user's favorites of one [type].
 */
data class FavoriteListReq(
    val type: Int? = null,
) : PageReq()
