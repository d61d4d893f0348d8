package com.melnorel.dxrepository.data.network.request

/**
 * A page of after-sale orders in one [status]: "0" still in progress, "1" finished.
 */
class AfterSaleReq(
    var status: String? = null,
) : PageReq()
