/*
 * Creates a favorite by passing the request straight to createFavorite, unmapped; the response
 * carries no payload.
 */
package api.repository

import com.melnorel.dxrepository.data.network.request.FavoriteReq
import com.melnorel.dxrepository.data.network.response.ApiResp

class FavoriteCall(private val req: FavoriteReq) {

    suspend operator fun invoke(): ApiResp<Void> =
        ApiRepository.getInstance(ApiRepository.context).melnoRel.createFavorite(req)

}
