package com.melnorel.dxrepository.data.model

/**
 * One item of a theme page: a box when type is 2, otherwise a product.
 */
data class ThemeProduct(
    val id: String = "",
    val type: Int = 0,
    val name: String = "",
    val imageUrl: String = "",
    val price: String = "",
    val soldQuantity: Long = 0L,
    val firstPrize: Box.Prize? = null,
    val secondPrize: Box.Prize? = null,
    val thirdPrize: Box.Prize? = null,
    val fourthPrize: Box.Prize? = null,
)
