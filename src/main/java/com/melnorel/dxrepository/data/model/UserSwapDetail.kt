package com.melnorel.dxrepository.data.model

/**
 * The detail of a swap the user made.
 */
data class UserSwapDetail(
    val did: String? = null,
    private val status: Int = 0,
    val statusName: String = "",
    val swapSn: String = "",
    val orderSn: String = "",
    val createTime: String = "",
    val payMethod: Int = 0,
    val diffPrice: Float = 0f,
    val shipAmount: Float = 0f,
    val shipQuantity: Int = 0,
    val swapTotalAmount: String = "",
    val originTotalAmount: String = "",
    val remark: String = "",
    val consigneeName: String = "",
    val consigneePhone: String = "",
    val consigneeAddress: String = "",
    val firstItems: List<Product>? = null,
    val secondItems: List<Product>? = null,
    val product1: Product? = null,
    val product2: Product? = null,
    val product3: Product? = null,
    val product4: Product? = null,
    /** The orders the swap's button and link open (the shipping of what was received), when there are any. */
    val firstOrderId: String? = null,
    val altOrderId: String? = null,
) {
    fun status(): Int = status

    data class Product(
        val title: String = "",
        val coverUrl: String = "",
        val spec: String = "",
        val price: String = "",
        val quantity: Int = 0,
    )
}
