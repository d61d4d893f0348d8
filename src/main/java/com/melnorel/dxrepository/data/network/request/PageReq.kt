package com.melnorel.dxrepository.data.network.request

/**
 * Paging part of a list request. One instance is kept by a screen and moved from page to page:
 * [resetPage] before a refresh, [nextPage] before loading more, [restorePage] when that load
 * failed.
 */
open class PageReq(
    var pageNum: Int = FIRST_PAGE,
    var pageSize: Int = DEFAULT_PAGE_SIZE,
) {
    fun resetPage() {
        pageNum = FIRST_PAGE
    }

    fun nextPage() {
        pageNum++
    }

    /** Steps back one page, never below the first. */
    fun restorePage() {
        if (pageNum > FIRST_PAGE) pageNum--
    }

    companion object {
        const val FIRST_PAGE = 1
        const val DEFAULT_PAGE_SIZE = 10
    }
}
