/*
 * Logs in with a LoginReq through the user API and returns the LoginInfo, wrapped in ApiResp, as
 * received.
 */
package api.repository

import com.melnorel.dxrepository.data.model.LoginInfo
import com.melnorel.dxrepository.data.network.request.LoginReq
import com.melnorel.dxrepository.data.network.response.ApiResp

/**
 * @objectName MobileLoginCall
 */
internal object MobileLoginCall {
    suspend fun call(req: LoginReq): ApiResp<LoginInfo> {
        return service().userApi().login(req)
    }
}
