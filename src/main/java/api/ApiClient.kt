/*
 * Builds one Retrofit over an OkHttp client whose interceptor asks the token function on every
 * request, so signing in or out takes effect without rebuilding the client. Each service interface
 * is created from that Retrofit once, on first access.
 */
package api

import config.BaseUrlConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one OkHttp client and Retrofit instance, built on first use. Every request carries
 * "Authorization: Bearer <token>" while [token] returns a token.
 */
class ApiClient(private val token: () -> String?) {
    private val retrofit: Retrofit by lazy {
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request()
                val value = token()
                chain.proceed(
                    if (value.isNullOrEmpty()) request
                    else request.newBuilder()
                        .header(MelnoRel.AUTHORIZATION_HEADER, MelnoRel.BEARER_PREFIX + value)
                        .build()
                )
            }
            .build()
        // Retrofit requires a base URL ending in '/', hence the added slash; the base is read only
        // once, when retrofit is first built.
        Retrofit.Builder()
            .baseUrl(BaseUrlConfig.baseUrl() + "/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    val melnoRel: MelnoRel by lazy { retrofit.create(MelnoRel::class.java) }
    val userApi: UserApi by lazy { retrofit.create(UserApi::class.java) }
    val fileDownloadApi: FileDownloadApi by lazy { retrofit.create(FileDownloadApi::class.java) }
}
