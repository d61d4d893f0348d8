package api.repository

import com.melnorel.dxrepository.data.model.LoginInfo
import com.melnorel.dxrepository.data.network.request.FastLoginReq
import com.melnorel.dxrepository.data.network.response.ApiResp

class FastLoginCall(private val req: FastLoginReq) {

        /**
         * Goes through userApi.loginByPhoneToken rather than melnoRel, and req is passed unmapped.
         */
        suspend operator fun invoke(): ApiResp<LoginInfo> =
            ApiRepository.getInstance(ApiRepository.context).userApi.loginByPhoneToken(req)

}
