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
)
