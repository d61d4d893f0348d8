/*
 * Fetches the detail of one game product by its spu id through the game API, returning that
 * ApiResp directly.
 */
package api.repository

import com.melnorel.dxrepository.data.model.game.product.GameProductDetail
import com.melnorel.dxrepository.data.network.response.ApiResp

/**
 * @objectName GameDetailCall
 */
internal object GameDetailCall {
    suspend fun call(spuId: String): ApiResp<GameProductDetail> {
        return service().gameApi().getGameSpuDetail(spuId)
    }
}
