package com.melnorel.dxrepository.data.model

/**
 * A favorite of the member; [product] is null when the favorite is not a product.
 */
data class Favorite(
    val product: Product? = null,
) {
    data class Product(
        val id: String = "",
        val title: String = "",
        val price: String = "",
        val imageUrl: String = "",
        val spec: String = "",
        val isPriceHidden: Boolean = false,
    )
}
