package app.ui.empty

import com.melnorel.dxrepository.data.network.response.ApiResp
import com.melnorel.dxui.EmptyLayout

/**
 * Shows the state of a loaded answer: the error state with the server's message when the request
 * failed, the empty state when it holds no data (or an empty list), the content otherwise.
 */
fun EmptyLayout.bindApiResp(resp: ApiResp<*>) {
    val data = resp.data
    when {
        !resp.isSuccess -> showError(message = resp.message)
        data == null || (data is Collection<*> && data.isEmpty()) -> showEmpty()
        else -> showContent()
    }
}
