/*
 * Declares the Retrofit service for user accounts: phone registration and its SMS code, password
 * reset, three ways of logging in, logging off, reading and updating the member profile, real
 * identity checks, and reading order and user messages. Each method suspends and returns a
 * nullable ApiResp, or ApiPageResp for the two message lists. The three login calls each yield
 * LoginInfo.
 */
package api

import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.LoginInfo
import com.melnorel.dxrepository.data.model.Notification
import com.melnorel.dxrepository.data.network.request.FastLoginReq
import com.melnorel.dxrepository.data.network.request.LoginPwdReq
import com.melnorel.dxrepository.data.network.request.LoginReq
import com.melnorel.dxrepository.data.network.request.RealIdentityReq
import com.melnorel.dxrepository.data.network.request.RegisterReq
import com.melnorel.dxrepository.data.network.request.ResetPwdReq
import com.melnorel.dxrepository.data.network.request.UserReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 用户相关
 */
interface UserApi {

    @POST("/api/v1/security/registerByPhone")
    suspend fun registerByPhone(@Body registerReq: RegisterReq): ApiResp<Void>?

    @POST("/api/v1/security/resetPwd")
    suspend fun resetPassword(@Body req: ResetPwdReq): ApiResp<Void>?

    @GET("/api/v1/common/sendRegisterSms")
    suspend fun sendRegisterSms(@Query(value = "phone") mobile: String): ApiResp<Void>?

    @POST("/api/v1/token/loginByPwd")
    suspend fun loginByPassword(@Body loginPwdReq: LoginPwdReq): ApiResp<LoginInfo>?

    @POST("/api/v1/token/loginByPhoneToken")
    suspend fun loginByPhoneToken(@Body req: FastLoginReq): ApiResp<LoginInfo>?

    @POST("/api/v1/token")
    suspend fun login(@Body loginReq: LoginReq): ApiResp<LoginInfo>?

    @POST("/api/v1/token/logOff")
    suspend fun logOff(): ApiResp<Void>?

    @GET("/api/v1/member/sysMember/getMemberDetail")
    suspend fun getMemberDetail(): ApiResp<User>?

    @PUT("/api/v1/member/sysMember/updateMemberDetail")
    suspend fun updateMemberDetail(@Body userReq: UserReq): ApiResp<Void>?

    @POST("/api/v1/member/sysMember/authentication")
    suspend fun authenticateRealIdentity(@Body req: RealIdentityReq): ApiResp<Void>?

    @POST("/api/v1/member/sysMember/judgeAuth")
    suspend fun checkAuthStatus(): ApiResp<Boolean>?

    @GET("/api/v1/member/sysMemberMsg/isUnRead")
    suspend fun hasUnreadMessages(): ApiResp<Boolean>?

    @GET("/api/v1/member/sysMemberMsg/orderMsgList")
    suspend fun getOrderMessages(@QueryMap request: Map<String, String>): ApiPageResp<Notification>?

    @GET("/api/v1/member/sysMemberMsg/userMsgList")
    suspend fun getUserMessages(@QueryMap request: Map<String, String>): ApiPageResp<Notification>?
}
