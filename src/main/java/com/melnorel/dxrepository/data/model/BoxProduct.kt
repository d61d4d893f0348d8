package com.melnorel.dxrepository.data.model

/**
 * A product drawn when a box is opened. [type] "1" marks a coupon; [state] "1" shows it as one on its card.
 */
data class BoxProduct(
    val type: String = "",
    val name: String = "",
    val imageUrl: String = "",
    val iconUrl: String = "",
    val videoUrl: String = "",
    val indicator: String = "",
    val refundAmount: String = "",
    val level: Int = 0,
    val state: String = "",
    val isRare: Boolean = false,
)
