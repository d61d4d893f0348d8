package com.melnorel.dxrepository.data.model

/**
 * A fast resale order: previewed from the chosen ids, then posted back as it is.
 */
data class ResellOrder(
    val products: List<ResellProduct>? = null,
    val quantity: Int = 0,
    val points: String = "",
    val income: String = "",
    val rmbAmount: String = "",
    val serviceAmount: String = "",
    val note: String = "",
)
