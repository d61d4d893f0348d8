/*
 * Creates a mall order by sending the OrderReq body to the box API's createOrder, returning the
 * wrapped PayOrder.
 */
package api.repository

import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.response.ApiResp

internal suspend fun CreateMallOrderContinuation(req: OrderReq): ApiResp<PayOrder> {
    return retrofit(instance).boxApi().createOrder(req)
}
