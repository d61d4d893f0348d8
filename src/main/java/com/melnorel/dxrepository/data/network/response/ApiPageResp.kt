package com.melnorel.dxrepository.data.network.response

/**
 * An [ApiResp] whose data is one [Page] of a paged list.
 */
class ApiPageResp<T> : ApiResp<ApiPageResp.Page<T>>() {

    /**
     * One page of rows. [pageNum] counts from 1, [pages] is the number of pages and [total] the
     * number of rows over all pages.
     */
    data class Page<T>(
        var list: List<T>? = null,
        var total: Long = 0,
        var pageNum: Int = 0,
        var pageSize: Int = 0,
        var pages: Int = 0,
    ) {
        /** True while a page after this one exists. */
        val hasMore: Boolean
            get() = pageNum < pages
    }
}
