/*
 * Submits the payment request unchanged to payOrder and returns the resulting PayOrder inside an
 * ApiResp when invoked.
 */
package api.repository

import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.network.request.PayReq
import com.melnorel.dxrepository.data.network.response.ApiResp

class MallPayCall(private val req: PayReq) {

    suspend operator fun invoke(): ApiResp<PayOrder> =
        ApiRepository.getInstance(ApiRepository.context).melnoRel.payOrder(req)

}
