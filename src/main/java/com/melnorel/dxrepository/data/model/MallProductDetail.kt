package com.melnorel.dxrepository.data.model

/**
 * The detail of a mall, points or swap product.
 */
data class MallProductDetail(
    val name: String = "",
    val subtitle: String = "",
    val coverImage: String = "",
    val banners: List<String>? = null,
    val detailUrl: String? = null,
    val shareUrl: String? = null,
    val shareData: String? = null,
    val shopId: String? = null,
    val price: Float = 0f,
    val marketPrice: Float = 0f,
    val firstUnitPrice: Float = 0f,
    val exchangePrice: String = "",
    val exchangePoints: String = "",
    val exchangeQuantity: Long = 0L,
    val points: String = "",
    val pointsTips: String = "",
    val diffPrice: String = "",
    val swapIntro: String = "",
    val unit: String = "",
    /**
     * Freight; 0 shows the free-freight text.
     */
    val fare: Float = 0f,
    val hasSpec: Boolean = false,
    val isRent: Boolean = false,
    val isBlind: Boolean = false,
    val isSwap: Boolean = false,
    val isPoints: Boolean = false,
    val isCurrency: Boolean = false,
    val isFreightFree: Boolean = false,
    val isOutOfStock: Boolean = false,
)
