/*
 * Requests a bag preview from the box API for a ReceiveProductReq and returns the wrapped
 * ReceiveProductOrder result.
 */
package api.repository

import com.melnorel.dxrepository.data.model.ReceiveProductOrder
import com.melnorel.dxrepository.data.network.request.ReceiveProductReq
import com.melnorel.dxrepository.data.network.response.ApiResp

internal suspend fun ReceiveProductOrderContinuation(req: ReceiveProductReq): ApiResp<ReceiveProductOrder> {
    return retrofit(instance).boxApi().createBagPreview(req)
}
