package com.melnorel.dxrepository.data.model

/**
 * One resale record, with the product it came from and the products it holds.
 */
data class ResellRecord(
    val id: String? = null,
    val resellSn: String = "",
    val title: String = "",
    val cover: String = "",
    val product: ResellProduct? = null,
    val items: List<ResellProduct>? = null,
    val quantity: Int = 0,
    val resellPrice: String = "",
    val points: String = "",
    val pointsAmount: String = "",
    val income: String = "",
    val rmbAmount: String = "",
    val serviceAmount: String = "",
    val time: String = "",
)
