/*
 * Sends the same FavoriteReq shape as FavoriteCall, but to isFavorite, and gets a Boolean wrapped
 * in ApiResp.
 */
package api.repository

import com.melnorel.dxrepository.data.network.request.FavoriteReq
import com.melnorel.dxrepository.data.network.response.ApiResp

class IsFavoriteCall(private val req: FavoriteReq) {

        suspend operator fun invoke(): ApiResp<Boolean> =
            ApiRepository.getInstance(ApiRepository.context).melnoRel.isFavorite(req)

}
