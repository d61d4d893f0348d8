package com.melnorel.dxrepository.data.model

/**
 * A theme tab of the box, mall and result pages.
 */
data class Theme(
    val id: String = "",
    val name: String = "",
    /**
     * The "all" theme, which lists every product rather than one theme's.
     */
    val isAll: Boolean = false,
    val isVipOnly: Boolean = false,
    val isRecommend: Boolean = false,
) : java.io.Serializable
