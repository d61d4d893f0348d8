/*
 * When invoked in a coroutine, asks the user API whether unread messages exist, replying with
 * ApiResp<Boolean>.
 */
package api.repository

import com.melnorel.dxrepository.data.network.response.ApiResp

class CheckShipUnreadNotificationContinuation {
    suspend operator fun invoke(): ApiResp<Boolean> = requestExecutor().userApi().hasUnreadMessages()
}
