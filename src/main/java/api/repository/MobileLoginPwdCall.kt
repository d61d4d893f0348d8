/*
 * Password login: passes a LoginPwdReq to loginByPassword on the user API and returns its ApiResp
 * of LoginInfo as received.
 */
package api.repository

import com.melnorel.dxrepository.data.model.LoginInfo
import com.melnorel.dxrepository.data.network.request.LoginPwdReq
import com.melnorel.dxrepository.data.network.response.ApiResp

/**
 * @objectName MobileLoginPwdCall
 */
internal object MobileLoginPwdCall {
    suspend fun call(req: LoginPwdReq): ApiResp<LoginInfo> {
        return service().userApi().loginByPassword(req)
    }
}
