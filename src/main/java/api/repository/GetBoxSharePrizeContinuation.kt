/*
 * Fetches the box-share prize from melnoRel as ApiResp<String>, without parameters.
 */
package api.repository

import com.melnorel.dxrepository.data.network.response.ApiResp

class GetBoxSharePrizeContinuation {
    suspend operator fun invoke(): ApiResp<String> = requestExecutor().melnoRel().getBoxSharePrize()
}
