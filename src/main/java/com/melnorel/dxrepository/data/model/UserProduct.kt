package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

/**
 * One page entry of the user's warehouse, holding the products.
 */
data class UserProduct(
    val products: List<Product>? = null,
    /** The group's total value as text, e.g. "12.50". */
    val amount: String? = null,
) {
    /**
     * A product in the user's warehouse (an unopened box or a product won).
     */
    data class Product(
        val id: String? = null,
        val userProductId: String? = null,
        val productId: String? = null,
        val orderId: String? = null,
        val orderNumber: String = "",
        val boxId: String? = null,
        val sku: String? = null,
        val name: String = "",
        val content: String = "",
        val imageUrl: String = "",
        val badge: String = "",
        val note: String = "",
        val time: String = "",
        val status: String = "",
        val quantity: Int = 0,
        val price: String = "",
        val tradePrice: String = "",
        val total: String = "",
        val amount: Float = 0f,
        val payAmount: Float = 0f,
        val spec: String = "",
        val specs: List<Spec>? = null,
        var specId: String? = null,
        var specName: String? = null,
        var specPrice: String? = null,
        var specImage: String? = null,
        var stockCount: String = "",
        @SerializedName("needsSpec") private val specNeeded: Boolean = false,
        val isAvailable: Boolean = false,
        val isOpened: Boolean = false,
        val isOpenable: Boolean = false,
        val isCollected: Boolean = false,
        val isSellable: Boolean = false,
        private val disabled: Boolean = false,
        var isSelected: Boolean = false,
    ) {
        /**
         * A disabled product cannot be selected.
         */
        fun isDisabled(): Boolean = disabled

        /** Whether a specification must still be chosen: once one is (specId), the item needs none. */
        val needsSpec: Boolean get() = specNeeded && specId == null

        /**
         * The attribute chosen for one specification of the product.
         */
        data class Spec(
            val specId: Int = 0,
            val specValue: Int = 0,
        )
    }
}
