package com.melnorel.dxrepository.data.network.request

/**
 * A page of after-sale orders.
 */
class AfterSaleReq : PageReq()
