/*
 * Applies a paged ApiPageResp to a BaseQuickAdapter in one of two ways: the applyPageResult family
 * appends one page and drives the load-more state, while the replacePageResult family swaps in the
 * whole list. On success an append ends load-more for good when hasMore is false and marks it
 * complete otherwise. On failure it calls restorePage on the request before loadMoreFail. The
 * refresh variants then stop the given SwipeRefreshLayout or SmartRefreshLayout whatever the
 * outcome.
 */
package app.coupon

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * A success with null data or a null list adds nothing, and because hasMore == true is then false,
 * load-more is ended.
 */
fun <Data, BH : BaseViewHolder> BaseQuickAdapter<Data, BH>.applyPageResult(pageResp: ApiPageResp<Data>, req: PageReq? = null) {
    if (pageResp.isSuccess) { // 成功
        pageResp.data?.list?.let { addData(it) }
        if (pageResp.data?.hasMore == true) {
            loadMoreModule.loadMoreComplete()
        } else {
            loadMoreModule.loadMoreEnd(true)
        }
    } else {
        // On failure the request's page is restored through restorePage, if a req was passed,
        // before load-more is marked failed.
        req?.restorePage()
        loadMoreModule.loadMoreFail()
    }
}

fun <Data, BH : BaseViewHolder> BaseQuickAdapter<Data, BH>.applyPageResultRefresh(pageResp: ApiPageResp<Data>, req: PageReq? = null, layout: SwipeRefreshLayout? = null) {
    if (pageResp.isSuccess) { // 成功
        pageResp.data?.list?.let { addData(it) }
        if (pageResp.data?.hasMore == true) {
            loadMoreModule.loadMoreComplete()
        } else {
            loadMoreModule.loadMoreEnd(true)
        }
    } else {
        req?.restorePage()
        loadMoreModule.loadMoreFail()
    }
    // This runs after either branch, so the swipe spinner stops on success and failure alike.
    layout?.isRefreshing = false
}

fun <Data, BH : BaseViewHolder> BaseQuickAdapter<Data, BH>.applyPageResultSmartRefresh(pageResp: ApiPageResp<Data>, req: PageReq? = null, layout: SmartRefreshLayout? = null) {
    if (pageResp.isSuccess) { // 成功
        pageResp.data?.list?.let { addData(it) }
        if (pageResp.data?.hasMore == true) {
            loadMoreModule.loadMoreComplete()
        } else {
            loadMoreModule.loadMoreEnd(true)
        }
    } else {
        req?.restorePage()
        loadMoreModule.loadMoreFail()
    }
    // finishRefresh is likewise called on both outcomes.
    layout?.finishRefresh()
}



fun <Data, BH : BaseViewHolder> BaseQuickAdapter<Data, BH>.replacePageResult(
    pageResp: ApiPageResp<Data>,
    layout: SwipeRefreshLayout? = null,
    a: (() -> Unit)? = null
) {
    // A null list is passed straight to setList.
    this.setList(pageResp.data?.list)
    pageResp.data?.let {
        // Only LoadMoreModule adapters get loadMoreEnd(true); callback a runs only when data is non-null, after that
        // check.
        if (this is LoadMoreModule && !it.hasMore) {
            loadMoreModule.loadMoreEnd(true)
        }
        a?.invoke()
    }
    layout?.isRefreshing = false
}


/**
 * Same flow as replacePageResult, but it stops a SmartRefreshLayout and, when isRefresh is true,
 * installs the list through setNewInstance instead of setList.
 */
fun <Data, BH : BaseViewHolder> BaseQuickAdapter<Data, BH>.replacePageResultSmartRefresh(
    pageResp: ApiPageResp<Data>,
    layout: SmartRefreshLayout? = null,
    a: (() -> Unit)? = null,
    isRefresh: Boolean = false
) {
    // A refresh hands setNewInstance a mutable copy; otherwise setList gets the list as is.
    if (isRefresh) {
        this.setNewInstance(pageResp.data?.list?.toMutableList())
    } else {
        this.setList(pageResp.data?.list)
    }
    pageResp.data?.let {
        if (this is LoadMoreModule && !it.hasMore) {
            loadMoreModule.loadMoreEnd(true)
        }
        a?.invoke()
    }
    layout?.finishRefresh()
}

/**
 * Variant with no refresh layout to stop; the callback still runs only when data is non-null.
 */
fun <Data, BH : BaseViewHolder> BaseQuickAdapter<Data, BH>.replacePageResultSimple(
    pageResp: ApiPageResp<Data>,
    a: (() -> Unit)? = null
) {
    this.setList(pageResp.data?.list)
    pageResp.data?.let {
        if (this is LoadMoreModule && !it.hasMore) {
            loadMoreModule.loadMoreEnd(true)
        }
        a?.invoke()
    }
}
