package com.melnorel.dxrepository.data.model

/**
 * A mystery box. [type] picks the layout (99 is a video box); [prizes] holds every prize, and
 * [prize1] to [prize12] the ones shown on the box itself.
 */
data class Box(
    val id: String? = null,
    val type: Int = 0,
    val title: String = "",
    val summary: String = "",
    val price: Float = 0f,
    val ratio: Float = 0f,
    val image: String = "",
    val gifUrl: String = "",
    val videoUrl: String = "",
    val bodyImage: String = "",
    val lidImage: String = "",
    val bottomImage: String = "",
    val headPicUrl: String = "",
    val storeName: String = "",
    val location: String = "",
    val skin: Skin? = null,
    val levels: List<Level>? = null,
    val prizes: List<Prize>? = null,
    val prize1: Prize? = null,
    val prize2: Prize? = null,
    val prize3: Prize? = null,
    val prize4: Prize? = null,
    val prize5: Prize? = null,
    val prize6: Prize? = null,
    val prize7: Prize? = null,
    val prize8: Prize? = null,
    val prize9: Prize? = null,
    val prize10: Prize? = null,
    val prize11: Prize? = null,
    val prize12: Prize? = null,
) : java.io.Serializable {
    /**
     * A prize in a box. [level] runs from 1 (the rarest) to 5.
     */
    data class Prize(
        val id: String? = null,
        val name: String = "",
        val level: Int = 0,
        val rate: String = "",
        val price: Float = 0f,
        val priceText: String = "",
        val imageUrl: String = "",
        val goodsImageUrl: String = "",
        val url: String? = null,
    ) : java.io.Serializable

    /**
     * A prize level of a box, with its name and its probability as display text.
     */
    data class Level(
        val level: Int = 0,
        val name: String = "",
        val probability: String = "",
    ) : java.io.Serializable

    /**
     * The box's skin: its picture and the images of its six faces.
     */
    data class Skin(
        val imageUrl: String = "",
        val top: String = "",
        val back: String = "",
        val front: String = "",
        val right: String = "",
        val bottom: String = "",
        val left: String = "",
    ) : java.io.Serializable
}
