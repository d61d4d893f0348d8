/*
 * Requests a page of the user's messages: the PageReq goes through ParamsConverter.toMap, with
 * PageReqTypeToken giving its declared type, and the result is passed to getUserMessages.
 */
package api.repository

import com.melnorel.dxrepository.data.model.Notification
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import util.ParamsConverter

class GetUserNotificationListContinuation(private val req: PageReq) {
    suspend operator fun invoke(): ApiPageResp<Notification> = requestExecutor()
        .userApi()
        .getUserMessages(ParamsConverter.toMap(req, PageReqTypeToken().type))
}
