/*
 * Extensions on BaseLabelAdapter apply one page of results to the list, then settle the load-more
 * footer and, in some variants, a refresh widget. The applyPageResult and applyPageData functions
 * append a page: on success rows are added and the footer is completed while more data remains or
 * ended otherwise; on failure the request's restorePage is called and the footer shows failure.
 * The applyPageFinish functions replace the list and end load-more once the page reports no more
 * data. Variants differ only in which refresh widget they stop.
 */
package app.paging

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.chad.library.adapter.base.module.LoadMoreModule as LoadMoreAware
import app.section.BaseLabelAdapter

/** 下拉刷新, 上拉加载分页数据填充扩展 */

fun <Data, BH : BaseViewHolder> BaseLabelAdapter<Data, BH>.applyPageResult(
    pageResp: ApiPageResp<Data>, req: PageReq? = null
) {
    if (pageResp.isSuccess) {
        pageResp.data?.list?.let { addData(it) }
        // Null data or a missing hasMore counts as no more, so the footer is ended.
        if (pageResp.data?.hasMore == true) {
            loadMoreModule.loadMoreComplete()
        } else {
            loadMoreModule.loadMoreEnd(true)
        }
    } else {
        // Called before loadMoreFail; with no request passed, only the footer changes.
        req?.restorePage()
        loadMoreModule.loadMoreFail()
    }
}

fun <Data, BH : BaseViewHolder> BaseLabelAdapter<Data, BH>.applyPageResultSwipe(
    pageResp: ApiPageResp<Data>, req: PageReq? = null, layout: SwipeRefreshLayout? = null
) {
    if (pageResp.isSuccess) {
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
    // Runs after either outcome, so the spinner stops on failure too.
    layout?.isRefreshing = false
}

fun <Data, BH : BaseViewHolder> BaseLabelAdapter<Data, BH>.applyPageResultSmart(
    pageResp: ApiPageResp<Data>, req: PageReq? = null, layout: SmartRefreshLayout? = null
) {
    if (pageResp.isSuccess) {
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
    // Closes the SmartRefreshLayout header after success or failure alike.
    layout?.finishRefresh()
}

fun <Data, BH : BaseViewHolder> BaseLabelAdapter<Data, BH>.applyPageData(
    success: Boolean, data: ApiPageResp.Page<Data>?, req: PageReq? = null
) {
    if (success) {
        data?.list?.let { addData(it) }
        if (data?.hasMore == true) {
            loadMoreModule.loadMoreComplete()
        } else {
            loadMoreModule.loadMoreEnd(true)
        }
    } else {
        req?.restorePage()
        loadMoreModule.loadMoreFail()
    }
}

fun <Data, BH : BaseViewHolder> BaseLabelAdapter<Data, BH>.applyPageFinish(
    data: ApiPageResp.Page<Data>?, layout: SmartRefreshLayout? = null, onFinished: (() -> Unit)? = null
) {
    // toMutableList hands the adapter a new list, so later edits do not touch the response's list;
    // null data passes null.
    setNewInstance(data?.list?.toMutableList())
    data?.let {
        // The footer is ended only for adapters that implement the load-more module and only when
        // a page arrived reporting no more data; onFinished also needs a non-null page.
        if (this is LoadMoreAware && !it.hasMore) {
            loadMoreModule.loadMoreEnd(true)
        }
        onFinished?.invoke()
    }
    // Delays closing the refresh header by 500 ms.
    layout?.finishRefresh(500)
}

fun <Data, BH : BaseViewHolder> BaseLabelAdapter<Data, BH>.applyPageFinishSwipe(
    pageResp: ApiPageResp<Data>, layout: SwipeRefreshLayout? = null, onFinished: (() -> Unit)? = null
) {
    setNewInstance(pageResp.data?.list?.toMutableList())
    pageResp.data?.let {
        if (this is LoadMoreAware && !it.hasMore) {
            loadMoreModule.loadMoreEnd(true)
        }
        onFinished?.invoke()
    }
    layout?.isRefreshing = false
}

fun <Data, BH : BaseViewHolder> BaseLabelAdapter<Data, BH>.applyPageFinishSmart(
    pageResp: ApiPageResp<Data>, layout: SmartRefreshLayout? = null, onFinished: (() -> Unit)? = null, append:Boolean = false
) {
    // The append branch adds the page after the rows already shown. The other branch gives setNewInstance the
    // response's own list instance.
    if(append){
        pageResp.data?.list?.let { addData(it) }
    }else{
        // toMutableList builds a new list holding the page's rows.
        setNewInstance(pageResp.data?.list?.toMutableList())
    }
    // Applies in both modes: even after appending, a page without more data ends the footer.
    pageResp.data?.let {
        if (this is LoadMoreAware && !it.hasMore) {
            loadMoreModule.loadMoreEnd(true)
        }
        onFinished?.invoke()
    }
    layout?.finishRefresh(500)
}
