package com.melnorel.dxrepository.data.model

/**
 * One product of the mall, swap and recommendation lists.
 */
data class MallProduct(
    val id: String = "",
    val title: String = "",
    val price: String = "",
    val soldNum: String = "",
    val imageUrl: String = "",
    val diffPrice: String = "",
)
