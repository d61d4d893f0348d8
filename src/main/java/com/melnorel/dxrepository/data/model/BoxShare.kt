package com.melnorel.dxrepository.data.model

/**
 * The box share page: its background, the image to share, the text copied with it and the
 * picture shown on a reward.
 */
data class BoxShare(
    val bgImgUrl: String = "",
    val shareImg: String = "",
    val shareContent: String = "",
    val receiveContent: String = "",
)
