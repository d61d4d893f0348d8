package com.melnorel.dxrepository.data.model

/**
 * The preview of shipping boxed products to the user: the amounts, the address and the goods.
 */
data class ReceiveProductOrder(
    val orderNo: String? = null,
    val displayNo: String = "",
    val orders: List<Order>? = null,
    val totalCount: Int = 0,
    val totalAmount: String = "",
    val actualAmount: String = "",
    val shipFare: String = "",
    val previewDiscount: String = "",
    val addressId: String? = null,
    val addressName: String = "",
    val addressPhone: String = "",
    val addressDetail: String = "",
) {
    /**
     * One product line to be shipped.
     */
    data class Order(
        val goodsPicture: String = "",
        val goodsPrice: String = "",
        val goodsQuantity: Int = 0,
        val goodsStatus: String = "",
        val spec: String = "",
        val isNoSpec: Boolean = false,
        val cashPrice: String = "",
        val returnPoints: String = "",
    )
}
