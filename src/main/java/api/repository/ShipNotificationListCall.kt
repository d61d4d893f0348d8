/*
 * Fetches a page of ship notifications: convertReqToMap turns the PageReq into a map, using the
 * Type that PageReqTypeToken captures, and getShipNotificationList receives that map.
 */
package api.repository

import com.melnorel.dxrepository.data.model.Notification
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp

/**
 * @objectName ShipNotificationListCall
 */

internal object ShipNotificationListCall {
    suspend fun call(req: PageReq): ApiPageResp<Notification> {
        return service().userApi().getShipNotificationList(
            convertReqToMap(
                data = req,
                type = PageReqTypeToken().type
            )
        )
    }
}
