package com.melnorel.dxrepository.data.network.request.game

/**
 * Request body of its endpoint. No caller sets a field yet.
 */
class AccountVerifyReq
