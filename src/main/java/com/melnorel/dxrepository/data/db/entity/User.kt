package com.melnorel.dxrepository.data.db.entity

/**
 * The signed-in member, as the member detail endpoint returns it and as it is kept between starts.
 */
data class User(
    val userId: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val mobile: String? = null,
    val gender: Int? = null,
    val city: String? = null,
    val membershipLevel: Long = 0,
    val balance: Float = 0f,
    /** Display name of the points currency. */
    val pointsName: String? = null,
    val points: Long = 0,
    val consumedPoints: Long = 0,
    val grandTotalPoints: Long = 0,
)
