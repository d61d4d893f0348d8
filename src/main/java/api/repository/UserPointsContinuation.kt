/*
 * Fetches the current points detail from the box API; this call takes no arguments.
 */
package api.repository

import com.melnorel.dxrepository.data.model.Points
import com.melnorel.dxrepository.data.network.response.ApiResp

internal suspend fun UserPointsContinuation(): ApiResp<Points> {
    return retrofit(instance)
        .boxApi()
        .getPointsDetail()
}
