/*
 * Fetches withdrawal balance information with no arguments, resolving ApiRepository afresh on
 * every invocation like the other calls.
 */
package api.repository

import com.melnorel.dxrepository.data.model.WithdrawBalance
import com.melnorel.dxrepository.data.network.response.ApiResp

class WithdrawBalanceCall() {

    suspend operator fun invoke(): ApiResp<WithdrawBalance> =api.repository.ApiRepository.getInstance(api.repository.ApiRepository.context).melnoRel.getWithdrawBalanceInfo()

}
