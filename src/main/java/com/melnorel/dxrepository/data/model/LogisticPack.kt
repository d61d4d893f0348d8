package com.melnorel.dxrepository.data.model

/**
 * One parcel of an order.
 */
data class LogisticPack(
    val orderId: String? = null,
    val expressNumber: String? = null,
)
