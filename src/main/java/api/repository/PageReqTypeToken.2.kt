package api.repository

import com.melnorel.dxrepository.data.network.request.PageReq
import com.google.gson.reflect.TypeToken

/**
 * @objectName PageReqTypeToken
 */
internal class PageReqTypeToken : TypeToken<PageReq>()
