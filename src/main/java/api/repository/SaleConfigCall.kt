/*
 * Fetches the list of sale configurations from the game API; the call takes no arguments.
 */
package api.repository

import com.melnorel.dxrepository.data.model.SaleConfig
import com.melnorel.dxrepository.data.network.response.ApiResp

/**
 * @objectName SaleConfigCall
 */
internal object SaleConfigCall {
    suspend fun call() : ApiResp<List<SaleConfig>> {
        return service().gameApi().getSaleConfigDetail()
    }
}
