package com.melnorel.dxrepository.data.model

/**
 * One line of the unboxing barrage: who won something.
 */
data class Danmaku(
    val id: String = "",
    val userName: String = "",
    val avatarUrl: String = "",
)
