/*
 * Fetches one page of resell products for the held PageReq when invoked.
 */
package api.repository

import com.melnorel.dxrepository.data.model.ResellProduct
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import json.JsonMapper

class ResellProductListCall(private val req: PageReq) {

        /**
         * PageReq is turned into a map via JsonMapper.toMap with ResellProductListTypeRef before
         * the call.
         */
        suspend operator fun invoke(): ApiPageResp<ResellProduct> =
            ApiRepository.getInstance(ApiRepository.context).melnoRel.listResellProducts(
                JsonMapper.toMap(req, ResellProductListTypeRef().h())
            )

}
