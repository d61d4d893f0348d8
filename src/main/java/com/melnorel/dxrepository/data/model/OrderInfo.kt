package com.melnorel.dxrepository.data.model

import com.blankj.utilcode.util.Utils
import com.melnorel.dxcommon.R
import format.PriceFormatter

/**
 * The preview of an order before it is paid. The amounts below price and points are worked out
 * on the client as the quantity and deductions change; the texts the checkout shows are made from them.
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
     * totalAmount and the freight, less the coupon and points deductions.
     */
    var totalPrice: Float = 0f,
    var pointsAmount: Float = 0f,
    var payAmount: Float = 0f,
    val freight: Float = 0f,
    /**
     * What the chosen coupons take off, as the preview counted it.
     */
    val couponAmount: Float = 0f,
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
    val status: String = "",
    val summary: String = "",
) {
    val productNum: Long get() = quantity.toLong()
    val info: String get() = text(R.string.pay_goods_amount, totalAmount)
    val hint: String get() = text(R.string.pay_freight, freight)
    val detail: String get() = text(R.string.pay_coupon_amount, couponAmount)
    val label: String get() = text(R.string.pay_points_amount, pointsAmount)
    val sum: String get() = text(R.string.pay_total, totalPrice)
    val pay: String get() = text(R.string.amount_rmb, totalPrice)

    private fun text(id: Int, amount: Float): String = Utils.getApp().getString(id, PriceFormatter.format(amount))

    fun quantity(): Int = quantity

    fun product(): Product = product

    fun pointsLabel(): String? = pointsLabel

    fun couponLabel(): String? = couponLabel

    fun balanceLabel(): String? = balanceLabel

    /**
     * Starts a fresh calculation from the goods amount; the deductions stay as chosen.
     */
    fun resetDerived() {
        totalPrice = totalAmount
    }

    /**
     * Recomputes totalPrice as the preview does: the goods and the freight, less the coupon (no more than the goods)
     * and the points (no more than what the coupon leaves of the goods).
     */
    fun recalculate() {
        val couponOff = couponAmount.coerceAtMost(totalAmount)
        totalPrice = totalAmount + freight - couponOff - pointsAmount.coerceIn(0f, totalAmount - couponOff)
    }
}
