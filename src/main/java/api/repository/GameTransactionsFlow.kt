/*
 * Cold flow that fetches the home count through LastNumCall inside service().execute and emits
 * each response.
 */
package api.repository

import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Polls the latest transaction count every 15 seconds.
 */
internal fun gameTransactionsFlow(): Flow<ApiResp<String>> = flow {
    while (true) {
        val result: ApiResp<String> = service().execute {
            LastNumCall.call()
        }
        emit(result)
        // The first response is emitted before any wait.
        delay(15000L)
    }
}
