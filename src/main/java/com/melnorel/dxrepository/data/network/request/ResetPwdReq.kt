package com.melnorel.dxrepository.data.network.request

/**
 * Request body of its endpoint. No caller sets a field yet.
 */
class ResetPwdReq
