package com.melnorel.dxrepository.data.network.request

/**
 * Topping up the balance by [amount].
 */
data class RechargeReq(
    val amount: String? = null,
)
