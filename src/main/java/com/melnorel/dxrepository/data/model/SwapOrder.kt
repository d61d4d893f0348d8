package com.melnorel.dxrepository.data.model

/**
 * The preview of a swap: the products given up, the product swapped in and the amounts.
 */
data class SwapOrder(
    val products: List<Product>? = null,
    val swapProduct: Product? = null,
    val swapPrice: String = "",
    val price: String = "",
    val spec: String = "",
    val amount: String = "",
    val totalAmount: String = "",
    val shipQuantity: Int = 0,
    val payMethod: String = "",
    val orderName: String = "",
    val orderRemark: String = "",
    val addressId: String? = null,
) {
    val firstProduct: Product? get() = products?.getOrNull(0)
    val secondProduct: Product? get() = products?.getOrNull(1)
    val thirdProduct: Product? get() = products?.getOrNull(2)
    val fourthProduct: Product? get() = products?.getOrNull(3)

    data class Product(
        val name: String = "",
        val img: String = "",
        val price: String = "",
    )
}
