package com.melnorel.dxrepository.data.model

/**
 * A rule for opening a box several times in a row: [times] boxes for [price] less [discount].
 */
data class BoxContinuousRule(
    val times: Int = 0,
    val price: Float = 0f,
    val discount: Float = 0f,
    val description: String = "",
    var selected: Boolean = false,
)
