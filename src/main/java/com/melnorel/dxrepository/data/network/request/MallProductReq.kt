package com.melnorel.dxrepository.data.network.request

/**
 * A page of mall products. Unset filters stay null and are not sent.
 */
data class MallProductReq(
    var categoryId: String? = null,
    val boxId: String? = null,
    val productCode: String? = null,
    var keyword: String? = null,
    val validFilter: Boolean? = null,
    val isMelnoVik: Boolean? = null,
    val isSubsidy: Boolean? = null,
) : PageReq()
