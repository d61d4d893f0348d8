/*
 * Fetches one page of districts for the held request each time the object is invoked.
 */
package api.repository

import com.melnorel.dxrepository.data.model.District
import com.melnorel.dxrepository.data.network.request.DistrictReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import json.JsonMapper

class DistrictListCall(private val req: DistrictReq) {

        /**
         * The request reaches listDistricts as a map built with a DistrictReqTypeRef.
         */
        suspend operator fun invoke(): ApiPageResp<District> =
            ApiRepository.getInstance(ApiRepository.context).melnoRel.listDistricts(
                JsonMapper.toMap(req, DistrictReqTypeRef().h())
            )

}
