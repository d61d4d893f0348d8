/*
 * When invoked, fetches a BoxShare from melnoRel's getBoxShare call, taking no request parameters.
 */
package api.repository

import com.melnorel.dxrepository.data.model.BoxShare
import com.melnorel.dxrepository.data.network.response.ApiResp

class GetBoxShareContinuation {
    suspend operator fun invoke(): ApiResp<BoxShare> = requestExecutor().melnoRel().getBoxShare()
}
