package com.melnorel.dxrepository.data.model

/**
 * A page of breakdown orders, with the member's points balance shown above it.
 */
data class BreakdownOrderList(
    val pointsTitle: String = "",
    val pointsBalance: Int = 0,
    val pointsIcon: String = "",
    val items: List<BreakdownOrder>? = null,
)
