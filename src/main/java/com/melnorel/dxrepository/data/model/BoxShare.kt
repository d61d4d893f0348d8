package com.melnorel.dxrepository.data.model

/**
 * The box share page: its background, the image to share and the text shown on a reward.
 */
data class BoxShare(
    val bgImgUrl: String = "",
    val shareImg: String = "",
    val receiveContent: String = "",
)
