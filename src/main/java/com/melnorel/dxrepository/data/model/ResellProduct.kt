package com.melnorel.dxrepository.data.model

/**
 * A product that can be resold, as listed for fast resale and inside resale records.
 */
data class ResellProduct(
    val name: String = "",
    val code: String = "",
    val image: String = "",
    val coverUrl: String = "",
    val price: String = "",
    val priceMoney: String = "",
    val resellIncome: String = "",
    val phaseDesc: String = "",
    val total: String = "",
    val totalSales: Int = 0,
    val status: Int = 0,
    val time: String = "",
    var isSelected: Boolean = false,
)
