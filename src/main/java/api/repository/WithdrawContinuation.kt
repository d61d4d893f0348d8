/*
 * Submits a withdrawal request to the box API; the response's data type is Void.
 */
package api.repository

import com.melnorel.dxrepository.data.network.request.WithdrawReq
import com.melnorel.dxrepository.data.network.response.ApiResp

internal suspend fun WithdrawContinuation(req: WithdrawReq): ApiResp<Void> {
    return retrofit(instance).boxApi().createWithdraw(req)
}
