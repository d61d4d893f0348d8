/*
 * Loads the filter options for one game id from the game API in a single suspend call.
 */
package api.repository

import com.melnorel.dxrepository.data.model.game.GameFilter
import com.melnorel.dxrepository.data.network.response.ApiResp

/**
 * @objectName GameOptionCall
 */
internal object GameOptionCall {
    suspend fun call(gameId: String): ApiResp<List<GameFilter>> {
        return service().gameApi().getGameOptions(gameId)
    }
}
