/*
 * Fetches one page of resell records for the held PageReq when invoked.
 */
package api.repository

import com.melnorel.dxrepository.data.model.ResellRecord
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import json.JsonMapper

class ResellRecordListCall(private val req: PageReq) {

        /**
         * This uses the same mapping as ResellProductListCall, but through
         * ResellRecordListTypeRef, so each list keeps its own type reference.
         */
        suspend operator fun invoke(): ApiPageResp<ResellRecord> =
            ApiRepository.getInstance(ApiRepository.context).melnoRel.listResellRecords(
                JsonMapper.toMap(req, ResellRecordListTypeRef().h())
            )

}
