package com.melnorel.dxrepository.data.model

/**
 * A breakdown order, in which products are turned into points.
 */
data class BreakdownOrder(
    val orderId: String = "",
    val name: String = "",
    val image: String = "",
    val icon: String = "",
    val quantity: Int = 0,
    val status: String = "",
    val time: String = "",
    val points: String = "",
    val totalPoints: String = "",
    val totalPointsText: String = "",
    val url: String? = null,
    val products: List<Product>? = null,
) {
    /**
     * A product of the order; no caller reads its fields yet.
     */
    class Product
}
