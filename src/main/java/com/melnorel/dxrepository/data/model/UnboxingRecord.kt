/*
 * Holds one box opening as the client receives it: the order and record numbers, the box and its
 * price, the amounts paid and discounted (kept as text), up to four prize images with a drawn flag
 * for each, and the products the opening gave. Every property has a default, so a field absent
 * from the data stays an empty string, zero, false, null or an empty list.
 */
package com.melnorel.dxrepository.data.model

/**
 * One box opening: the box, what it cost and the products it gave.
 */
data class UnboxingRecord(
    val orderId: String? = null,
    val sn: String = "",
    val recordSn: String = "",
    val orderTime: String = "",
    val boxName: String = "",
    val boxImage: String = "",
    val boxPrice: String = "",
    val quantity: Int = 0,
    val totalAmount: String = "",
    val payAmount: String = "",
    val payMethod: String = "",
    val couponDiscount: String = "",
    val pointsDiscount: String = "",
    val multiOpenDiscount: String = "",
    val prizeName: String = "",
    val prizeCount: Int = 0,
    val prizeImage1: String = "",
    val prizeImage2: String = "",
    val prizeImage3: String = "",
    val prizeImage4: String = "",
    val isPrize1Drawn: Boolean = false,
    val isPrize2Drawn: Boolean = false,
    val isPrize3Drawn: Boolean = false,
    val isPrize4Drawn: Boolean = false,
    val isFinished: Boolean = false,
    val product: Product? = null,
    val productQuantity: Int = 0,
    val products: List<Product> = emptyList(),
) {
    /**
     * One product given by the opening. status 0 can still be received; 6, 7 and 11 have a record
     * to check.
     */
    data class Product(
        val type: Int = 0,
        private val status: Int = 0,
        val title: String = "",
        val icon: String = "",
        val tag: String = "",
        val spec: String = "",
        val category: String = "",
        val description: String = "",
        val price: String = "",
        val count: String = "",
        val stock: String = "",
        val quantity: Int = 0,
        var userId: String? = null,
        var userName: String? = null,
    ) {
        /**
         * The status code is a private property, so other code reads it only through this
         * function, which returns the stored number as it is, with no mapping to names.
         */
        fun status(): Int = status
    }
}
