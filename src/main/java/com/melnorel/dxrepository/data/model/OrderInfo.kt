package com.melnorel.dxrepository.data.model

/**
 * The preview of an order before it is paid. The amounts below price and points are worked out
 * on the client as the quantity and deductions change.
 */
data class OrderInfo(
    var quantity: Int = 0,
    val price: Float = 0f,
    /**
     * Money value of one point.
     */
    val points: Float = 0f,
    /**
     * quantity × price.
     */
    var totalAmount: Float = 0f,
    /**
     * totalAmount less the points deduction.
     */
    var totalPrice: Float = 0f,
    var pointsAmount: Float = 0f,
    var payAmount: Float = 0f,
    val product: Product = Product(),
    val goodsList: List<Product>? = null,
    val detailUrl: String? = null,
    val addressId: String? = null,
    val contactName: String = "",
    val contactPhone: String = "",
    val fullAddress: String = "",
    private val pointsLabel: String? = null,
    private val couponLabel: String? = null,
    private val balanceLabel: String? = null,
    val productNum: Long = 0L,
    val status: String = "",
    val label: String = "",
    val info: String = "",
    val detail: String = "",
    val hint: String = "",
    val pay: String = "",
    val sum: String = "",
    val summary: String = "",
) {
    fun quantity(): Int = quantity

    fun product(): Product = product

    fun pointsLabel(): String? = pointsLabel

    fun couponLabel(): String? = couponLabel

    fun balanceLabel(): String? = balanceLabel

    /**
     * Clears the points deduction so a fresh calculation starts from the goods amount.
     */
    fun resetDerived() {
        pointsAmount = 0f
        totalPrice = totalAmount
    }

    /**
     * Recomputes totalPrice from totalAmount and the points deduction, never below 0.
     */
    fun recalculate() {
        totalPrice = (totalAmount - pointsAmount).coerceAtLeast(0f)
    }
}
