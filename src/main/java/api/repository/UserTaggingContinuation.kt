/*
 * Submits the held TagReq to melnoRel's submitMemberTag when invoked; the reply is an
 * ApiResp<Void>.
 */
package api.repository

import com.melnorel.dxrepository.data.network.request.TagReq
import com.melnorel.dxrepository.data.network.response.ApiResp

class UserTaggingContinuation(private val req: TagReq) {
    suspend operator fun invoke(): ApiResp<Void> = requestExecutor().melnoRel().submitMemberTag(req)
}
