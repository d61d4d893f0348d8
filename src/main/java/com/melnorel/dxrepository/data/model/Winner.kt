package com.melnorel.dxrepository.data.model

/**
 * One winner shown on a box. A non-empty prize makes it a head row.
 */
data class Winner(
    val winnerName: String = "",
    val winnerAvatarUrl: String = "",
    val wxPrice: String = "",
    val prize: String? = null,
)
