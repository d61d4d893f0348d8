package com.melnorel.dxrepository.data.network.request

/**
 * A page of box videos.
 */
data class BoxVideoReq(
    val boxId: String? = null,
) : PageReq()
