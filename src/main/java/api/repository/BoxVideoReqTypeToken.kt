/*
 * Subclasses Gson's TypeToken so callers can obtain BoxVideoReq's runtime type.
 */
package api.repository

import com.melnorel.dxrepository.data.network.request.BoxVideoReq
import com.google.gson.reflect.TypeToken

class BoxVideoReqTypeToken : TypeToken<BoxVideoReq>()
