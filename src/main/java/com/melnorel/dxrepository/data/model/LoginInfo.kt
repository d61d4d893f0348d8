package com.melnorel.dxrepository.data.model

/**
 * The login response body: the session token that later requests carry.
 */
data class LoginInfo(
    val token: String? = null,
)
