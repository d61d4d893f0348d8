package com.melnorel.dxrepository.data.network.request

/**
 * A page of districts: the top level of a country, or the children of [parentCode].
 */
data class DistrictReq(
    var countryCode: String? = null,
    var parentCode: String? = null,
) : PageReq()
