/*
 * Fetches one paged list of boxes from the box API's video-list call, sending the request as a map
 * instead of an object.
 */
package api.repository

import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.network.request.BoxVideoReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import json.JsonMapper

internal suspend fun BoxVideoListContinuation(req: BoxVideoReq): ApiPageResp<Box> {
    // An anonymous ni.a_2 subclass pins BoxVideoReq as the type argument, and its h() result is
    // what JsonMapper.toMap is given.
    val map = JsonMapper.toMap(req, object : ni.a_2<BoxVideoReq>() {}.h())
    return retrofit(instance)
        .boxApi()
        .getBoxVideoList(map)
}
