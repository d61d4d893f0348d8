/*
 * Fetches a page of game products: convertReqToMap turns the GameProductReq into a map, using the
 * Type that GameProductReqTypeToken captures, and getGameProducts receives that map.
 */
package api.repository

import com.melnorel.dxrepository.data.model.game.product.GameProduct
import com.melnorel.dxrepository.data.network.request.game.GameProductReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp

/**
 * @objectName GameListCall
 */
internal object GameListCall {
    suspend fun call(req: GameProductReq): ApiPageResp<GameProduct> {
        return service().gameApi().getGameProducts(
            convertReqToMap(
                data = req,
                type = GameProductReqTypeToken().type
            )
        )
    }
}
