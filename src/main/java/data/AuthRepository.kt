package data

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiClient
import api.apiCall
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.LoginInfo
import com.melnorel.dxrepository.data.network.request.LoginReq
import com.melnorel.dxrepository.data.network.request.RegisterReq
import com.melnorel.dxrepository.data.network.request.ResetPwdReq
import com.melnorel.dxrepository.data.network.request.UserReq
import com.melnorel.dxrepository.data.network.response.ApiResp

/**
 * The signed-in member: starts from the one kept in [session] and follows login, profile changes
 * and sign-out.
 */
class AuthRepository(private val session: SessionStore, private val client: ApiClient) {
    private val user = MutableLiveData(session.user)
    private val vip = MutableLiveData(session.user != null)

    /** The signed-in member, null while nobody is signed in. */
    val userLiveData: LiveData<User?> get() = user

    /** True while a member is signed in; kept with the member, so its value holds without an observer. */
    val vipLiveData: LiveData<Boolean> get() = vip

    fun observeUser(): LiveData<User?> = userLiveData

    /** Logs in with a mobile number and SMS code, then loads the member. */
    suspend fun login(req: LoginReq): ApiResp<LoginInfo> {
        val resp = apiCall { client.userApi.login(req) }
        if (resp.isSuccess) {
            session.token = resp.data?.token
            refreshUserInfo()
        }
        return resp
    }

    suspend fun sendRegisterSms(mobile: String): ApiResp<Void> = apiCall { client.userApi.sendRegisterSms(mobile) }

    suspend fun register(req: RegisterReq): ApiResp<Void> = apiCall { client.userApi.registerByPhone(req) }

    suspend fun resetPassword(req: ResetPwdReq): ApiResp<Void> = apiCall { client.userApi.resetPassword(req) }

    /** Reloads the member from the server and keeps it. */
    suspend fun refreshUserInfo(): ApiResp<User> {
        val resp = apiCall { client.userApi.getMemberDetail() }
        resp.data?.takeIf { resp.isSuccess }?.let(::setUser)
        return resp
    }

    suspend fun updateUser(req: UserReq): ApiResp<Void> {
        val resp = apiCall { client.userApi.updateMemberDetail(req) }
        if (resp.isSuccess) refreshUserInfo()
        return resp
    }

    /** Forgets the member and token on this device; always succeeds. */
    fun signOut(): ApiResp<Void> {
        clearSession()
        return ApiResp(ApiResp.SUCCESS_CODE)
    }

    /** Closes the account on the server (logOff), then forgets it here. */
    suspend fun deleteAccount(): ApiResp<Void> {
        val resp = apiCall { client.userApi.logOff() }
        if (resp.isSuccess) clearSession()
        return resp
    }

    private fun clearSession() {
        session.clear()
        setUser(null)
    }

    private fun setUser(value: User?) {
        session.user = value
        if (Looper.myLooper() == Looper.getMainLooper()) {
            user.value = value
            vip.value = value != null
        } else {
            user.postValue(value)
            vip.postValue(value != null)
        }
    }
}
