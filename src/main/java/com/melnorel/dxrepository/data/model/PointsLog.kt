package com.melnorel.dxrepository.data.model

import com.melnorel.dxrepository.data.network.response.ApiPageResp

/**
 * The points log, one page of earned and one of spent entries.
 */
data class PointsLog(
    private val incomeLogs: ApiPageResp.Page<Log>? = null,
    private val expenseLogs: ApiPageResp.Page<Log>? = null,
) {
    fun incomeLogs(): ApiPageResp.Page<Log>? = incomeLogs

    fun expenseLogs(): ApiPageResp.Page<Log>? = expenseLogs

    data class Log(
        val points: String = "",
        val reason: String = "",
        val before: String = "",
        val expire: String = "",
    )
}
