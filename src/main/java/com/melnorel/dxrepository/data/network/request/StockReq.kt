package com.melnorel.dxrepository.data.network.request

/**
 * Stock of a product for the chosen spec attributes, or for the spec ids in [specIds].
 */
data class StockReq(
    var productId: String? = null,
    var specs: List<Spec> = emptyList(),
    var specIds: List<String>? = null,
) {

    /** The attribute chosen for one spec. */
    data class Spec(
        val specId: Int = 0,
        var attributeId: Int = 0,
    )
}
