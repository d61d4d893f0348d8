package com.melnorel.dxrepository.data.network.request

/**
 * A page of balance log entries.
 */
class BalanceLogReq : PageReq()
