package app.empty

import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxui.EmptyLayout

object EmptyStateUtils {

    /**
     * Shows the content of [layout] for a successful [resp], or its error state with the server
     * message. An empty list is left to the caller.
     */
    fun bind(layout: EmptyLayout, resp: ApiPageResp<*>) {
        if (resp.isSuccess) {
            layout.showContent()
        } else {
            layout.showError(message = resp.message)
        }
    }
}
