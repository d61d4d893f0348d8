/*
 * Fetches a single resell record by passing the url string straight to getResellRecord, with no
 * mapping step.
 */
package api.repository

import com.melnorel.dxrepository.data.model.ResellRecord
import com.melnorel.dxrepository.data.network.response.ApiResp

class ResellRecordCall(private val url: String) {

    suspend operator fun invoke(): ApiResp<ResellRecord> =
        ApiRepository.getInstance(ApiRepository.context).melnoRel.getResellRecord(url)

}
