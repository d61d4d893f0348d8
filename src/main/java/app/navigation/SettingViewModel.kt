package app.navigation

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.AppViewModel
import app.base2.DataFactory
import data.DataManager
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.Utils
import com.welbevel.acetribe.R
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.network.request.UserReq
import com.melnorel.dxrepository.data.network.response.ApiResp
import compress.ImageCompressor
import config.OssConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.navigation.NavController

/**
 * Serves the settings screen's account actions; each action returns a fresh LiveData that gets one
 * ApiResp when its coroutine in viewModelScope finishes, so callers must observe the object each
 * call returns.
 */
class SettingViewModel(
    dataManager: DataManager,
) : AppViewModel(dataManager) {
    /**
     * One request object lives as long as the ViewModel, so fields set on it, such as headUrl
     * after an avatar upload, are sent again by later changeUserInfo calls.
     */
    private val userReq = UserReq()

    fun getUser(): LiveData<User?> = authState.userLiveData

    fun getUserReq(): UserReq = userReq

    fun changeUserInfo(): LiveData<ApiResp<Void>> =
        MutableLiveData<ApiResp<Void>>().apply {
            viewModelScope.launch {
                // Sends the shared userReq as it stands, so callers fill its fields through
                // getUserReq before calling this.
                val resp = authState.updateUser(getUserReq())
                postValue(resp)
            }
        }

    fun deleteAccount(): LiveData<ApiResp<Void>> =
        MutableLiveData<ApiResp<Void>>().apply {
            viewModelScope.launch {
                // setValue works here because viewModelScope launches on the main dispatcher; the
                // other actions use postValue instead.
                setValue(authState.deleteAccount())
            }
        }


    fun signOut(): LiveData<ApiResp<Void>> =
        MutableLiveData<ApiResp<Void>>().apply {
            viewModelScope.launch {
                postValue(authState.signOut())
            }
        }

    fun changeUserAvatar(pictureUri: Uri): LiveData<ApiResp<Void>> = MutableLiveData<ApiResp<Void>>().apply {
        viewModelScope.launch {
            // The upload first fetches temporary OSS credentials. A failed fetch posts its
            // message, but a success with null data or a null certificate ends the coroutine
            // without posting, so the observer then receives nothing.
            val resp = configRepo.getOssAuth()
            if (!resp.isSuccess) {
                return@launch postValue(ApiResp<Void>().apply { message = resp.message })
            }
            val auth = resp.data ?: return@launch
            val image = auth.certificate ?: return@launch
            //取得本地AvatarImage的Uri
            val uri: Uri = pictureUri
            //填写Bucket所在地域对应的Endpoint。以华东1（杭州）为例，Endpoint填写为https://oss-cn-hangzhou.aliyuncs.com。
            val endpoint = OssConfig.endpoint()
            val conf = ClientConfiguration()
            conf.connectionTimeout = 15 * 1000 // 连接超时，15秒。
            conf.socketTimeout = 15 * 1000 // socket超时，15秒。
            conf.maxConcurrentRequest = 5 // 最大并发请求数，5个。

            conf.maxErrorRetry = 2 // 失败后最大重试次数，2次。
            // 压缩头像，小于1024KB的图片不压缩
            val compressAvatar = withContext(Dispatchers.IO) {
                // Compression runs on the IO dispatcher because it reads and writes files; the
                // compressed result is also read into bytes on IO before the request is built.
                ImageCompressor.with(Utils.getApp()).load(uri).ignoreBy(1024).get(uri.path)
            }
            val bitmapName = uri.path
            val client = OSSClient(
                Utils.getApp().applicationContext,
                endpoint,
                object : OSSFederationCredentialProvider() {
                    // The SDK asks this provider for credentials, and it always builds the token
                    // from the certificate fetched above, with no new fetch.
                    override fun getFederationToken(): OSSFederationToken =
                        image.run { OSSFederationToken(accessKeyId(), secretKeyId(), securityToken(), expiration()) }
                }, conf
            )
            // The object key is the MD5 hex of the local path under img/headUrl/. For example, the
            // same picture path always maps to the same key, so uploading from it again replaces
            // the earlier object.
            val data = EncryptUtils.encryptMD5ToString(bitmapName)
            val url = "img/headUrl/$data"
            //构造上传请求。
            val put = PutObjectRequest(OssConfig.bucket(), url, withContext(Dispatchers.IO) { compressAvatar.readBytes() })
            try {
                // putObject blocks, so it runs on IO. Client and service exceptions thrown there
                // pass back through withContext to the catch blocks below.
                val putResult = withContext(Dispatchers.IO) { client.putObject(put) }
                val code = putResult.statusCode
                // Only status 200 stores the new headUrl and updates the user. Other codes, and
                // the caught exceptions below, post a response carrying only a message.
                if (code == 200) {
                    val imageUrl = OssConfig.objectUrl(url)
                    // The public URL goes into the shared userReq before updateUser, so any other
                    // pending field edits are sent along with the new avatar.
                    getUserReq().headUrl = imageUrl
                    postValue(authState.updateUser(getUserReq()))
                } else {
                    postValue(ApiResp<Void>().apply { message = "Upload failed: $code" })
                }
            } catch (e: ClientException) {
                // 客户端异常，例如网络异常等。
                e.printStackTrace()
                postValue(ApiResp<Void>().apply { message = e.message })
            } catch (e: ServiceException) {
                // 服务端异常。
                e.printStackTrace()
                postValue(ApiResp<Void>().apply { message = e.message })
            }
        }
    }

    companion object {
        /**
         * Scopes the ViewModel to the back stack entry of the setting_navigation graph, so screens
         * inside that graph share one instance; getBackStackEntry throws if that entry is not on
         * the back stack.
         */
        fun createViewModel(
            navController: NavController,
            dataFactory: DataFactory,
        ): SettingViewModel = AppViewModel.createViewModel(
            navController.getBackStackEntry(R.id.setting_navigation),
            dataFactory,
            SettingViewModel::class.java,
        )
    }
}
