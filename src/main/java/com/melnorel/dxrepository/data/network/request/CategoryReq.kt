package com.melnorel.dxrepository.data.network.request

/**
 * Product categories. Sub-categories are asked for by setting [categoryId].
 */
data class CategoryReq(
    val type: String? = null,
    val level: Int? = null,
    var categoryId: String? = null,
)
