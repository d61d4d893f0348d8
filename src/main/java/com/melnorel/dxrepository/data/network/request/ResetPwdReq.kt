package com.melnorel.dxrepository.data.network.request

/**
 * Setting a new password for a mobile number, proved by the SMS code sent to it.
 */
data class ResetPwdReq(
    var mobile: String? = null,
    var code: String? = null,
    var password: String? = null,
)
