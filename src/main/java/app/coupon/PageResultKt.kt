package app.coupon

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import da.k_2
import app.section.r_2

/**
 * On failure restorePage is called on req; with a null req nothing is rolled back before C.
 */
fun <Data, BH : BaseViewHolder> r_2<Data, BH>.applyPageResult(pageResp: ApiPageResp<Data>, req: PageReq? = null) {
    if (pageResp.isSuccess()) { // 成功
        // A null data or list skips m but still runs the hasNext check below.
        pageResp.data?.list?.let { m(it) }
        // Only an explicit true counts; missing data or a null flag takes the A(true) branch.
        if (pageResp.data?.hasNext == true) {
            h0().y()
        } else {
            h0().A(true)
        }
    } else {
        req?.restorePage()
        h0().C()
    }
}

fun <Data, BH : BaseViewHolder> r_2<Data, BH>.applyPageResultRefresh(pageResp: ApiPageResp<Data>, req: PageReq? = null, layout: SwipeRefreshLayout? = null) {
    if (pageResp.isSuccess()) { // 成功
        pageResp.data?.list?.let { m(it) }
        if (pageResp.data?.hasNext == true) {
            h0().y()
        } else {
            h0().A(true)
        }
    } else {
        req?.restorePage()
        h0().C()
    }
    // Reset on success and failure alike, so the refresh indicator is always cleared.
    layout?.isRefreshing = false
}

fun <Data, BH : BaseViewHolder> r_2<Data, BH>.applyPageResultSmartRefresh(pageResp: ApiPageResp<Data>, req: PageReq? = null, layout: SmartRefreshLayout? = null) {
    if (pageResp.isSuccess()) { // 成功
        pageResp.data?.list?.let { m(it) }
        if (pageResp.data?.hasNext == true) {
            h0().y()
        } else {
            h0().A(true)
        }
    } else {
        req?.restorePage()
        h0().C()
    }
    layout?.S()
}



fun <Data, BH : BaseViewHolder> r_2<Data, BH>.replacePageResult(
    pageResp: ApiPageResp<Data>,
    layout: SwipeRefreshLayout? = null,
    a: (() -> Unit)? = null
) {
    // A null list is passed straight to o1.
    this.o1(pageResp.data?.list)
    pageResp.data?.let {
        // Only k_2 adapters get A(true); callback a runs only when data is non-null, after that
        // check.
        if (this is k_2 && !it.hasNext) {
            h0().A(true)
        }
        a?.invoke()
    }
    layout?.isRefreshing = false
}


fun <Data, BH : BaseViewHolder> r_2<Data, BH>.replacePageResultSmartRefresh(
    pageResp: ApiPageResp<Data>,
    layout: SmartRefreshLayout? = null,
    a: (() -> Unit)? = null,
    isRefresh: Boolean = false
) {
    // A refresh hands r1 a mutable copy; otherwise o1 gets the list as is.
    if (isRefresh) {
        this.r1(pageResp.data?.list?.toMutableList())
    } else {
        this.o1(pageResp.data?.list)
    }
    pageResp.data?.let {
        if (this is k_2 && !it.hasNext) {
            h0().A(true)
        }
        a?.invoke()
    }
    layout?.S()
}

fun <Data, BH : BaseViewHolder> r_2<Data, BH>.replacePageResultSimple(
    pageResp: ApiPageResp<Data>,
    a: (() -> Unit)? = null
) {
    this.o1(pageResp.data?.list)
    pageResp.data?.let {
        if (this is k_2 && !it.hasNext) {
            h0().A(true)
        }
        a?.invoke()
    }
}
