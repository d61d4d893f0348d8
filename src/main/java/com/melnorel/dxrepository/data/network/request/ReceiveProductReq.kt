package com.melnorel.dxrepository.data.network.request

import java.io.Serializable

/**
 * Having products of the user's box shipped to [addressId]. Passed to the receive screen as a
 * navigation argument.
 */
data class ReceiveProductReq(
    val products: List<Product>? = null,
    var addressId: String? = null,
) : Serializable {

    data class Product(
        val id: String? = null,
        val count: Int = 1,
    ) : Serializable
}
