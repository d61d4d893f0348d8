package com.melnorel.dxrepository.data.network.request

/**
 * Logging in with a mobile number and SMS code.
 */
data class LoginReq(
    var mobile: String? = null,
    var code: String? = null,
)
