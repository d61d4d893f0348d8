package com.melnorel.dxrepository.data.network.request

/**
 * A page of the points log of one [type] (income or expense).
 */
data class PointsLogReq(
    val type: Int? = null,
) : PageReq()
