package com.melnorel.dxrepository.data.model

/**
 * The detail of one after-sale request; the amounts arrive as display strings.
 */
data class AfterSaleDetail(
    val sn: String = "",
    val quantity: String = "",
    val trueMoney: String = "",
    val reason: String = "",
    val way: String = "",
    val createTime: String = "",
) {
    data class Order(
        val name: String = "",
        val imageUrl: String = "",
        val price: Float = 0f,
        val quantity: Int = 0,
    )
}
