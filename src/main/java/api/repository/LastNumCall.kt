/*
 * Fetches the home count string from the game API in one call.
 */
package api.repository

import com.melnorel.dxrepository.data.network.response.ApiResp

/**
 * @objectName LastNumCall
 */
internal object LastNumCall {
    suspend fun call(): ApiResp<String> {
        return service().gameApi().getHomeCount()
    }
}
