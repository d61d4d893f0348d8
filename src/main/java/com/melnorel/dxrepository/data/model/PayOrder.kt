package com.melnorel.dxrepository.data.model

/**
 * A created payment: the Alipay order string and the order number used to check the result.
 */
data class PayOrder(
    /**
     * The signed order string handed to PayTask.payV2.
     */
    val orderInfo: String = "",
    val orderNo: String? = null,
    /** A swap's payment: the order string of the price difference, null when nothing is to pay. */
    val payInfo: String? = null,
    /** The order the payment belongs to. */
    val orderId: String? = null,
)
