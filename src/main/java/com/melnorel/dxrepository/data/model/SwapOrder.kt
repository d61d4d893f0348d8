package com.melnorel.dxrepository.data.model

/**
 * The preview of a swap: the products given up, the product swapped in, the amounts and the
 * consignee of its address.
 */
data class SwapOrder(
    val products: List<Product>? = null,
    val swapProduct: Product? = null,
    val swapPrice: String = "",
    val trueName: String = "",
    val address: String = "",
    val amount: String = "",
    val totalAmount: String = "",
    val shipQuantity: Int = 0,
    val payMethod: String = "",
    val number: String = "",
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
