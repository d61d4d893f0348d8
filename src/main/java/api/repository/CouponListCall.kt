/*
 * Wraps one paged coupon request as a callable object: invoking it converts the request into a map
 * and sends it through melnoRel.listMyOrderCoupons.
 */
package api.repository

import com.melnorel.dxrepository.data.model.Coupon
import com.melnorel.dxrepository.data.network.request.CouponReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import json.JsonMapper

class CouponListCall(private val req: CouponReq) {

    suspend operator fun invoke(): ApiPageResp<Coupon> =
        ApiRepository.getInstance(ApiRepository.context).melnoRel.listMyOrderCoupons(
            JsonMapper.toMap(req, CouponListTypeRef().h())
        )

}
