/*
 * Emits rather than returns: wraps the AddressReq in UserAddressUpdateCall, runs it via
 * requestExecutor().execute, and emits the ApiResp<Void> into the given LiveDataScope.
 */
package api.repository

import androidx.lifecycle.LiveDataScope
import com.melnorel.dxrepository.data.network.request.AddressReq
import com.melnorel.dxrepository.data.network.response.ApiResp

class UpdateUserAddressContinuation(private val req: AddressReq)  {
    suspend operator fun invoke(collector: LiveDataScope<ApiResp<Void>>) { collector.emit(requestExecutor().execute(UserAddressUpdateCall(req))) }
}
