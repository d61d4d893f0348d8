/*
 * Holds one banner, given only by the URL of its image.
 */
package com.melnorel.dxrepository.data.model

data class Banner(
    val imageUrl: String = "",
)
