/*
 * Looks up Logistics for one order by passing the stored orderId string to melnoRel's
 * getLogisticsDetail.
 */
package api.repository

import com.melnorel.dxrepository.data.model.Logistics
import com.melnorel.dxrepository.data.network.response.ApiResp

class GetOrderLogisticsContinuation(private val orderId: String) {
    suspend operator fun invoke(): ApiResp<Logistics> = requestExecutor().melnoRel().getLogisticsDetail(orderId)
}
