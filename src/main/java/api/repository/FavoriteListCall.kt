/*
 * Fetches a page of favorites: convertReqToMap turns the request into a map, using the Type that
 * FavoriteListTypeToken captures, and listFavorites receives that map.
 */
package api.repository

import com.melnorel.dxrepository.data.model.Favorite
import com.melnorel.dxrepository.data.network.request.FavoriteListReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp

/**
 * @objectName FavoriteListCall
 */

internal object FavoriteListCall {
    suspend fun call(req: FavoriteListReq): ApiPageResp<Favorite> {
        return service().melnoRel().listFavorites(
            convertReqToMap(
                data = req,
                type = FavoriteListTypeToken().type
            )
        )
    }
}
