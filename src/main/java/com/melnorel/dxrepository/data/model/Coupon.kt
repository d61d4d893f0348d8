package com.melnorel.dxrepository.data.model

/**
 * A member's coupon. A discount coupon's [amount] is in tenths (8 takes 20% off); any other
 * coupon subtracts [amount]. [isChecked] is the choice made in a coupon list. [productId] is what
 * the coupon is for: a box's id for a box coupon ([isLuckyBag]), else a mall product's id.
 */
data class Coupon(
    val id: String = "",
    val code: String = "",
    val type: Int = 0,
    val title: String = "",
    val amount: Float = 0f,
    val unit: String = "",
    val isDiscount: Boolean = false,
    val isUsable: Boolean = false,
    val isLuckyBag: Boolean = false,
    val label: String? = null,
    val displayText: String? = null,
    val condition: String = "",
    val description: String = "",
    val invitationDescription: String = "",
    val foldedDescription: String = "",
    val unfoldedDescription: String = "",
    val couponCategoryStr: String = "",
    val couponTypeStr: String = "",
    val statusStr: String = "",
    val validStart: String = "",
    val validEnd: String = "",
    val deadline: String = "",
    val unfoldStatus: Boolean = false,
    var isChecked: Boolean = false,
    val productId: String? = null,
)
