/*
 * Models an order read from the server, with its product lines and delivery address nested inside.
 * Most fields carry display strings ready for the screen. The class computes little itself: it
 * reads the first five entries of products by position and tests status for the two earliest
 * states. A few fields are private and reached only through plain accessor functions.
 */
package com.melnorel.dxrepository.data.model

/**
 * A user order as listed and shown in detail. status: 0 awaits payment, 1 awaits shipment, 3
 * awaits receipt, 4 awaits a comment, 5 is complete, 6 and 7 are closed.
 */
data class Order(
    val orderId: String? = null,
    val orderNumber: String = "",
    val status: Int = 0,
    val statusText: String = "",
    val orderStatusStr: String = "",
    val orderType: Int = 0,
    val productId: String? = null,
    val product: Product? = null,
    val products: List<Product>? = null,
    val title: String = "",
    val quantity: Int = 0,
    val price: String = "",
    val amount: String = "",
    val totalAmount: String = "",
    val realAmount: String = "",
    val transportAmount: String = "",
    val discountAmountStr: String = "",
    val priceAreaStr: String = "",
    val priceCouponStr: String = "",
    val productCountStr: String = "",
    val orderItemCount: String = "",
    val payType: Int = 0,
    val payTypeStr: String = "",
    val orderTime: String = "",
    /**
     * Payment deadline in epoch milliseconds, as a string.
     */
    private val payExpireTime: String? = null,
    private val createTime: String? = null,
    val address: Address? = null,
    val addressPhone: String = "",
    val trackingNumber: String? = null,
    val remark: String = "",
    val recycleStatus: Int = 0,
    val tag1: String? = null,
    val tag2: String? = null,
    val tag3: String? = null,
    val tag4: String? = null,
    val tag5: String? = null,
    val isPointsOrder: Boolean = false,
    val isMysteryBox: Boolean = false,
    val isCountingDown: Boolean = false,
    val isSelected: Boolean = false,
    val isLive: Boolean = false,
    val isHighlighted: Boolean = false,
    val isTitleVisible: Boolean = false,
    val headUrl: String = "",
    val isShipping: Boolean = false,
) {
    // Each getter reads one position of products, and getOrNull yields null when products is null
    // or too short. For example, an order with two products gives null from thirdProduct onward.
    val firstProduct: Product? get() = products?.getOrNull(0)
    val secondProduct: Product? get() = products?.getOrNull(1)
    val thirdProduct: Product? get() = products?.getOrNull(2)
    val fourthProduct: Product? get() = products?.getOrNull(3)
    val fifthProduct: Product? get() = products?.getOrNull(4)

    fun status(): Int = status

    // The string is handed back unparsed, so a caller wanting a time must convert the epoch
    // milliseconds itself. It stays null when the field is absent.
    fun payExpireTime(): String? = payExpireTime

    fun createTime(): String? = createTime

    // Decides from the numeric status alone; statusText and orderStatusStr play no part here or in
    // isPendingShipment.
    fun isPendingPayment(): Boolean = status == 0

    fun isPendingShipment(): Boolean = status == 1

    // One product line of an order. Only recycleStatus is a var, so a listed line can have it
    // changed in place while the other fields stay fixed.
    data class Product(
        val id: String? = null,
        val name: String = "",
        val label: String = "",
        val imageUrl: String = "",
        val iconUrl: String = "",
        val spec: String = "",
        val quantity: Int = 0,
        val price: String = "",
        val unitPrice: String = "",
        val diffPrice: String = "",
        val total: String = "",
        var recycleStatus: Int = 0,
    ) {
        fun quantity(): Int = quantity
    }

    // The delivery address, split into recipient name, area and a detail line.
    data class Address(
        val name: String = "",
        val area: String = "",
        val detail: String = "",
    )
}
