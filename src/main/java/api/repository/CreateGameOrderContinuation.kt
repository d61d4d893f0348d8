/*
 * Creates a game order through the game API rather than the box API, and returns the wrapped
 * PayOrder.
 */
package api.repository

import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.network.request.game.GameOrderReq
import com.melnorel.dxrepository.data.network.response.ApiResp

internal suspend fun CreateGameOrderContinuation(req: GameOrderReq): ApiResp<PayOrder> {
    return retrofit(instance).gameApi().createGameOrder(req)
}
