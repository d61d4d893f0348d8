/*
 * Sends the captured BoxOrderReq through melnoRel's openLuckyBag call when invoked, returning the
 * resulting PayOrder wrapped in ApiResp.
 */
package api.repository

import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.network.request.BoxOrderReq
import com.melnorel.dxrepository.data.network.response.ApiResp

class CreateBoxOrderContinuation(private val req: BoxOrderReq) {
    suspend operator fun invoke(): ApiResp<PayOrder> = requestExecutor().melnoRel().openLuckyBag(req)
}
