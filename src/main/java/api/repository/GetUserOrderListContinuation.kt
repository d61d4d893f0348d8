/*
 * Requests a page of the user's orders: the UserOrderReq goes through ParamsConverter.toMap, with
 * UserOrderReqTypeToken giving its type, and the result goes to listOrders.
 */
package api.repository

import com.melnorel.dxrepository.data.model.Order
import com.melnorel.dxrepository.data.network.request.UserOrderReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import util.ParamsConverter

class GetUserOrderListContinuation(private val req: UserOrderReq) {
    suspend operator fun invoke(): ApiPageResp<Order> = requestExecutor()
        .melnoRel().listOrders(ParamsConverter.toMap(req, UserOrderReqTypeToken().type))
}
