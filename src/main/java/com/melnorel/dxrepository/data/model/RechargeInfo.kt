package com.melnorel.dxrepository.data.model

/**
 * What the recharge page offers: the balance, the amounts to pick from and the statement.
 */
data class RechargeInfo(
    val balance: Float = 0f,
    val amounts: List<Amount>? = null,
    val statementText: String? = null,
    /**
     * Parts of statementText that are shown as links.
     */
    val statementKeywords: List<String>? = null,
) {
    data class Amount(
        val amount: String = "",
    )
}
