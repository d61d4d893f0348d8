package paging

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.network.request.PageReq
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** Shows [items] as the first page (replacing the rows) and closes the refresh header. */
fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.applyListResult(items: List<T>?, layout: SmartRefreshLayout?) {
    setList(items)
    layout?.finishRefresh()
}

/** Appends a further page; a failed page steps [req] back, an empty one ends loading more. */
fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.configureRefreshing(success: Boolean, items: List<T>?, req: PageReq) {
    if (!success) {
        req.restorePage()
        loadMoreModule.loadMoreFail()
    } else if (items.isNullOrEmpty()) {
        loadMoreModule.loadMoreEnd(true)
    } else {
        addData(items)
        loadMoreModule.loadMoreComplete()
    }
}
