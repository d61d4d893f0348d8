package api.repository

import com.melnorel.dxrepository.data.network.request.PageReq
import com.google.gson.reflect.TypeToken

/**
 * Subclassed because Gson's TypeToken constructor is protected; yields PageReq's type.
 *
 * @objectName PageReqTypeToken
 */
internal class PageReqTypeToken : TypeToken<PageReq>()
