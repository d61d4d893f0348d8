package api

import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import java.io.IOException
import retrofit2.HttpException

/** [ApiResp.code] of a call that got no answer from the server (no connection, timeout). */
const val NETWORK_ERROR_CODE = -1

/**
 * Runs one endpoint call. A failed HTTP status becomes an ApiResp with that status as its code,
 * a transport failure or an empty body one with [NETWORK_ERROR_CODE]; the message says why.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> apiCall(call: suspend () -> ApiResp<out T>?): ApiResp<T> = try {
    call() as ApiResp<T>? ?: ApiResp(NETWORK_ERROR_CODE, "empty response")
} catch (e: HttpException) {
    ApiResp(e.code(), e.message())
} catch (e: IOException) {
    ApiResp(NETWORK_ERROR_CODE, e.message ?: e.toString())
}

/**
 * [apiCall] for a paged endpoint: the error form is an ApiPageResp with no page.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> apiPageCall(call: suspend () -> ApiPageResp<out T>?): ApiPageResp<T> = try {
    call() as ApiPageResp<T>? ?: pageError(NETWORK_ERROR_CODE, "empty response")
} catch (e: HttpException) {
    pageError(e.code(), e.message())
} catch (e: IOException) {
    pageError(NETWORK_ERROR_CODE, e.message ?: e.toString())
}

private fun <T> pageError(code: Int, message: String) = ApiPageResp<T>().apply {
    this.code = code
    this.message = message
}
