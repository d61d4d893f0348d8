/*
 * Asks melnoRel's getOrderStatus about the given orderId; the answer comes back as
 * ApiResp<Boolean>.
 */
package api.repository

import com.melnorel.dxrepository.data.network.response.ApiResp

class GetOrderPaymentResultContinuation(private val orderId: String) {
    suspend operator fun invoke(): ApiResp<Boolean> = requestExecutor().melnoRel().getOrderStatus(orderId)
}
