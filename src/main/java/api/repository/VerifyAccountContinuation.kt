package api.repository

import com.melnorel.dxrepository.data.network.request.game.AccountVerifyReq
import com.melnorel.dxrepository.data.network.response.ApiResp

/**
 * Goes through the game API, not melnoRel; the reply is a Boolean.
 */
class VerifyAccountContinuation(private val req: AccountVerifyReq) {
    suspend operator fun invoke(): ApiResp<Boolean> = requestExecutor().gameApi().checkAccount(req)
}
