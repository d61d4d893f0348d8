package com.melnorel.dxrepository.data.network.request

/**
 * Changes to the member's profile.
 */
data class UserReq(
    var nickname: String? = null,
    var headUrl: String? = null,
)
