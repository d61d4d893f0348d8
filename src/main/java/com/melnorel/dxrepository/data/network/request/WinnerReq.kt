package com.melnorel.dxrepository.data.network.request

/**
 * Winners of one box.
 */
data class WinnerReq(
    var boxId: String? = null,
)
