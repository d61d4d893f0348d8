/*
 * Sends a SwapReq to changeLuckyBagBefore on melnoRel() and returns the resulting SwapOrder inside
 * ApiResp with no further handling.
 */
package api.repository

import com.melnorel.dxrepository.data.model.SwapOrder
import com.melnorel.dxrepository.data.network.request.SwapReq
import com.melnorel.dxrepository.data.network.response.ApiResp

/**
 * @objectName SwapOrderInfoCall
 */
internal object SwapOrderInfoCall {
    suspend fun call(req: SwapReq) : ApiResp<SwapOrder> {
        return service().melnoRel().changeLuckyBagBefore(req)
    }
}
