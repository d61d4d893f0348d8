/*
 * Asks the box API for a breakdown preview, passing the request object unchanged and returning the
 * wrapped BreakdownOrder.
 */
package api.repository

import com.melnorel.dxrepository.data.model.BreakdownOrder
import com.melnorel.dxrepository.data.network.request.BreakdownOrderReq
import com.melnorel.dxrepository.data.network.response.ApiResp

internal suspend fun BreakdownOrderContinuation(req: BreakdownOrderReq): ApiResp<BreakdownOrder> {
    return retrofit(instance).boxApi().previewBreakdown(req)
}
