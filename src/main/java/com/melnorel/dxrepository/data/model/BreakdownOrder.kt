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
     * A product of the order: its picture, name, count and the points it gives.
     */
    data class Product(
        val name: String = "",
        val imageUrl: String = "",
        val quantity: Int = 0,
        val points: String = "",
    )
}
