package com.melnorel.dxrepository.data.network.request

/**
 * Registering with a mobile number, the SMS code sent to it and a password.
 */
data class RegisterReq(
    var mobile: String? = null,
    var code: String? = null,
    var password: String? = null,
)
