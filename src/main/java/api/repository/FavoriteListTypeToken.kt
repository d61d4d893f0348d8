package api.repository

import com.melnorel.dxrepository.data.network.request.FavoriteListReq
import com.google.gson.reflect.TypeToken

/**
 * @objectName FavoriteListTypeToken
 */
internal class FavoriteListTypeToken : TypeToken<FavoriteListReq>()
