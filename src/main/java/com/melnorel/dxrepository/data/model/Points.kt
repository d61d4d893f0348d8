package com.melnorel.dxrepository.data.model

/**
 * The user's points summary.
 */
data class Points(
    val total: String = "",
)
