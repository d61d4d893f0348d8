package api.repository

import com.melnorel.dxrepository.data.network.request.game.GameProductReq
import com.google.gson.reflect.TypeToken

/**
 * @objectName GameProductReqTypeToken
 */
internal class GameProductReqTypeToken : TypeToken<GameProductReq>()
