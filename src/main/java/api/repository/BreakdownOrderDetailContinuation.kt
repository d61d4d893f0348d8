/*
 * Looks up one breakdown order by its number through the box API and returns the wrapped result.
 */
package api.repository

import com.melnorel.dxrepository.data.model.BreakdownOrder
import com.melnorel.dxrepository.data.network.response.ApiResp

internal suspend fun BreakdownOrderDetailContinuation(breakdownNo: String): ApiResp<BreakdownOrder> {
    return retrofit(instance).boxApi().getBreakdownOrder(breakdownNo)
}
