package com.melnorel.dxrepository.data.network.request

import java.io.Serializable

/**
 * An order of one product SKU, from preview to payment. Passed to the payment screens as a
 * navigation argument.
 */
data class OrderReq(
    var productId: String? = null,
    var skuId: String? = null,
    val modeType: Int? = null,
    val receiveType: Int? = null,
    val isPreSell: Boolean? = null,
    var type: Int? = null,
    var quantity: Long = 1,
    /** Upper limit for [quantity] on the order screens. */
    var maxQuantity: Long = 1,
    var addressId: String? = null,
    var couponCodes: List<String>? = null,
    var pointsDeduct: Long = 0,
    var balanceUsed: Boolean? = null,
    var payType: Int? = null,
    var source: Int? = null,
    var remark: String? = null,
) : Serializable
