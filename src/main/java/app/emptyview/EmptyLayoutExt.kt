package app.emptyview

import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxui.EmptyLayout

/**
 * Shows the state of a first page: the content when it holds rows, the empty state when it holds
 * none, the error state with the server's message when the request failed.
 */
fun EmptyLayout.bind(pageResp: ApiPageResp<*>) {
    when {
        !pageResp.isSuccess -> showError(message = pageResp.message)
        pageResp.data?.list.isNullOrEmpty() -> showEmpty()
        else -> showContent()
    }
}
