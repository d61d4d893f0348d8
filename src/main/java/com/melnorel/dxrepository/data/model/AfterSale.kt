package com.melnorel.dxrepository.data.model

/**
 * One after-sale request in the list, with the ordered product it concerns.
 */
data class AfterSale(
    val number: String = "",
    val status: String = "",
    val order: Order? = null,
) {
    data class Order(
        val image: String = "",
        val specification: String = "",
        val count: Int = 0,
        val time: String = "",
    )
}
