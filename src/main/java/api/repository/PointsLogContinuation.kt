/*
 * Lists points log entries from the box API, sending the request as a map.
 */
package api.repository

import com.melnorel.dxrepository.data.model.PointsLog
import com.melnorel.dxrepository.data.network.request.PointsLogReq
import com.melnorel.dxrepository.data.network.response.ApiResp
import json.JsonMapper

internal suspend fun PointsLogContinuation(req: PointsLogReq): ApiResp<PointsLog> {
    // Uses the same map conversion as the other list calls, with PointsLogReq as the ni.a_2 type
    // argument.
    val map = JsonMapper.toMap(req, object : ni.a_2<PointsLogReq>() {}.h())
    return retrofit(instance).boxApi().listPointsLogs(map)
}
