package com.melnorel.dxrepository.data.model

/**
 * The delivery of an order: where it goes, its tracking steps and the products it carries.
 */
data class Logistics(
    val address: String = "",
    val logisticsNumber: String = "",
    val trackingNumber: String? = null,
    val info: Info? = null,
    val products: List<Order>? = null,
) {
    data class Info(
        val dataList: List<Data>? = null,
    )

    /**
     * One tracking step.
     */
    data class Data(
        val time: String = "",
        val statementRemark: String = "",
        val isSuccess: Boolean = false,
        val status: Int = 0,
    )

    /**
     * A product in the parcel; [amount] is already formatted.
     */
    data class Order(
        val name: String = "",
        val imageUrl: String = "",
        val spec: String = "",
        val amount: String = "",
        val quantity: Int = 0,
    )
}
