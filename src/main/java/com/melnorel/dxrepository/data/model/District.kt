package com.melnorel.dxrepository.data.model

/**
 * A region: a province (level 1), city (2) or district (3). Lists are ordered by [group].
 */
data class District(
    val id: String = "",
    val name: String = "",
    val code: String = "",
    val fullCode: String = "",
    val level: Int = 0,
    val group: String = "",
)
