package com.melnorel.dxrepository.data.network.response

/**
 * The envelope every endpoint answers with: an app-level [code], a [message] for the user and the
 * payload in [data]. Open so that [ApiPageResp] can be an ApiResp whose data is a page.
 */
open class ApiResp<T>(
    var code: Int = 0,
    var message: String? = null,
    var data: T? = null,
    /** Kept as text, since it is only copied from one response to another. */
    var serverTime: String? = null,
    /** Kept as text, since it is only copied from one response to another. */
    var status: String? = null,
) {
    /** True when the server answered with [SUCCESS_CODE]. */
    val isSuccess: Boolean
        get() = code == SUCCESS_CODE

    companion object {
        const val SUCCESS_CODE = 200
    }
}
