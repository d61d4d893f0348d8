/*
 * Sends an OrderReq to the box API's integral order preview call and returns the wrapped
 * OrderInfo, not a PayOrder.
 */
package api.repository

import com.melnorel.dxrepository.data.model.OrderInfo
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.response.ApiResp

internal suspend fun OrderInfoContinuation(req: OrderReq): ApiResp<OrderInfo> {
    return retrofit(instance)
        .boxApi()
        .createIntegralOrderPreview(req)
}
