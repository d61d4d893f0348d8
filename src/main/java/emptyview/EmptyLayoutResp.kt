package emptyview

import com.melnorel.dxrepository.data.network.response.ApiResp
import com.melnorel.dxui.EmptyLayout

/**
 * Shows the content for a successful [resp], or the error state with the server's message when the
 * request failed.
 */
fun EmptyLayout.showResponse(resp: ApiResp<*>) {
    if (resp.isSuccess) showContent() else showError(message = resp.message)
}
