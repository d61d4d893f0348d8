package com.melnorel.dxrepository.data.model

/**
 * The login response body; no caller reads its fields yet.
 */
class LoginInfo
