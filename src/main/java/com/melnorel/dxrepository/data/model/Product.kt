package com.melnorel.dxrepository.data.model

/**
 * A product line of an order being submitted or exchanged.
 */
data class Product(
    val img: String = "",
    val thumbnail: String = "",
    val content: String = "",
    val quality: String = "",
    val spec: String = "",
    var type: Int = 0,
)
