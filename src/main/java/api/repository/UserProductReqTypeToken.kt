/*
 * Declares a named, empty subclass of ni.a_2 fixed to UserProductReq.
 */
package api.repository

import com.melnorel.dxrepository.data.network.request.UserProductReq

class UserProductReqTypeToken : ni.a_2<UserProductReq>() {
}
