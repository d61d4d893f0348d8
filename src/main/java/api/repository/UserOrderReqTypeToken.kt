/*
 * Subclasses Gson's TypeToken to supply UserOrderReq's type for ParamsConverter.toMap.
 */
package api.repository

import com.melnorel.dxrepository.data.network.request.UserOrderReq
import com.google.gson.reflect.TypeToken

class UserOrderReqTypeToken : TypeToken<UserOrderReq>()
